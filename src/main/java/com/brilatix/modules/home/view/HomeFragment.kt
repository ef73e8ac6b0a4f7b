/*
 * Renders the home screen: a collapsing header with a backdrop image and building logo, a row of
 * module buttons, a promoted article tile and a list of article categories, all filled by
 * HomePresenter through the HomeContract.View callbacks. onCreateView picks one of three layouts
 * from the arguments and wraps it in HomeFragmentViewHolder, which every later method reads
 * through nullable access, so callbacks arriving after onDestroyView do nothing. onViewCreated
 * asks the presenter to load data and wires the toolbar, lists, scroll and refresh listeners. The
 * presenter then pushes theme, modules, categories, localization and banner state back. As the app
 * bar collapses, offset listeners rescale the backdrop, and a logo behaviour's progress tints the
 * logo and toolbar icons.
 */
package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentHomeBinding
import com.brilatix.databinding.FragmentHomeV1Binding
import com.brilatix.databinding.FragmentHomeV3Binding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.modules.home.adapter.CategoriesAdapter
import com.brilatix.modules.home.adapter.HomeModuleAdapter
import com.brilatix.modules.home.adapter.HomeModuleV1Adapter
import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.modules.home.di.DaggerHomeComponent
import com.brilatix.modules.home.di.HomeComponent
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.utils.entities.isConnectionRequired
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import kotlinx.coroutines.launch
import okhttp3.internal.immutableListOf
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

