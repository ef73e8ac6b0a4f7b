/*
 * Renders the notifications settings screen and acts as its view. It lazily builds its own Dagger
 * component from the application's component and injects the presenter, then styles the toolbar
 * title, description and button. The presenter fetches texts for the keys from getLocalizationKeys
 * and passes them back to setLocalization, which fills the {appName} placeholder. A click on the
 * button asks the presenter to open the system settings.
 */
package com.brilatix.modules.notificationssettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentNotificationSettingsBinding
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.di.DaggerNotificationsSettingsComponent
import com.brilatix.modules.notificationssettings.di.NotificationsSettingsComponent
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter

class NotificationsSettingsFragment :
    BaseToolbarFragment<NotificationsSettingsPresenter, NotificationsSettingsContract.View, FragmentNotificationSettingsBinding>(),
    NotificationsSettingsContract.View {

    private val component: NotificationsSettingsComponent by lazy {
        // The lazy delegate builds the component on first use; the cast throws if the activity is
        // null or its application is not HqoApplication.
        DaggerNotificationsSettingsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val toolbarId = R.id.toolbar

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override val viewForBind: NotificationsSettingsContract.View
        get() = this

    public override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // The click goes through the presenter, which delegates to the router.
        binding.notificationsSettingsButton?.setOnClickListener { presenter.handleClickToSettings() }
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().also {
            it.setColorToViews(binding.notificationsSettingsTitle, binding.previousScreenName)

            binding.notificationsSettingsButton.setTextColor(it)

            // The back arrow uses the same default text color as the labels.
            setBackIconColorId(colorsProvider.getDefaultTextColor())
        }
    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.previousScreenName)

        fontsProvider.getBodyRegularFont().applyToViews(
            binding.notificationsSettingsTitle,
            binding.notificationsSettingsButton
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun setLocalization(texts: Map<String, String>) {
        binding.previousScreenName?.setText(texts["notifications_page_page_header"])
        // With app_name set to MyApp, the text "Enable {appName} alerts" becomes "Enable MyApp
        // alerts"; a missing key passes null to setText.
        binding.notificationsSettingsTitle?.setText(
            texts["notifications_page_notifications_android"]?.replace(
                "{appName}",
                requireContext().getString(R.string.app_name)
            )
        )
        binding.notificationsSettingsButton?.setText(
            texts["notifications_page_app_settings"]?.replace(
                "{appName}",
                requireContext().getString(R.string.app_name)
            )
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationSettingsBinding
        get() = FragmentNotificationSettingsBinding::inflate

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {

        /**
         * Each read creates a new fragment rather than returning a shared one.
         */
        val instance: NotificationsSettingsFragment
            get() = NotificationsSettingsFragment()
    }

    /**
     * These keys must match the ones read in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "notifications_page_page_header",
            "notifications_page_notifications_android",
            "notifications_page_app_settings"
        )
}
