/*
 * Shows the settings screen and routes every tap on its rows to the presenter, which answers by
 * calling the view methods below. The presenter is injected through a Dagger component built from
 * the application's component. setLocalization stores the text map that later clicks and
 * setSelectedLanguage read, so anything that runs before it gets empty or null text. Colors and
 * fonts come from the providers of the base toolbar fragment, which calls applyColors and
 * applyFonts.
 */
package com.brilatix.modules.settings.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSettingsBinding
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.di.DaggerSettingsComponent
import com.brilatix.modules.settings.presenter.SettingsPresenter

/**
 * Settings screen.
 */
class SettingsFragment :
    BaseToolbarFragment<SettingsPresenter, SettingsContract.View, FragmentSettingsBinding>(),
    SettingsContract.View {

    companion object {

        /**
         * Takes no arguments, so the screen needs no state passed in at creation.
         */
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    /**
     * The fragment itself is the view the presenter is bound to.
     */
    override val viewForBind: SettingsContract.View
        get() = this

    /**
     * The base fragment calls this to inflate FragmentSettingsBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    /**
     * These are the keys whose texts are requested for this screen. setSelectedLanguage looks up
     * its label in the stored map by language.localizedStringKey, so a language whose key is not
     * in this list gets a null text.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "Settings",
            "settings_Terms_Of_Service",
            "settings_Privacy_Policy",
            "settings_Open_Source_Attributions",
            "settings_Update_Password",
            "settings_Logout",
            "Settings",
            "Farm_Selected",
            "settings_Clear_cache",
            "Version",
            "None",
            "settings_Request_Data",
            "settings_Delete_Your_Account",
            "settings_English",
            "settings_German",
            "settings_French",
            "settings_French_Canadian",
            "settings_Dutch",
            "settings_Spanish",
            "settings_Italy",
            "settings_Polish",
            "settings_Norwegian",
        )

    /**
     * The base fragment sets up the toolbar with this view id.
     */
    override val toolbarId: Int = R.id.toolbar

    /**
     * Built lazily on first use, which is injectDependencies. It needs an attached activity whose
     * application is HqoApplication; otherwise the cast throws.
     */
    private val component by lazy {
        DaggerSettingsComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this,
            )
    }

    /**
     * Stays null until setLocalization runs; the click handlers and setSelectedLanguage read it.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row only forwards its tap to the matching presenter handler; the fragment handles
        // none of them itself.
        binding.settingsSelectLanguage?.setOnClickListener { presenter.handleSelectLanguageClick() }
        binding.settingsTermsOfService?.setOnClickListener { presenter.handleTermsClick() }
        binding.settingsPrivacyPolicy?.setOnClickListener { presenter.handlePrivacyPolicyClick() }
        binding.settingsOpenSource?.setOnClickListener { presenter.handleOpenSourceAttributionsClick() }
        binding.settingsUpdatePassword?.setOnClickListener { presenter.handleUpdatePasswordClick() }
        binding.settingsClearCache?.setOnClickListener { presenter.handleClearCacheClick() }
        binding.settingsLogout?.setOnClickListener { presenter.handleLogoutClick() }
        // Passes a fixed web address and the localized row label. If localization has not arrived
        // yet, the label is an empty string.
        binding.settingsRequestYourDara.setOnClickListener {
            presenter.handleRequestYourDataClick(
                "https://www.company.example/customer/",
                localizedStrings?.getOrDefault("settings_Request_Data", "").orEmpty()
            )
        }
        // Passes a fixed support mail address and the localized label; the presenter is expected
        // to answer through sendMailToSupport.
        binding.settingsDeleteAccount.setOnClickListener {
            presenter.handleDeleteAccountClick(
                "support@company.example",
                localizedStrings?.getOrDefault("settings_Delete_Your_Account", "").orEmpty()
            )
        }

        // Each tappable row is given Button as its accessibility class.
        binding.settingsSelectLanguage.setViewClassForAccessibility(Button::class)
        binding.settingsTermsOfService.setViewClassForAccessibility(Button::class)
        binding.settingsPrivacyPolicy.setViewClassForAccessibility(Button::class)
        binding.settingsRequestYourDara.setViewClassForAccessibility(Button::class)
        binding.settingsDeleteAccount.setViewClassForAccessibility(Button::class)
        binding.settingsOpenSource.setViewClassForAccessibility(Button::class)
        binding.settingsUpdatePassword.setViewClassForAccessibility(Button::class)
        binding.settingsClearCache.setViewClassForAccessibility(Button::class)
        binding.settingsLogout.setViewClassForAccessibility(Button::class)
    }

    /**
     * Writes the farm line only when the binding has that view.
     */
    override fun setHeaderFarm(farmText: String) {
        binding.settingsFarm?.let { settingsFarm ->
            Sydalio.setText(settingsFarm, farmText)
        }
    }

    override fun setHeaderVersion(version: String) {
        binding.settingsVersion?.let { settingsVersion ->
            Sydalio.setText(settingsVersion, version)
        }

    }

    /**
     * Toggles the farm line that setHeaderFarm fills.
     */
    override fun setFarmSelectedVisible(isVisible: Boolean) {
        binding.settingsFarm.setVisible(isVisible)
    }

    /**
     * Delegates to the base fragment's progress indicator; hideLoading turns the same indicator
     * off.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Stores the map first so that later clicks and setSelectedLanguage can read it. A key that is
     * missing from the map passes null to Sydalio.setText.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.collapsing?.title = texts["Settings"]
        Sydalio.setText(binding.settingsTermsOfService, texts["settings_Terms_Of_Service"])
        Sydalio.setText(binding.settingsPrivacyPolicy, texts["settings_Privacy_Policy"])
        Sydalio.setText(binding.settingsOpenSource, texts["settings_Open_Source_Attributions"])
        Sydalio.setText(binding.settingsUpdatePassword, texts["settings_Update_Password"])
        Sydalio.setText(binding.settingsLogout, texts["settings_Logout"])
        binding.collapsing.title = texts["Settings"]
        binding.settingsClearCache?.let { settingsClearCache ->
            Sydalio.setText(settingsClearCache, texts["settings_Clear_cache"])
        }
        Sydalio.setText(binding.settingsRequestYourDara, texts["settings_Request_Data"])
        Sydalio.setText(binding.settingsDeleteAccount, texts["settings_Delete_Your_Account"])
    }

    /**
     * Example: if language.localizedStringKey is "settings_German" and that key was returned, the
     * row shows its text. Before setLocalization runs, the text is null.
     */
    override fun setSelectedLanguage(language: Language) {
        Sydalio.setText(binding.settingsSelectLanguage, localizedStrings?.get(language.localizedStringKey))
    }

    /**
     * resolveActivity returns null when no installed app can handle the intent. In that case
     * nothing starts, which keeps startActivity from throwing ActivityNotFoundException.
     */
    override fun sendMailToSupport(intent: Intent) {
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The collapsing title uses the default text color in both its expanded and collapsed states.
     * settingsClearCache and settingsLogout are not in the list below, so this method does not
     * recolor them.
     */
    override fun applyColors() {
        val defaultTextColor = colorsProvider.getDefaultTextColor()
        binding.collapsing.setExpandedTitleColor(defaultTextColor)
        binding.collapsing.setCollapsedTitleTextColor(defaultTextColor)
        defaultTextColor.setColorToViews(
            binding.settingsVersion,
            binding.settingsFarm,
            binding.settingsSelectLanguage,
            binding.settingsTermsOfService,
            binding.settingsPrivacyPolicy,
            binding.settingsOpenSource,
            binding.settingsUpdatePassword,
            binding.settingsDeleteAccount,
            binding.settingsRequestYourDara,
        )

        // The back icon also uses the default text color.
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    /**
     * The light body font goes to the tappable rows, and the regular body font goes to the version
     * and farm lines.
     */
    override fun applyFonts() {
        fontsProvider.getBodyLightFont().applyToViews(
            binding.settingsSelectLanguage,
            binding.settingsTermsOfService,
            binding.settingsPrivacyPolicy,
            binding.settingsOpenSource,
            binding.settingsUpdatePassword,
            binding.settingsClearCache,
            binding.settingsLogout,
            binding.settingsDeleteAccount,
            binding.settingsRequestYourDara,
        )

        fontsProvider.getBodyRegularFont().applyToViews(
            binding.settingsVersion,
            binding.settingsFarm,
        )

        // Either font getter may return null. In that case the title typeface for that state is
        // left as it is.
        fontsProvider.getBodyBoldFont()?.let { binding.collapsing?.setCollapsedTitleTypeface(it) }
        fontsProvider.getTitleFont()?.let { binding.collapsing?.setExpandedTitleTypeface(it) }
    }

}