class HomeFragment : BaseFragment<HomePresenter, HomeContract.View, FragmentHomeBinding>(),
    HomeContract.View,
    ParentFragmentCallback,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Created in onViewCreated. setCategories tells it when a page has arrived or came back empty,
     * and updateDefaultBuilding clears it when the building changes.
     */
    private var onScrollListener: NestedScrollViewOnScrollListenerAdapter? = null

    /**
     * Set in onAttach from the parent fragment. The home screen therefore has to be hosted inside
     * a parent that implements ChildFragmentCallback, or the cast there throws.
     */
    var callback: ChildFragmentCallback? = null

    /**
     * Last app bar offset passed to scaleBackgroundImage, so a rescale that has no fresh offset,
     * such as the delayed one in setBuildingData, reuses the latest collapse state.
     */
    private var lastVerticalOffset: Int = 0

    /**
     * Built in onCreateView from whichever binding was chosen and set to null in onDestroyView.
     * All access goes through ?. so work done without a view is skipped rather than failing.
     */
    var viewHolder: HomeFragmentViewHolder? = null

    /**
     * Created on the first setModules call only. Later calls reuse it, so the theme and building
     * flags passed with later calls do not change its styling.
     */
    private var traitsAdapter: BaseAdapter<TraitEntity>? = null

    /**
     * Snapshot of the module list without the see-all item. setLocalization rebuilds the adapter
     * list from it so the see-all label can pick up newly loaded strings.
     */
    private var utilityButtons: List<TraitEntity> = immutableListOf()

    /**
     * Null until setLocalization runs. Every lookup is nullable, so text shown before then either
     * falls back to a resource string or is empty.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Guards the one-time toolbar setup in setBuildingData. It is reset in onDestroyView so that a
     * recreated view gets its own setup once.
     */
    private var tuneToolbar: Boolean = false

    /**
     * Argument keys for the bundle this fragment receives. This class itself reads only
     * BACKGROUND_BITMAP and LOGO_BITMAP from it, and passes the whole bundle to the presenter in
     * onViewCreated.
     */
    companion object {
        const val HOME_CONTENT_PARCELABLE = "homeContent"
        const val PROMOTED_ARTICLE_PARCELABLE = "promotedArticle"
        const val TRAITS_PARCELABLE = "traits"
        const val THEME_PARCELABLE = "themeContent"
        const val WALLET_PARCELABLE = "walletContent"
        const val SECONDARY_CONTENT_BUILDING_PARCELABLE = "secondaryContent"
        const val PRELOADED_HOME_DATA = "preloaded_home_data"
        const val HOME_CONTENT_LOADED_FROM_CACHE = "homeContentLoadedFromCache"
        const val BUILDINGS_AND_USER_LOADED_FROM_CACHE = "buildingsAndUserLoadedFromCache"
        const val PAYMENTS_AND_COMPANY_LOADED_FROM_CACHE = "paymentsAndCompanyLoadedFromCache"
        const val LOGO_BITMAP = "logoBitmap"
        const val BACKGROUND_BITMAP = "backroundBitmap"
        const val GECINA_BUILDING = "isGecinaBuilding"
    }

    /**
     * Lazy, so the colours, fonts and localized strings are captured at first access, normally in
     * onViewCreated, when localizedStrings may still be null. setLocalization pushes strings in
     * later. The adapter outlives view recreation because it belongs to the fragment, not the
     * view.
     */
    val categoryAdapter by lazy {
        CategoriesAdapter(
            onSeeMoreClick = SeeMoreClickHandler(this),
            onArticleClick = ArticleClickHandler(this),
            primaryColor = primaryColor,
            fontsProvider = fontsProvider,
            localizedStrings = localizedStrings,
            colorsProvider = colorsProvider,
            isSpacingAdjustmentsEnabled = isHomeScreenUIRefreshEnabled()
        )
    }

    override val viewForBind: HomeContract.View
        get() = this

    /**
     * Used only by super.onCreateView, which onCreateView calls in just one of its three layout
     * branches.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    /**
     * Does nothing for views that are absent because viewHolder is null or the chosen layout lacks
     * them.
     */
    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(viewHolder?.buildingAppsTitle, viewHolder?.viewAllBuildingApps)
        fontsProvider.bodyFont?.let { viewHolder?.promoTileView?.setFont(it) }
        viewHolder?.homeCollapsing?.let { fontsProvider.applyToCollapsingToolbar(it) }
    }

    override fun applyColors() {
        viewHolder?.buildingAppsTitle?.let { colorsProvider.defaultTextColor.setColorToViews(it) }
    }

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    /**
     * Keys requested for setLocalization. Lookups elsewhere in this class read the same keys, and
     * showCacheBanner reads status.textKey from the same map, so a banner key missing from the map
     * shows null text.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "Home_Screen_Home_screen_acceptances_description",
            "Home_Screen_Home_screen_acceptances_title",
            "Home_Screen_Home_screen_i_understand",
            "Home_Screen_See_list",
            "community_forum_terms_of_use",
            "auth_you_agree_to_our",
            "constants_Go_Back",
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "OK",
            "Home_Screen_see_more",
            "error_unable_to_update_home_screen",
            "cache_banner_success",
            "cache_banner_error",
            "cache_banner_warning",
            "cache_banner_info",
            "Viewall_title",
            "user_interface_button",
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Built on first use from the application's component. It requires a live activity whose
     * application is HqoApplication, so injectDependencies must run while the fragment is
     * attached.
     */
    private val component: HomeComponent by lazy {
        DaggerHomeComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as ChildFragmentCallback
    }

    /**
     * Layout choice reads the arguments only. With "homescreen-ui-refresh" true, the V3 layout is
     * used. Otherwise, "use-old-home-screen-ui" explicitly false selects the base binding. A
     * missing key defaults to true and falls to V1, so an empty bundle gives V1.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View?
        if (arguments?.getBoolean("homescreen-ui-refresh", false) == true) {
            val binding = FragmentHomeV3Binding.inflate(inflater, container, false)
            viewHolder = HomeFragmentViewHolder.fromFragmentHomeV3Binding(binding)
            root = binding.root
        } else if (arguments?.getBoolean("use-old-home-screen-ui", true) == false) {
            // This branch alone goes through the base class inflation, and the binding read on the
            // next line is the one the base class holds after that call.
            root = super.onCreateView(inflater, container, savedInstanceState)
            viewHolder = HomeFragmentViewHolder.fromFragmentHomeBinding(binding)
        } else {
            val binding = FragmentHomeV1Binding.inflate(inflater, container, false)
            viewHolder = HomeFragmentViewHolder.fromFragmentHomeV1Binding(binding)
            root = binding.root
        }
        root?.let {
            // Each of the three layouts has to provide a view with this id.
            val backroundImageView = it.findViewById<ImageView>(R.id.home_backdrop)
            // Background source in order: a bitmap passed in the arguments, else the default image
            // file in internal storage. If neither yields a bitmap, the layout's own drawable
            // stays.
            arguments?.let { args ->
                args.getParcelable<Bitmap>(BACKGROUND_BITMAP)?.let { bitmap ->
                    backroundImageView.setImageBitmap(bitmap)
                } ?: requireContext().getBitmapFromInternalStorage("default_app_background.png")?.let { bitmap ->
                    backroundImageView.setImageBitmap(bitmap)
                }
            } ?: requireContext().getBitmapFromInternalStorage("default_app_background.png")?.let { bitmap ->
                backroundImageView.setImageBitmap(bitmap)
            }
            // At this point the view is usually not measured yet. The delayed rescale and offset
            // listener set up in setBuildingData repeat the scaling once real sizes exist.
            backroundImageView.requestLayout()
            scaleBackgroundImage(backroundImageView, lastVerticalOffset)
            // This finds the same backdrop view again and hands it to the inherited transition
            // animation.
            val backDropElement = it.findViewById<View>(R.id.home_backdrop)
            executeTransitionAnimation(targetView = backDropElement)
        }

        return root
    }

    /**
     * Read from shared preferences, defaulting to false. It is independent of the argument of the
     * same name that chose the layout in onCreateView.
     */
    fun isHomeScreenUIRefreshEnabled() = sharedPreferences.getBoolean(
        "homescreen-ui-refresh",
        false
    )

    override fun onDestroy() {
        super.onDestroy()
        presenter.stopReaderScanning()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewHolder = null
        tuneToolbar = false
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses.
     * Pull-to-refresh is therefore allowed only at the very top; an offset of -40 disables it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        viewHolder?.swipeRefreshLayout?.isEnabled = verticalOffset == 0
    }

    /**
     * Scanning is stopped when the app goes to the background only without background location
     * permission. With it, scanning keeps running until onDestroy, and onResume starts it again
     * either way.
     */
    override fun onPause() {
        if (!requireContext().isBackgroundLocationPermissionGranted()) {
            Timber.d("HomeFragment - No background permission. Stopping scanning service")
            presenter.stopReaderScanning()
        }
        super.onPause()
        // Paired with the add in onResume, so this fragment is registered at most once while
        // resumed.
        viewHolder?.homeAppbar?.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        viewHolder?.homeAppbar?.addOnOffsetChangedListener(this)
        // On first display this runs after the call at the end of onViewCreated, so the presenter
        // receives two start requests.
        presenter.startReaderScanning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the lists get their adapters below. Results delivered
        // synchronously would still find the lazily created categoryAdapter.
        presenter.loadData(arguments)

        // The toolbar is connected to the parent's home button and drawer only when a parent
        // callback exists. The title is cleared so only the logo shows.
        callback?.let {
            viewHolder?.homeToolbar?.apply {
                it.enableHomeButton(this)
                it.initDrawer(this)
                title = ""
                Sydalio.setActionBarTitle(this, "")
            }
        }

        viewHolder?.viewAllBuildingApps?.setOnClickListener(HomeFragmentClickListener(this))

        viewHolder?.articlesSectionsList?.adapter = categoryAdapter
        viewHolder?.articlesSectionsList?.layoutManager = LinearLayoutManager(requireContext())

        // The listener is kept in a field because setCategories and updateDefaultBuilding report
        // load results to it.
        onScrollListener = HomeFragmentScrollListener(this)
        viewHolder?.homeScreenContentList?.setOnScrollChangeListener(onScrollListener)
        // A pull-to-refresh gesture asks the presenter to update with true, unlike the initial
        // loadData path.
        viewHolder?.swipeRefreshLayout?.setOnRefreshListener {
            presenter.updateContent(true)
        }

        presenter.startReaderScanning()
    }

    /**
     * state is the logo's collapse progress: past 0 the system bars turn dark. toolbarColor is
     * blended over the white of the expanded bar onto the building logo and the toolbar icons, by
     * tintFilter (0 leaves white, 1 gives the full colour).
     */
    private fun applyProgressToCollapsedAppBarColors(state: Float, toolbarColor: Int?, tintFilter: Float) {
        setDarkSystemBar(state > 0)
        // With no colour, only the system bar style changes and the tints stay as they are.
        toolbarColor ?: return
        // The behaviour's progress can exceed 1 (setBuildingData checks it > 1), so it is clamped
        // first. A filter of 0.25 with black gives a colour a quarter of the way from white to
        // black.
        val tint = ArgbEvaluator().evaluate(tintFilter.coerceIn(0f, 1f), Color.WHITE, toolbarColor) as Int
        // SRC_IN keeps the logo's alpha shape and replaces all its pixels with the tint.
        viewHolder?.homeScreenBuildingLogo?.setColorFilter(tint, android.graphics.PorterDuff.Mode.SRC_IN)
        viewHolder?.homeToolbar?.navigationIcon?.setTint(tint)
        viewHolder?.homeToolbar?.overflowIcon?.setTint(tint)
    }

    /**
     * Scales the backdrop by hand so it stays filled while the app bar collapses. verticalOffset
     * is 0 when expanded and negative when collapsing. The matrix takes effect only if the layout
     * gives the backdrop the matrix scale type.
     */
    fun scaleBackgroundImage(backdrop: ImageView?, verticalOffset: Int) {
        backdrop ?: return

        lastVerticalOffset = verticalOffset

        val imageMatrix = Matrix(backdrop.imageMatrix)

        // These are the drawable's own size, not the size shown on screen.
        val drawableWidth = backdrop.drawable.intrinsicWidth
        val drawableHeight = backdrop.drawable.intrinsicHeight

        val viewWidth = backdrop.width - backdrop.paddingLeft - backdrop.paddingRight
        val viewHeight = backdrop.height - backdrop.paddingTop - backdrop.paddingBottom

        val dx: Float
        val dy: Float
        val scale: Float

        // The backdrop has to sit directly in a CollapsingToolbarLayout for this cast to hold.
        val parallaxMultiplier = (backdrop.layoutParams as CollapsingToolbarLayout.LayoutParams).parallaxMultiplier

        // This compares aspect ratios without division. A drawable relatively wider than the view
        // is scaled to the shrinking visible height. Example: view 1080x600, drawable 2000x1000
        // gives 1,200,000 > 1,080,000, so at offset 0 the scale is 0.6, dx is (1080-1200)*0.5 =
        // -60 and dy is 0.
        if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
            scale = (viewHeight + verticalOffset).toFloat() / drawableHeight.toFloat()
            dx = (viewWidth - drawableWidth * scale) * 0.5f
            // This shifts the image down by the part of the offset that parallax does not already
            // move. With a multiplier of 0.5 and offset -100, dy is 50.
            dy = (1 - parallaxMultiplier) * -verticalOffset
        } else {
            // A relatively taller drawable fills the width and is centred vertically, independent
            // of the offset. A 1000x1000 drawable in 1080x600 gets scale 1.08 and dy =
            // (600-1080)*0.5 = -240.
            scale = viewWidth.toFloat() / drawableWidth.toFloat()
            dx = 0f
            dy = (viewHeight - drawableHeight * scale) * 0.5f
        }

        // apply only while the scaled image still covers the view width
        if (viewWidth <= (drawableWidth * scale).roundToInt()) {
            // setScale replaces whatever scale the copied matrix held. Translations are rounded to
            // whole pixels.
            imageMatrix.setScale(scale, scale)
            imageMatrix.postTranslate(dx.roundToInt().toFloat(), dy.roundToInt().toFloat())
            backdrop.imageMatrix = imageMatrix
        }
    }

    override fun setBuildingData(themeEntity: ThemeEntity) {
        val themeProvider = ThemeProviderFactory(requireContext(), themeEntity)
        // The toolbar margin, collapse listener and offset listener are added only on the first
        // theme delivery for each view. Repeating this would add the status bar height to the top margin again
        // and stack duplicate listeners.
        if (!tuneToolbar) {
            tuneToolbar = true
            // first applies while the logo behaviour reports progress above 1, second applies
            // otherwise.
            val colorPair = themeProvider.getCollapsedColorsForLogo(
                isHomeScreenUIRefreshEnabled()
            )
            val needChangeToolbar = themeProvider.isNeedChangeToolbar()
            val primaryTextColor = colorPair.first
            val secondaryTextColor = colorPair.second
            val logoImageView = viewHolder?.homeScreenBuildingLogo
            val layoutParams = logoImageView?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = layoutParams?.behavior as? CollapsingImageBehavior
            // The behaviour reports collapse progress. Example: progress 0.3 picks the second
            // colour, and if the toolbar needs changing and that colour is not white, the tint
            // filter becomes 0.7 instead of 0.3.
            behavior?.setScrollProgressListener {
                val color = if (it > 1) {
                    primaryTextColor
                } else {
                    secondaryTextColor
                }
                val filter = if (needChangeToolbar && color != Color.WHITE) {
                    1 - it
                } else {
                    it
                }
                applyProgressToCollapsedAppBarColors(
                    state = it,
                    toolbarColor = color,
                    tintFilter = filter
                )
            }

            // This needs the toolbar to exist and to be a direct child of a
            // CollapsingToolbarLayout.
            val toolbarLayoutParams =
                viewHolder?.homeToolbar?.layoutParams as CollapsingToolbarLayout.LayoutParams
            val toolbarMarginTop = toolbarLayoutParams.topMargin
            // This pushes the toolbar below the status bar. Doing it a second time would stack the
            // height again, which is what tuneToolbar prevents.
            toolbarLayoutParams.topMargin = toolbarMarginTop + requireContext().getStatusBarHeight()
            viewHolder?.homeToolbar?.layoutParams = toolbarLayoutParams
            // The top logo receives the same LayoutParams object as the toolbar, so the two share
            // one margin.
            viewHolder?.homeTopLogo?.layoutParams = toolbarLayoutParams
            // This rescales again after the configured delay, by which time the backdrop has been
            // measured.
            scheduleOnMainThread(
                { scaleBackgroundImage(viewHolder?.homeBackdrop, lastVerticalOffset) },
                resources.getLong(R.integer.initial_scroll_animation_delay)
            )

            // The listener lives as long as this app bar and is not removed in onPause. The guard
            // above keeps it to one per view.
            viewHolder?.homeAppbar?.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    scaleBackgroundImage(viewHolder?.homeBackdrop, verticalOffset)
                }
            )
        }
        // With the refresh preference on and template Theme_1 or Theme_3, the content container
        // gets rounded top corners and the header background is left to the layout. Every other
        // case lets the theme draw the header.
        viewHolder?.let { base ->
            if ((isHomeScreenUIRefreshEnabled() && themeEntity.templateName == "Theme_3") || (isHomeScreenUIRefreshEnabled() && themeEntity.templateName == "Theme_1")) {
                base.homeScreenContentListContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_top_corners)
            }else {
                themeProvider.setHeaderBackground(base.homeBackdrop)
            }
            themeProvider.setPortfolioLogoDrawable(base.homePortfolio)
            themeProvider.setLogoDrawable(
                base.homeScreenBuildingLogo,
                base.circleCollapsedTarget,
                arguments?.getParcelable<Bitmap>(LOGO_BITMAP) ?: requireContext().getBitmapFromInternalStorage("default_app_logo.png"),
                isHomeScreenUIRefreshEnabled()
            )
        }
    }

    /**
     * Pages are appended to what is already shown. Example: shown [A, B], incoming [B2 with B's
     * uuid, C with no contents, D] gives [A, B, D]. C is dropped as empty, and distinctBy keeps
     * the first entry, so the older B stays. A null list changes nothing and notifies no one.
     */
    override fun setCategories(categories: List<CategoryDataEntity>?) {
        val oldList = categoryAdapter.currentList.toMutableList()
        categories?.let {
            if (it.isEmpty()) {
                // An empty page ends further loading, and dataLoaded still runs after it.
                onScrollListener?.stopLoadingOnEmptyResult()
            }
            onScrollListener?.dataLoaded()
            oldList.addAll(it.filter { it.contents.isNullOrEmpty().not() })
            val filteredList = oldList.distinctBy { it.uuid }
            categoryAdapter.submitList(filteredList)
        }
    }

    /**
     * Each call creates a new random uuid, so every see-all element is a distinct item to the
     * adapter. The label falls back to the resource string when the map or key is missing.
     */
    fun getSeeAllElementForV1(): TraitEntity {
        return TraitEntity(
            uuid = UUID.randomUUID().toString(),
            name = localizedStrings?.get("Home_Screen_See_list") ?: Sydalio.getStringNoDefaultValue(this, R.string.Home_Screen_See_list),
            route = "V1_SEE_LIST_TYPE",
            icon = "fas_ellipsis_h",
            text = localizedStrings?.get("Home_Screen_See_list") ?: Sydalio.getStringNoDefaultValue(this, R.string.Home_Screen_See_list),
            type = "V1_SEE_LIST_TYPE",
            url = null, _type = null, modal = null, order = null, vertical = null, maxVersion = null, minVersion = null,
            utilityName = null, appInstanceUuid = null, companyNames = null, availableTabs = null, headerTitle = null
        )
    }

    override fun showCacheBanner(status: UpdateCachedDataStatus) {
        // Nothing happens unless the banner view exists and is a CardView.
        val updateBanner = viewHolder?.updateCacheBanner as? CardView
        if (updateBanner != null) {
            viewHolder?.bannerText?.let {
                Sydalio.setText(it, localizedStrings?.get(status.textKey))
            }
            viewHolder?.bannerImage?.setImageResource(status.iconResId)
            // Tapping the banner container fades it out through hideCacheBanner.
            viewHolder?.updateCacheBannerContainer?.setOnClickListener {
                hideCacheBanner()
            }
            val animator: Animator
            // A banner already showing crossfades its colour over 300 ms. A hidden banner gets the
            // new colour at once and fades in from alpha 0.
            if (updateBanner.isVisible) {
                val fromColor = updateBanner.cardBackgroundColor.defaultColor
                animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, resources.getColor(status.colorResId, null))
                animator.duration = 300L
                animator.addUpdateListener { animation -> updateBanner.setCardBackgroundColor(animation.animatedValue as Int) }
            } else {
                updateBanner.setCardBackgroundColor(resources.getColor(status.colorResId, null))
                animator = getCacheBannerAlphaAnimator(updateBanner, 0f, 1f, 300L)
            }
            animator.addListener(CacheBannerAnimatorListener(updateBanner))
            animator.start()
        }
    }

    /**
     * This fades out over 300 ms and only then hides the view. viewHolder is read again at the end
     * because the view may be gone by then.
     */
    override fun hideCacheBanner() {
        getCacheBannerAlphaAnimator(viewHolder?.updateCacheBanner, 1f, 0f, 300L)
            .apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            viewHolder?.updateCacheBanner?.setVisible(false)
                        }
                        override fun onAnimationStart(animation: Animator) { }
                        override fun onAnimationCancel(animation: Animator) { }
                        override fun onAnimationRepeat(animation: Animator) { }
                    }
                )
            }.start()
    }

    /**
     * With a null view the animator still runs but changes nothing. The decelerate interpolator
     * slows the change toward the end.
     */
    fun getCacheBannerAlphaAnimator(
        updateBanner: View?,
        from: Float,
        to: Float,
        duration: Long
    ): Animator = ValueAnimator.ofFloat(from, to)
        .apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                updateBanner?.alpha = it.animatedValue as Float
            }
        }

    /**
     * Clears the categories, module buttons and promo tile, and resets paging. The presenter then
     * reloads as for a new view. traitsAdapter is kept, so its styling stays.
     */
    override fun updateDefaultBuilding() {
        categoryAdapter.submitList(null)
        traitsAdapter?.submitList(emptyList())
        viewHolder?.promoTileView?.setVisible(false)

        onScrollListener?.clear()
        presenter.onViewCreated()
    }

    /**
     * The number string is parsed as the whole URI with no scheme added, unlike the SMS method. If
     * no app can handle the intent, nothing happens.
     */
    override fun launchIntentForPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(number)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun launchIntentForEmail(email: String) {
        // A bare mailto: URI limits the chooser to mail apps, and the address travels in
        // EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun launchIntentForSms(number: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:" + number)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun setModules(items: MutableList<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean) {
        // The adapter kind follows the same argument as the layout choice. The base layout's
        // adapter passes no arguments with a module click, while the V1 adapter passes the
        // fragment's arguments.
        if (traitsAdapter == null) {
            val themeProvider = ThemeProviderFactory(requireContext(), themeEntity)
            traitsAdapter = if (arguments?.getBoolean("use-old-home-screen-ui", true) == false) {
                HomeModuleAdapter(
                    onClick = { presenter.handleModuleClick(it, null, mutableMapOf(), it.isConnectionRequired()) },
                    backgroundDrawable = themeProvider.getUtilityBackgroundDrawable(),
                    iconColor = themeProvider.getUtilityIconColor(),
                    fontsProvider = fontsProvider,
                    gecinaIconsProvider = gecinaIconsProvider,
                    isGecinaBuilding = isGecinaBuilding,
                    localizedStrings = localizedStrings
                )
            } else {
                HomeModuleV1Adapter(
                    onClick = {
                        presenter.handleModuleClick(it, arguments, mutableMapOf(), it.isConnectionRequired())
                    },
                    backgroundDrawable = if ("sampleflavor".equals("samplebrand", true) && isGecinaBuilding) themeProvider.getUtilityBackgroundDrawableGecina() else themeProvider.getUtilityBackgroundDrawable(),
                    iconColor = themeProvider.getUtilityIconColor(),
                    fontsProvider = fontsProvider,
                    gecinaIconsProvider = gecinaIconsProvider,
                    isGecinaBuilding = isGecinaBuilding,
                    localizedStrings = localizedStrings
                )
            }

            // Stable ids have to be set before the adapter is attached to the list.
            traitsAdapter?.setHasStableIds(true)
            viewHolder?.homeTopModulesList?.adapter = traitsAdapter
        }
        // The snapshot is taken before the see-all item is appended, and that append also changes
        // the caller's list. An empty list gets no see-all item.
        utilityButtons = immutableListOf(*items.toTypedArray())
        if (items.isNotEmpty()) {
            items.add(getSeeAllElementForV1())
        }
        traitsAdapter?.submitList(items)
    }

    /**
     * categoryAdapter is first created here if the presenter calls this before onViewCreated.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts

        categoryAdapter.setLocalizedStrings(this.localizedStrings)

        viewHolder?.viewAllBuildingApps?.let {
            Sydalio.setText(it, Sydalio.getStringNoDefaultValue(this, R.string.see_more, texts["Home_Screen_see_more"]))
            it.contentDescription = texts["Home_Screen_see_more"]
            it.setTextColor(primaryColor)
        }
        viewHolder?.buildingAppsTitle?.let {
            Sydalio.setText(it, texts["Viewall_title"])
            it.contentDescription = texts["Viewall_title"]
        }
        // This rebuilds the module list from the snapshot and appends a new see-all element built
        // from the updated strings.
        traitsAdapter?.let {
            val mutableList = mutableListOf<TraitEntity>()
            mutableList.addAll(utilityButtons)
            mutableList.add(getSeeAllElementForV1())
            it.submitList(mutableList)
        }
    }

    override fun setPromotedArticle(article: CategoryInfoEntity?, isIncludeRecalculation: Boolean) {
        val promoView = viewHolder?.promoTileView
        if (article != null && promoView != null) {
            // The transition name is unique per article uuid, so the shared-element transition
            // from the tile to the article finds the right image.
            val transitionName = String.format("transition_article_image_%s", article.uuid)
            promoView.transitionName = transitionName
            promoView.setPromotedArticle(article, isHomeScreenUIRefreshEnabled()) { promotedArticleItem ->
                presenter.handlePromotedArticleClick(promotedArticleItem, mapOf(promoView.toTransitionPair()))
            }
            viewHolder?.promoTileView?.setVisible(true)
        } else {
            viewHolder?.promoTileView?.setVisible(false)
        }
        // Loading is hidden whether or not an article was shown.
        hideLoading()
        // This jumps to the top, expands the bar without animation and forces layout before the
        // logo behaviour recalculates, so it measures the expanded state.
        if (isIncludeRecalculation) {
            viewHolder?.homeScreenContentList?.scrollTo(0, 0)
            viewHolder?.homeAppbar?.setExpanded(true, false)
            viewHolder?.homeAppbar?.invalidate()
            viewHolder?.homeAppbar?.requestLayout()
            val logoImageView = viewHolder?.homeScreenBuildingLogo
            val layoutParams = logoImageView?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = layoutParams?.behavior as? CollapsingImageBehavior
            behavior?.recalculation()
        }
    }

    override fun showDialogForAcceptances(authEmail: String?, displayName: String?) {
        val termsOfUseString = localizedStrings?.get("community_forum_terms_of_use")
        // The description is a formatted resource filled with the localized parts, the display
        // name and the terms text.
        val description = Sydalio.getStringNoDefaultValue(
            requireContext(),
            R.string.dialog_acceptances_description,
            localizedStrings?.get("Home_Screen_Home_screen_acceptances_description"),
            displayName,
            localizedStrings?.get("auth_you_agree_to_our"),
            termsOfUseString
        )

        val spannableStringBuilder = SpannableStringBuilder(description)

        val clickableSpan = object : ClickableSpan() {
            // This sets the selection to 0 to clear the highlight that link handling leaves on the
            // tapped span, then redraws before passing the link to the presenter.
            override fun onClick(view: View) {
                (view as TextView).text.let {
                    (it as Spannable).apply {
                        Selection.setSelection(this, 0)
                    }
                }
                view.invalidate()
                presenter.handleTermsOfUseClick(termsOfUseLink = "https://terms.example/real-estate-services-eula/")
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.typeface = Typeface.DEFAULT_BOLD
                drawState.color = ContextCompat.getColor(requireContext(), R.color.view_all)
            }
        }

        termsOfUseString?.let {
            // indexOf finds the first occurrence of the terms text in the description, and only
            // that occurrence becomes clickable. With no terms string, there is no span.
            val termsOfUseStartPosition = spannableStringBuilder.indexOf(termsOfUseString)
            spannableStringBuilder.setSpan(clickableSpan, termsOfUseStartPosition, termsOfUseStartPosition + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The dialog cannot be dismissed by back or outside taps. Go Back only closes it, and the
        // positive button's listener receives the email.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Home_Screen_Home_screen_acceptances_title"))
            .setIcon(R.drawable.ic_attention_blue)
            .setMessage(spannableStringBuilder)
            .setPositiveButton(localizedStrings?.get("Home_Screen_Home_screen_i_understand"), HomeFragmentDialogClickListener(this, authEmail))
            .setNegativeButton(localizedStrings?.get("constants_Go_Back")) { _, _ -> }
            .setCancelable(false)
            .show().findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Both no-connection dialog calls go through the presenter with the parent's fragment manager,
     * so showing and hiding use the same manager.
     */
    override fun showNoConnectionDialog(listener: DialogInterface.OnDismissListener?, repeatCallback: () -> Unit) {
        presenter.handleShowNoConnectionDialog(parentFragmentManager, listener, repeatCallback)
    }

    override fun hideNoConnectionDialog() {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }
}
