/*
 * Shows the selectable languages and passes localized texts, the language list and the default
 * language code to the adapter. Each of these values reaches this view through a callback from the
 * presenter. The Dagger component is built lazily from the application's component and this
 * fragment, and injectDependencies injects through it. setLocalization stores the texts, and the
 * adapter receives them when it is first created. Texts set after setLanguages or
 * setDefaultLanguageCode first touches languagesAdapter never reach it.
 */
package com.brilatix.modules.languagepicker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLanguagesBinding
import com.brilatix.modules.languagepicker.adapter.LanguagesAdapter
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.di.DaggerLanguagesComponent
import com.brilatix.modules.languagepicker.di.LanguagesComponent
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class LanguagesFragment : BaseToolbarFragment<LanguagesPresenter, LanguagesContract.View, FragmentLanguagesBinding>(),
    LanguagesContract.View {

    companion object {

        fun getInstance(): LanguagesFragment = LanguagesFragment()
    }

    private var localizedStrings: Map<String, String>? = null

    /**
     * This is first read from injectDependencies and needs an attached activity, because a null
     * activity makes the HqoApplication cast throw.
     */
    private val component: LanguagesComponent by lazy {
        DaggerLanguagesComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Only auth_Auth_select_one is read here, for the title. The other texts reach the adapter
     * through localizedStrings.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "auth_Auth_select_one",
            "settings_English",
            "settings_German",
            "settings_French",
            "settings_French_Canadian",
            "settings_Dutch",
            "settings_Spanish",
            "settings_Italy",
            "settings_Polish",
            "settings_Norwegian"
        )

    override val toolbarId = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguagesBinding
        get() = FragmentLanguagesBinding::inflate

    override val viewForBind: LanguagesContract.View
        get() = this

    /**
     * The adapter captures localizedStrings when it is first created. Later reassignments of the
     * field don't replace that map.
     */
    private val languagesAdapter by lazy {
        LanguagesAdapter(
            onClick = { presenter.selectLanguage(it) },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
            localizedStrings = localizedStrings
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        // binding.title can be null, and in that case only the map is stored.
        binding.title?.let { Sydalio.setText(it, texts["auth_Auth_select_one"]) }
    }

    override fun setLanguages(languages: List<Language>) {
        // This is one of the two calls that can create languagesAdapter, which then captures the
        // current localizedStrings.
        binding.languagesList.adapter = languagesAdapter
        binding.languagesList.addDividerItemDecoration()
        languagesAdapter.submitList(languages)
    }

    override fun setDefaultLanguageCode(languageCode: String?) {
        // If this runs before setLanguages, it creates the adapter before any list is submitted.
        languagesAdapter.setDefaultLanguage(languageCode)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
