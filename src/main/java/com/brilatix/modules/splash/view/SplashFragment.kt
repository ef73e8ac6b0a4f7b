/*
 * Runs the splash screen: it shows a background and bottom logo, passes them to the presenter so
 * it can load content, plays the exit animation and sets up user analytics and feature-flag
 * services. Background and logo bitmaps are saved to internal storage under fixed file names, so a
 * later launch can show them through checkSavedImage before any theme arrives. setSplashBackground
 * stores the bitmap in backgroundBitmap, and onStartLoaded reads it back both for display and for
 * the presenter. The SplashContract.View overrides are the entry points for the presenter, and
 * animateBottomLogo hands control back to it through handleAnimationEnd once the animation ends.
 */
package com.brilatix.modules.splash.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart

import co.rallaro.sdk.services.SessionJson

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.deleteFileFromInternalStorage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSplashBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.home.view.HomeFragmentAnimatorUpdateListener
import com.brilatix.modules.main.view.AnimatedLayoutUpdateListener
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.di.DaggerSplashComponent
import com.brilatix.modules.splash.di.SplashComponent
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.utils.themeprovider.ThemeProviderFactory

import io.embrace.android.embracesdk.Embrace
import io.reactivex.Completable

import java.util.Locale

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The fragment is its own contract view, so the presenter's callbacks land on the overrides below.
 */
class SplashFragment : BaseFragment<SplashPresenter, SplashContract.View, FragmentSplashBinding>(), SplashContract.View {

    companion object {
        /**
         * matchEntire is applied to a bare host, and group 1 holds the last label before
         * ".company.example": "eu.company.example" gives "eu", and "a.b.company.example" gives
         * "b". A host with no label in front, such as "company.example", does not match, because
         * the dot before "company" must be present.
         */
        val HQO_DOMAIN_REGEX = Regex("^(?:https?:\\/\\/)?([a-zA-Z\\d-]+(\\.)?){0,}((?:\\.)company\\.example(?:\\/.*)?)")
        fun newInstance(): SplashFragment = SplashFragment()
        const val FIRST_LOAD = "isFirstLoad"
    }

    /**
     * These public fields are plain state that is set before the view loads; onStartLoaded
     * forwards them unchanged to presenter.loadContent.
     */
    var deeplinkParams: String? = null
    var isManualBuildingSwitch = false
    var preloadedHomeData: PreloadedHomeData? = null
    var isFirstLoad = false
    /**
     * Filled by setLocalization with the keys from getLocalizationKeys, and read only by
     * showConnectionErrorPopup; it stays null until the presenter delivers the texts.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Last background passed to setSplashBackground; it stays null until then, and onStartLoaded
     * shows and forwards whatever it holds at that moment.
     */
    private var backgroundBitmap: Bitmap? = null
    /**
     * Set to true by checkSavedImage even when no saved bitmap exists.
     */
    internal var needLoadTheme: Boolean = false

    /**
     * Built on first access, which happens in injectDependencies, so the fragment must already be
     * attached to an activity whose application is HqoApplication; otherwise the cast throws.
     */
    private val component: SplashComponent by lazy {
        DaggerSplashComponent.factory().create(
                (activity?.application as HqoApplication).component,
                this
        )
    }

    override fun applyFonts() { }

    override fun applyColors() { }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
        get() = SplashFragmentBindingInflater

    override fun getLocalizationKeys(): List<String>
        = listOf("Oops", "constants_went_wrong", "Close")

