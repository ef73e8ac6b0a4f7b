/*
 * Shows one company's detail screen: its name, a description with tappable phone, SMS, e-mail and
 * web links, hero and logo images, and map and website buttons. The company passed in the
 * arguments supplies the uuid that onViewCreated hands to the presenter. The contract methods
 * setLocalization and setCompany then fill the views, and button taps go back to the presenter. A
 * delayed start animation and its Rx timer belong to the view and are released in onDestroyView.
 */
package com.brilatix.modules.companydetails.view

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.di.CompanyDetailsComponent
import com.brilatix.modules.companydetails.di.DaggerCompanyDetailsComponent
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.isValidHttpUrlForDeeplink
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class CompanyDetailsFragment :
    BaseToolbarFragment<CompanyDetailsPresenter, CompanyDetailsContract.View, FragmentCompanyDetailsBinding>(),
    CompanyDetailsContract.View {

    /**
     * Built on first access, which is the injectDependencies call. It needs an attached activity
     * whose application is an HqoApplication, because it uses that application's component as the
     * parent.
     */
    private val component: CompanyDetailsComponent by lazy {
        DaggerCompanyDetailsComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    /**
     * Holds the start-animation timer so that disposing it in onDestroyView stops the timer from
     * firing after the view is gone.
     */
    private val uiThreadDisposable = CompositeDisposable()

    override val toolbarId: Int = R.id.toolbar

    /**
     * Requested keys, read back by key in setLocalization and setCompany.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "Open_in_maps",
            "company_View_details",
        )

    override val viewForBind: CompanyDetailsContract.View
        get() = this

    /**
     * Kept so setCompany can read the "company_View_details" label. It stays null until
     * setLocalization runs, and setCompany then falls back to the string resource.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Read from the arguments on every access. The key must match the one newInstance writes.
     */
    private val companyEntity: CompanyEntity?
        get() = arguments?.getSerializableExtra(CompanyEntity::class.java, "amenity_entity")

    /**
     * Set only when the delayed timer fires, so it can still be null when onDestroyView cancels
     * it.
     */
    var initialAnimation: Animator? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompanyDetailsBinding get() {
        return FragmentCompanyDetailsBinding::inflate
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Cancels the animation and disposes pending subscriptions before the base class tears the
     * view down, so neither touches a destroyed binding.
     */
    override fun onDestroyView() {
        initialAnimation?.cancel()
        uiThreadDisposable.dispose()
        super.onDestroyView()
    }

    override fun applyColors() {
        val color = colorsProvider.defaultTextColor
        color.setColorToViews(binding.title, binding.description)
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.description)
        fontsProvider.titleFont.applyToViews(binding.mapButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyEntity?.uuid?.let {
            presenter.loadCompanyInfo(it)
        }

        executeTransitionAnimation(binding.backdrop)

        // Attaches the toolbar tuner only when the logo is driven by a CollapsingImageBehavior.
        // With any other layout params the cast gives null and nothing is attached.
        val layoutParams = binding.companyLogo?.layoutParams as? CoordinatorLayout.LayoutParams
        (layoutParams?.behavior as? CollapsingImageBehavior)?.scrollProgressListener =
            CompanyDetailsFragmentToolbarTuner(this)

        // The toolbar's top margin grows by the status bar height. The same LayoutParams instance
        // is then given to both the toolbar and the top logo, so they share that margin.
        val toolbarParam = binding.toolbar?.layoutParams as CollapsingToolbarLayout.LayoutParams?
        toolbarParam?.let { it.topMargin += requireContext().getStatusBarHeight() }
        binding.toolbar?.layoutParams = toolbarParam
        binding.topLogo?.layoutParams = toolbarParam

        // After the delay from R.integer.initial_scroll_animation_delay, a 0-to-1 animator is
        // started on the main thread, with the scroll listener attached before start(). Errors are
        // only logged.
        uiThreadDisposable.add(Completable.timer(resources.getLong(R.integer.initial_scroll_animation_delay), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ initialAnimation = android.animation.ValueAnimator.ofFloat(0f, 1f).apply { addListener(CompanyDetailsFragmentScrollListener(this@CompanyDetailsFragment)); start() } }, RxJavaExceptionHandler::logError))
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.mapButton?.setText(texts["Open_in_maps"])
    }

    override fun setCompany(company: CompanyEntity) {
        binding.title?.setText(company.name)

        (activity as? AppCompatActivity)?.supportActionBar?.title = company.name

        // Each pattern scans the whole description and collects matches with their click
        // listeners. The codes 0 to 5 passed to each listener keep the kinds apart. Prefixed
        // entries (tele:, sms:, mailto:) go into one list, and bare phone numbers, e-mails and
        // URLs go into separate lists.
        company.description?.let { description ->
            val phonePattern = Pattern.compile("tele:(.*?)($|\\s)")
            var matcher = phonePattern.matcher(description)
            val definePhone = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
            while (matcher.find()) {
                val phone = matcher.group(1) ?: continue
                definePhone.add(Pair("tele:", phone) to CompanyDetailsFragmentOnClickListener(this, phone, 0))
            }

            // Matches ten-digit numbers with an optional one- or two-digit country code, such as
            // "(555) 123-4567" or "+1 555.123.4567".
            val phonePattern2 = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}")
            matcher = phonePattern2.matcher(description)
            val linksPhone = mutableListOf<Pair<String, View.OnClickListener>>()
            while (matcher.find()) {
                val phone = matcher.group(0) ?: continue
                linksPhone.add(phone to CompanyDetailsFragmentOnClickListener(this, phone, 1))
            }

            val smsPattern = Pattern.compile("sms:(.*?)($|\\s)")
            matcher = smsPattern.matcher(description)
            while (matcher.find()) {
                val sms = matcher.group(1) ?: continue
                // An sms: entry opens the SMS composer; it is grouped with the prefixed phone links
                // so makeLinksWithPrefix handles it.
                definePhone.add(Pair("sms:", sms) to CompanyDetailsFragmentOnClickListener(this, sms, 2))
            }

            val emailPatternMailto = Pattern.compile("mailto:(.*?)($|\\s)")
            matcher = emailPatternMailto.matcher(description)
            while (matcher.find()) {
                val email = matcher.group(1) ?: continue
                definePhone.add(Pair("mailto:", email) to CompanyDetailsFragmentOnClickListener(this, email, 3))
            }

            val emailPattern = Patterns.EMAIL_ADDRESS
            matcher = emailPattern.matcher(description)
            val linksMail = mutableListOf<Pair<String, View.OnClickListener>>()
            while (matcher.find()) {
                val mail = matcher.group(0) ?: continue
                linksMail.add(mail to CompanyDetailsFragmentOnClickListener(this, mail, 4))
            }

            // URLs are kept only if URLUtil accepts them. The first occurrence of the match in the
            // text must also sit at index 0 or right after a character other than '@'.
            val linksWeb = mutableListOf<Pair<String, View.OnClickListener>>()
            val urlPattern = Patterns.WEB_URL
            matcher = urlPattern.matcher(description)
            while (matcher.find()) {
                val url = matcher.group(0) ?: continue

                // skip domains that belong to an e-mail address
                val urlIndex = description.indexOf(url)
                val correctLink = URLUtil.isValidUrl(url) &&
                    ((urlIndex > 0 && description[urlIndex - 1] != '@') || urlIndex == 0)

                if (correctLink) {
                    linksWeb.add(url to CompanyDetailsFragmentOnClickListener(this, url, 5))
                }
            }

            // The text is set before the link helpers run, so they work on the current
            // description. The details label is shared by the e-mail and web links.
            binding.description?.apply {
                setText(description)
                makeLinksWithPrefix(*definePhone.toTypedArray())
                makeLinks(*linksPhone.toTypedArray())
                makeLinksWithDetails((localizedStrings?.get("company_View_details")
                    ?: getString(R.string.company_View_details)), *linksMail.toTypedArray(), *linksWeb.toTypedArray())
                Linkify.addLinks(this, Linkify.ALL)
            }
        }

        Linkify.addLinks(binding.description, Linkify.ALL)

        // The hero image path is appended to the fixed image host prefix. The load uses the loaded
        // company's path, or the path from the arguments when that one is null.
        val fullUrl = "https://hqo.imgix.net/%s".format(company.heroImageUrl)
        if (fullUrl.isNotEmpty() && URLUtil.isValidUrl(fullUrl)) {
            val heroImageUrl = company.heroImageUrl ?: companyEntity?.heroImageUrl
            heroImageUrl?.let {
                binding.backdrop?.loadImage(
                    url = "https://hqo.imgix.net/%s".format(heroImageUrl),
                    placeholderRes = R.drawable.loading_image_progress_medium
                )
            }
        }

        // The logo loads only when logoUrl is non-empty, and centerCrop is turned off for it.
        company.logoUrl?.takeIf { it.isNotEmpty() }?.let {
            binding.companyLogo?.loadImage(
                url = "https://hqo.imgix.net/%s".format(company.logoUrl),
                placeholderRes = R.drawable.loading_image_progress_medium,
                centerCrop = false
            )
        }

        // The map button is hidden if either coordinate is null or empty. Otherwise a tap sends
        // the company to the presenter.
        if (company.latitude.isNullOrEmpty() || company.longitude.isNullOrEmpty()) {
            binding.mapButton?.setVisible(false)
        } else {
            binding.mapButton?.setOnClickListener {
                presenter.handleCompanyMapClick(company)
            }
        }

        // The website button stays visible only for URLs that isValidHttpUrlForDeeplink accepts.
        if (isValidHttpUrlForDeeplink(company.url)) {
            binding.companyUrlButton?.setOnClickListener {
                presenter.handleCompanyUrlClick(company)
            }
        } else {
            binding.companyUrlButton?.setVisible(false)
        }
    }

    /**
     * Opens the dialer with the number prefilled through a tel: URI. If no activity can handle the
     * intent, the method does nothing.
     */
    fun intentForPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The mailto: URI limits the intent to e-mail apps, and the recipient goes in EXTRA_EMAIL as a
     * one-element array. If no app resolves the intent, the method does nothing.
     */
    fun intentForMail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Stores the entity under the same key that companyEntity reads.
         */
        fun newInstance(entity: CompanyEntity) = CompanyDetailsFragment().apply {
            arguments = bundleOf("amenity_entity" to entity)
        }
    }
}
