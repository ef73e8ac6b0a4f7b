/*
 * Shows a list of preference toggles on a toolbar screen and connects it to a presenter through a
 * Dagger component built from the application's component. Taps in the list go straight to the
 * presenter's handlePreferenceClick. The presenter sends results back through setPreferences,
 * setLocalization, the loading calls and showErrorDialog. Localized texts are requested by the
 * keys that getLocalizationKeys returns.
 */
package com.brilatix.modules.preferences.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.modules.main.view.DismissDialogClickListener
import com.brilatix.modules.preferences.adapter.PreferencesAdapter
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.di.DaggerPreferencesComponent
import com.brilatix.modules.preferences.di.PreferencesComponent
import com.brilatix.modules.preferences.presenter.PreferencesPresenter

class PreferencesFragment : BaseToolbarFragment<PreferencesPresenter,
    PreferencesContract.View, FragmentPreferencesBinding>(), PreferencesContract.View {

    companion object {
        fun getInstance() = PreferencesFragment()
    }

    /**
     * Filled by setLocalization and read by showErrorDialog, so a dialog shown before the first
     * localization gets null title, message and button text.
     */
    private var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int = R.id.toolbar

    /**
     * Built lazily on first access, so the fragment must already be attached to an activity whose
     * application is HqoApplication; injectDependencies is what first reads it.
     */
    private val component: PreferencesComponent by lazy {
        DaggerPreferencesComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Lazy so that presenter, fontsProvider and colorsProvider are read only after injection; the
     * click lambda passes the preference id and its new selected state to the presenter.
     */
    private val preferencesAdapter: PreferencesAdapter by lazy {
        PreferencesAdapter(
            { preferenceId, selected ->
                presenter.handlePreferenceClick(preferenceId, selected)
            },
            fontsProvider, colorsProvider
        )
    }

    override fun applyColors() {
        with(colorsProvider) {
            setColorToViews(
                defaultTextColor,
                binding.title,
                binding.previousScreenName,
                binding.comText
            )
            setBackIconColorId(defaultTextColor)
        }
    }

    override fun applyFonts() {
        with(fontsProvider) {
            bodyBoldFont.applyToViews(binding.title)
            bodyRegularFont.applyToViews(binding.previousScreenName)
            bodyFont.applyToViews(binding.comText)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreferencesBinding
        get() = FragmentPreferencesBinding::inflate

    /**
     * Each key is read either in setLocalization (the first three) or in showErrorDialog (the last
     * three), so a key added to either method must be added here as well.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "Profile",
            "community_forum_community_forum",
            "profile_community_forum",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "constants_Go_Back"
        )

    override val viewForBind: PreferencesContract.View
        get() = this

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after super.onViewCreated so the binding exists; the list stays empty until the
        // presenter calls setPreferences.
        binding.list.adapter = preferencesAdapter
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.apply {
            // The safe calls skip any of these views that the binding holds as null.
            previousScreenName?.let { Sydalio.setText(it, texts["Profile"]) }
            title?.let { Sydalio.setText(it, texts["community_forum_community_forum"]) }
            comText?.let { Sydalio.setText(it, texts["profile_community_forum"]) }
        }
    }

    override fun setPreferences(preferences: List<PreferencesEntity>) {
        preferencesAdapter.submitList(preferences)
    }

    override fun showErrorDialog() {
        // Each Sydalio call takes the builder from the previous step and returns the builder
        // passed to the next, ending in create and show; the button uses the shared preferences
        // dismiss listener.
        val builder = AlertDialog.Builder(requireContext())
        val titledBuilder = Sydalio.setTitle(builder, localizedStrings?.get("constants_Uh_Oh"))
        val messageBuilder = Sydalio.setMessage(titledBuilder, localizedStrings?.get("constants_went_wrong"))
        Sydalio.setPositiveButton(messageBuilder, localizedStrings?.get("constants_Go_Back"), DismissDialogClickListener.preferencesInstance)
            .create()
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }
}