    /**
     * When no animation is wanted, an already completed Completable lets the presenter's chain
     * carry on at once.
     */
    override fun getLogoAnimationCompletable(logoUrl: String, needAnimation: Boolean, logoFlag: Boolean): Completable {
        return if (needAnimation) {
            Completable.create(SplashFragmentGifLogoOnSubscribe(this, logoUrl, logoFlag))
        } else {
            Completable.complete()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup callback receives the presenter's canHide decision, which it needs before it
        // can lay out the view.
        canHideDefaultSplashImage(SplashFragmentViewSetupCallback(view, this))
    }

    // Restores the previously saved background image into the given view
    internal fun checkSavedImage(view: View?, canHide: Boolean) {
        // Saved under the same file name that setSplashBackground writes; nothing is shown if the
        // file is missing, and reapplying the bitmap saves it again.
        needLoadTheme = true
        view?.findViewById<ImageView>(R.id.splash_bg_image)?.let { imageView ->
            requireContext().getBitmapFromInternalStorage("default_app_background.png")?.let { bitmap ->
                setSplashBackground(imageView, bitmap, canHide)
            }
        }
    }

    internal fun setSplashBottomLogo(bitmap: Bitmap?) {
        unsafeBinding?.splashBottomLogo?.setImageBitmap(bitmap)
        // A null logo deletes the stored file, so a later launch does not bring back an outdated
        // logo.
        if (bitmap != null) {
            context?.saveBitmapToInternalStorage(bitmap, "default_app_logo.png")
        } else {
            context?.deleteFileFromInternalStorage("default_app_logo.png")
        }
    }

    fun setSplashBackground(view: ImageView?, backgroundBitmap: Bitmap, canHide: Boolean) {
        // Whether the view gets the bitmap depends on canHide through getIfOrElse, but the field
        // and the saved file always receive it.
        view?.setImageBitmap(getIfOrElse(canHide, null, backgroundBitmap))
        this.backgroundBitmap = backgroundBitmap
        context?.saveBitmapToInternalStorage(backgroundBitmap, "default_app_background.png")
    }

    override fun onStartLoaded(isLoaded: Boolean) {
        // Shows the stored background again before loading begins, in case the image view was left
        // empty earlier.
        unsafeBinding?.splashBgImage?.setImageBitmap(backgroundBitmap)
        presenter.loadContent(
                backgroundBitmap,
                unsafeBinding?.let {
                    // Pairs each view with its transition name for the shared-element transition;
                    // without a binding an empty map is sent.
                    mapOf<View, String>(
                            it.splashBottomLogo to Sydalio.getStringNoDefaultValue(this, R.string.transition_app_logo),
                            it.splashBgImage to Sydalio.getStringNoDefaultValue(this, R.string.transition_screen_background)
                    )
                } ?: emptyMap(),
                deeplinkParams,
                isLoaded,
                isManualBuildingSwitch,
                preloadedHomeData
        )
    }

    /**
     * The whole set runs linearly for duration, and the logo part waits one third of that time, so
     * with a duration of 900 ms the logo animations begin at 297 ms and end at 1197 ms, which
     * means the set as a whole ends after duration.
     */
    override fun animateBottomLogo(duration: Long, sharedElements: Map<View, String>, bundle: Bundle) {
        //hide the progress bar before animating
        unsafeBinding?.progressBar?.visibility = View.GONE
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.interpolator = LinearInterpolator()
        val backgroundAnim = ValueAnimator.ofFloat(0.0f, 1.0f)
        backgroundAnim.addUpdateListener(HomeFragmentAnimatorUpdateListener(this))
        // Interpolates the top logo width between the splash size and the home size, both read
        // from dimension resources in pixels.
        val topLogoShrinkAnim = ValueAnimator.ofInt(
                resources.getDimensionPixelSize(R.dimen.splash_building_logo_width),
                resources.getDimensionPixelSize(R.dimen.splash_building_logo_home_width)
        )
        topLogoShrinkAnim.addUpdateListener(AnimatedLayoutUpdateListener(this))
        val topLogoFadeAnim = ValueAnimator.ofInt(
                resources.getDimensionPixelSize(R.dimen.splash_building_logo_height),
                resources.getDimensionPixelSize(R.dimen.splash_building_logo_height)
        )
        topLogoFadeAnim.addUpdateListener(SplashFragmentAnimatorUpdateListener(this))
        val bottomLogoAnimatorSet = AnimatorSet()
        // The Float product is truncated by toLong.
        bottomLogoAnimatorSet.startDelay = (duration * 0.33f).toLong()
        bottomLogoAnimatorSet.playTogether(topLogoShrinkAnim, topLogoFadeAnim)
        animatorSet.playTogether(backgroundAnim, bottomLogoAnimatorSet)
        animatorSet.doOnStart {
            unsafeBinding?.splashBottomLogo?.setVisible(true)
        }
        // Fires only after both the background animation and the delayed logo set have finished,
        // and then hands the shared elements and bundle back to the presenter.
        animatorSet.doOnEnd {
            presenter.handleAnimationEnd(sharedElements, bundle)
        }
        animatorSet.start()
    }

    override fun showLoading() { }

    override fun hideLoading() { }

    fun canHideDefaultSplashImage(callback: (Boolean) -> Unit) {
        // First load is true when the arguments carry FIRST_LOAD as true, or when an empty
        // arguments bundle exists and isFirstLoad is set; with no arguments bundle only the first
        // test applies, and it is false.
        presenter.checkCanHideDefaultSplashImage(
                arguments?.getBoolean(FIRST_LOAD, false) == true || (arguments?.isEmpty() == true && isFirstLoad),
                callback
        )
    }

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override val viewForBind: SplashContract.View
        get() = this

    override val ssoSignInFlag: Boolean?
        get() = checkSsoSignInFlag()

    @SuppressLint("HardwareIds")
    @Throws(IllegalAccessException::class)
    override fun initLaunchDarklyAndSegmentAnalytics(
            userInfoEntity: UserInfoEntity?,
            buildingEntity: BuildingEntity?,
            cards: List<PaymentCardEntity>?,
            buildings: List<BuildingEntity>?,
            companyName: String?,
            completeCallback: () -> Unit
    ) {
        // Stays true unless a user with a non-null uuid is present, and in that case the anonymous
        // set-up further down runs instead.
        var isLatchedOrElse = true
        userInfoEntity?.let { user ->
            val uuid = user.uuid
            if (uuid != null) { // definitely logged in
                isLatchedOrElse = false
                initAppboy()
                // Finds the VERSION_CODES constant whose value equals the running SDK level, e.g.
                // 33 gives "TIRAMISU"; an SDK newer than any known constant yields "UNKNOWN".
                // Reading the fields by reflection is why this method declares
                // IllegalAccessException. Only int fields are read, since a host such as
                // Robolectric adds fields of other types to the class.
                val userAndroidVersion = Build.VERSION_CODES::class.java.fields.firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }?.name
                        ?: "UNKNOWN"
                // If any step in this block throws, completeCallback at the end is never reached.
                val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // The farm is stored as JSON under "selected_farm", and its url takes precedence
                // over the white-label base URL when the region is worked out below.
                val farmEntity = sharedPreferences.getString("selected_farm", null)?.let { SessionJson.fromJson(it, FarmEntity::class.java) as FarmEntity? }
                val whitelabelBaseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
                // A language saved in preferences wins; otherwise the device default locale is
                // used as a BCP 47 tag such as "en-US".
                val savedLocale = sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()

                val pendoGlobalSessionContext = mapOf(
                    "app_whitelabel" to "TOWERONE",
                    "app_uuid" to Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                    "app_version" to "22.07.08",
                    "device_carrier" to telephonyManager.networkOperatorName,
                    "device_family" to Build.MANUFACTURER,
                    "device_model" to Build.MODEL,
                    "device_name" to Build.DEVICE,
                    "os_name" to "Android",
                    "os_version" to "$userAndroidVersion - ${Build.VERSION.RELEASE}"
                )
                // Values here may be null, unlike those in the traits map further down.
                val pendoGlobalDefaultContext = mapOf(
                    "company_uuid" to user.companyUuid,
                    "company_name" to companyName,
                    "building_uuid" to buildingEntity?.uuid,
                    "building_name" to buildingEntity?.name,
                    "building_locale" to savedLocale
                )
                // Pendo
                initPendo(uuid, pendoGlobalSessionContext, pendoGlobalDefaultContext)
                // Launch darkly
                startLaunchDarkly(
                        uuid,
                        buildingEntity?.uuid ?: "",
                        user.defaultBuildingUuid ?: "",
                        user.email.orEmpty(),
                        "YOUR_LAUNCH_DARKLY_MOBILE_KEY"
                )
                // The Embrace session is tagged with the same uuid given to Pendo and
                // LaunchDarkly, so data from all three can be tied to one user.
                Embrace.getInstance().setUserIdentifier(uuid)
                Embrace.getInstance().setUserEmail(user.email)
                Embrace.getInstance().setUsername("${user.firstName.orEmpty()} ${user.lastName.orEmpty()}")
                Embrace.getInstance().addSessionProperty("TOWERONE", "whitelabel", false)
                Embrace.getInstance().addSessionProperty("V2", "appIteration", false)

                // The first non-null source wins: farm url, then saved white-label URL, then the
                // default domain.
                val baseUrl = farmEntity?.url ?: whitelabelBaseUrl ?: "https://www.company.example"
                // A URL that okhttp cannot parse gives a null host, and then no region property is
                // added.
                val host = baseUrl.toHttpUrlOrNull()?.let {
                    if (it.host.endsWith("company.example")) {
                        val match = HQO_DOMAIN_REGEX.matchEntire(it.host)
                        if (match == null) "www" else match.groupValues.getOrElse(1) { "www" }
                    } else if (it.host.endsWith(".dev")) {
                        "farm"
                    } else {
                        // Any other host is used whole as the region, while hosts ending in ".dev"
                        // are all reported as "farm".
                        it.host
                    }
                }
                if (host != null) {
                    Embrace.getInstance().addSessionProperty(host, "region", false)
                }

                // The map type is Map<String, Any>, so every nullable field is replaced with an
                // empty string, 0, false or an empty array before it goes into the map.
                val pendoUserTraitsMap = mapOf<String, Any>(
                    "user_company_id" to (user.companyUuid ?: ""),
                    "user_company_name" to (companyName ?: "ExampleCo"),
                    "primaryBuildingId" to (buildingEntity?.uuid ?: ""),
                    "primaryBuildingName" to (buildingEntity?.name ?: ""),
                    "app_uuid" to Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                    "app_version" to "22.07.08",
                    "device_family" to Build.MANUFACTURER,
                    "device_model" to Build.MODEL,
                    "device_name" to Build.DEVICE,
                    "os_name" to "Android",
                    "os_version" to "$userAndroidVersion - ${Build.VERSION.RELEASE}",
                    "device_name" to Build.DEVICE,
                    "internalUserId" to user.id,
                    "uuid" to uuid,
                    "name" to "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}",
                    "countryCode" to (user.state.orEmpty()),
                    "region" to (user.state.orEmpty()),
                    "city" to (user.city.orEmpty()),
                    "signUpDate" to (user.createdAt.orEmpty()),
                    "companyUuid" to (user.companyUuid.orEmpty()),
                    "jobTitle" to (user.jobTitle.orEmpty()),
                    "phone" to (user.phone.orEmpty()),
                    "zipCode" to (user.zipCode.orEmpty()),
                    "hidUserId" to (user.hidUserId ?: ""),
                    "verified" to (user.confirmed ?: 0),
                    "test" to (user.test ?: 0),
                    "stripeCustomerId" to (user.stripeCustomerId.orEmpty()),
                    "deletedAt" to (user.deletedAt.orEmpty()),
                    "signUpAppBrand" to (user.signUpAppBrand.orEmpty()),
                    "roles" to (user.roles?.map { it.name }?.toTypedArray() ?: emptyArray<String>()),
                    "whitelabel" to (user.hqo ?: false),
                    "buildingLocale" to savedLocale,
                    "totalBuildings" to (buildings?.size ?: 0),
                    "buildingUuids" to (buildings?.map { it.uuid }?.toTypedArray() ?: emptyArray<String>()),
                    "buildingName" to (buildings?.map { it.name }?.toTypedArray() ?: emptyArray<String>()),
                    "activeAppBrand" to "towerone",
                    "activePaymentTypes" to (cards?.map { it.cardBrand }?.toTypedArray() ?: emptyArray<String>())
                )

                sendBrazeIdentify(uuid, user.firstName, user.lastName, user.email, pendoUserTraitsMap)
            }
        }

        // Anonymous path: services are still started, but with no user id, so feature flags and
        // messaging work before login.
        if (isLatchedOrElse) {
            initAppboy()
            initPendo(null, emptyMap(), emptyMap())
            startLaunchDarkly(
                    "",
                    buildingEntity?.uuid ?: "",
                    userInfoEntity?.defaultBuildingUuid ?: "",
                    userInfoEntity?.email.orEmpty(),
                    "YOUR_LAUNCH_DARKLY_MOBILE_KEY"
            )
        }
        // Called on both paths, once set-up finishes without throwing.
        completeCallback.invoke()
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
    }

