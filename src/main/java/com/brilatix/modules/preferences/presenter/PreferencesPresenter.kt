/*
 * Drives the preferences screen. When the view is created, it requests localized labels, loads the
 * community forum profile and builds two switch rows from the profile's isNameHidden and
 * isContactable flags. A toggle reloads the profile, changes the matching flag and saves it with
 * updateProfile, and a failed load or save shows the view's error dialog. bindView must run before
 * onViewCreated, because every callback goes through the nullable view and anything that arrives
 * after unbindView is dropped.
 */
package com.brilatix.modules.preferences.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.services.CommunityForumRepository
import javax.inject.Inject

class PreferencesPresenter @Inject constructor(
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : PreferencesContract.Presenter {

    companion object {
        /**
         * These ids link the rows built in setPreferences to the flag that handlePreferenceClick
         * changes, and both rows share one group id.
         */
        private const val PREFERENCE_ID_NAME = 123L
        private const val PREFERENCE_ID_CONTACT = 124L
        private const val PREFERENCE_GROUP = 421L
    }

    internal var view: PreferencesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as PreferencesContract.View
    }

    override fun handlePreferenceClick(preferenceId: Long, enabled: Boolean) {
        // The profile is fetched again on each toggle, and only one field is changed before
        // saving. For example, id 124 with enabled true sets isContactable to true. Any other id
        // saves the profile unchanged.
        communityForumRepository.loadProfile()
                .flatMapCompletable {
                    when (preferenceId) {
                        PREFERENCE_ID_NAME -> it.isNameHidden = enabled
                        PREFERENCE_ID_CONTACT -> it.isContactable = enabled
                    }

                    communityForumRepository.updateProfile(it)
                }
                .withDefaultProgressObserver(view)
                .subscribe({ /* empty */ }, { e -> view?.showErrorDialog() })
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { result ->
                view?.setLocalization(result)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        communityForumRepository.loadProfile()
                .withDefaultProgressObserver(view)
                .subscribe({ setPreferences(it) }, { view?.showErrorDialog() })
    }

    override fun onViewDestroyed() {
        // do nothing
    }

    fun setPreferences(profileEntity: CommunityForumProfileEntity?) {
        // All four labels come from one lookup. A missing key gives a null title or description,
        // and a null profile gives rows with a null checked state.
        localizationProvider.getValues(
            listOf("profile_hide_my_title",
                "profile_hide_my_description",
                "profile_allow_others_title",
                "profile_allow_others_description"
            )
        ) { localization ->
            val hideMyTitle = localization["profile_hide_my_title"] as String?
            val hideMyDescription = localization["profile_hide_my_description"] as String?
            val allowOthersTitle = localization["profile_allow_others_title"] as String?
            val allowOthersDescription = localization["profile_allow_others_description"] as String?
            val preferencesList = listOf(PreferencesEntity(PREFERENCE_ID_NAME, PREFERENCE_GROUP, profileEntity?.isNameHidden, hideMyTitle, hideMyDescription), PreferencesEntity(PREFERENCE_ID_CONTACT, PREFERENCE_GROUP, profileEntity?.isContactable, allowOthersTitle, allowOthersDescription))

            view?.setPreferences(preferencesList)
        }
    }

    override fun unbindView() {
        this.view = null
    }
}
