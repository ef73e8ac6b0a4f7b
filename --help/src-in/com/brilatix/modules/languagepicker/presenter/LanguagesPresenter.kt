package com.brilatix.modules.languagepicker.presenter

import android.content.SharedPreferences

import com.sydalio.android.Sydalio
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.modules.languagepicker.contract.LanguagesContract

import javax.inject.Inject

class LanguagesPresenter @Inject constructor(
    private val router: LanguagesContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
) : LanguagesContract.Presenter {

    private var view: LanguagesContract.View? = null

    override fun loadLocalization(localizationKeys: List<String>?) {
        // With null keys nothing is loaded and the list is never shown.
        localizationKeys?.let {
            // The map arrives in a callback, so the view may have been unbound by then; every view
            // call is null-safe.
            localizationProvider.getValues(it) { map ->
                view?.setLocalization(map)
                // The list is set before the default code so the adapter has rows to match when it
                // rebinds.
                view?.setLanguages(LANGUAGES)
                val selectedLanguage = sharedPreferences.getSelectedLanguage()

                // With nothing stored, English is marked as the default row.
                handleDefaultLanguage(selectedLanguage ?: Language.ENGLISH)
            }
        }
    }

    override fun handleDefaultLanguage(language: Language) {
        view?.setDefaultLanguageCode(language.languageCode)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as LanguagesContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun selectLanguage(language: Language) {
        // The language is switched in Sydalio before the choice is stored and the main screen
        // opens.
        Sydalio.setLanguage(language.sydalioLanguageCode)
        // Stored under "selected_language", the key that getSelectedLanguage is expected to read
        // on the next load.
        sharedPreferences.edit().putSerializable("selected_language", language).apply()
        router.navigateToMainScreen()
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() { }

    companion object {
        /**
         * Order here is the order rows appear in the picker.
         */
        val LANGUAGES = listOf(
            Language.ENGLISH,
            Language.FRENCH,
            Language.FRENCH_CANADIAN,
            Language.DUTCH,
            Language.GERMAN,
            Language.SPANISH,
            Language.ITALY,
            Language.POLISH,
            Language.NORWEGIAN
        )
    }
}