    /**
     * Any theme uses its header image if the URL is present, and otherwise falls back to the
     * bundled default background; a null theme uses that default background and leaves the logo
     * unchanged.
     */
    override fun setDefaultThemeWithBuilding(theme: ThemeEntity?, buildingId: Int) {
        if (theme != null) {
            // The elvis branch also runs when runNotEmpty gives null, and then the bundled
            // background is used instead of a remote header.
            theme.homeHeaderImageUrl?.runNotEmpty { url ->
                requireContext().loadImageAsBitmap(
                        "https://images.company.example/%s".format(url),
                        SplashFragmentHeaderLoadStartedCallback,
                        SplashFragmentHeaderImageReadyCallback(this),
                        SplashFragmentHeaderLoadFailedCallback
                )
            } ?: canHideDefaultSplashImage { canHide ->
                setSplashBackground(
                        unsafeBinding?.splashBgImage,
                        BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg),
                        canHide
                )
            }
            // The logo is loaded whichever background path was taken, and the
            // "homescreen-ui-refresh" preference is passed along as the second argument.
            ThemeProviderFactory(requireContext(), theme).getLogoBitmap({ bitmap ->
                setSplashBottomLogo(bitmap)
            }, sharedPreferences.getBoolean("homescreen-ui-refresh", false))
        } else {
            canHideDefaultSplashImage { canHide ->
                setSplashBackground(
                        unsafeBinding?.splashBgImage,
                        BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg),
                        canHide
                )
            }
        }
    }

    /**
     * Titles and labels come from localizedStrings, so if setLocalization has not yet run they are
     * null; the dialog cannot be cancelled, which leaves the button as the only way to close it.
     */
    override fun showConnectionErrorPopup() {
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(localizedStrings?.get("Oops"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("Close"), SplashFragmentDialogClickListener(this))
            .setCancelable(false)
            .create()
        // The body font is applied before show so that the dialog first appears in that font.
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }

}
