/*
 * Shows the list of buildings and lets the user pick a primary building, acting as the view side
 * of BuildingsContract for BuildingsPresenter. The presenter pushes in the buildings, the current
 * default and the localized texts through the setters. Tapping a row opens a confirmation dialog
 * whose confirm button calls presenter.selectBuilding. After the update, a success dialog hands
 * the uuid back to the presenter to load that building's config. loadThemeImages fetches header
 * and logo bitmaps before asking the presenter to open the splash.
 */
package com.brilatix.modules.buildings.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentBuildingsBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.buildings.adapter.BuildingsAdapter
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.di.DaggerBuildingsComponent
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.utils.extensions.ThemeImageLoadCallback
import com.brilatix.utils.extensions.addDividerItemDecoration
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class BuildingsFragment : BaseToolbarFragment<BuildingsPresenter, BuildingsContract.View, FragmentBuildingsBinding>(),
    BuildingsContract.View {

    companion object {
        fun getInstance(): BuildingsFragment {
            return BuildingsFragment()
        }
    }

    override val toolbarId = R.id.toolbar

    /**
     * Stays null until setLocalization runs; every dialog reads its texts from here by the keys in
     * getLocalizationKeys, so a dialog shown earlier gets null title and button texts.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Built on first access, which needs the fragment attached to an activity whose application is
     * HqoApplication, or the cast throws.
     */
    private val component by lazy {
        DaggerBuildingsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Lazy, so fontsProvider and colorsProvider are read when the list is first bound in
     * onViewCreated rather than at construction. The first handler confirms a building choice and
     * the second shows a no-connection warning.
     */
    val buildingsAdapter by lazy {
        BuildingsAdapter({ building ->
            building?.let {
                val buildingUuid = it.uuid
                val buildingName = it.name

                // A null building, or one without a uuid, is ignored because selectBuilding needs
                // the uuid.
                if (buildingUuid != null) {
                    val alertDialog = AlertDialog.Builder(requireContext())
                        .setTitle(localizedStrings?.get("auth_Are_you_sure"))
                        .setMessage(
                            localizedStrings?.get("profile_set_building_to") + " $buildingName"
                        )
                        .setPositiveButton(localizedStrings?.get("Confirm")) { _, _ ->
                            presenter.selectBuilding(buildingUuid)
                        }
                        .setNegativeButton(localizedStrings?.get("auth_Cancel")) { dialog, _ ->
                            dialog.dismiss()
                        }.create()
                    // The dialog is created rather than shown from the builder so that
                    // applyToDialog can style it before show.
                    fontsProvider.bodyFont.applyToDialog(alertDialog)
                    alertDialog.show()
                }
            }
        }, {
            // The positive button's listener is empty because AlertDialog buttons already close
            // the dialog after their listener runs.
            val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(
                    localizedStrings?.get("notifications_page_pop_up_header_warning")
                )
                .setMessage(localizedStrings?.get("error_warning_no_connection"))
                .setPositiveButton(localizedStrings?.get("OK")) { _, _ ->
                }.setCancelable(true).create()
            fontsProvider.bodyFont.applyToDialog(alertDialog)
            alertDialog.show()
        }, fontsProvider, colorsProvider)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuildingsBinding get() {
        return FragmentBuildingsBinding::inflate
    }

    override val viewForBind: BuildingsContract.View get() {
        return this
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "profile_primary_building",
            "notifications_page_pop_up_header_warning",
            "auth_Are_you_sure",
            "profile_set_building_to",
            "auth_Cancel",
            "Confirm",
            "OK",
            "Success",
            "profile_successfully_update",
            "Profile",
            "error_warning_no_connection"
        )
    }

    // Opens the splash screen with the theme images, or without them when there is no header image.
    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        // Loading is shown here but not hidden in this method, and each branch below ends in
        // presenter.openSplash, with null bitmaps where a step has nothing.
        showLoading()
        themeEntity?.let { entity ->
            val context = requireContext()
            val headerImagePath = entity.homeHeaderImageUrl
            // True when the path is null or runNotEmpty yields null, and then the splash opens at
            // once without images; otherwise the splash opens later from the image callback.
            if (headerImagePath?.runNotEmpty { url ->
                    val themeProvider = ThemeProviderFactory(context, entity)
                    // Shared by the success and failure paths of the header load. On failure it
                    // receives null, so the splash still opens with the logo but no background,
                    // and nothing is saved.
                    val callback: (Bitmap?) -> Unit = { background ->
                        themeProvider.getLogoBitmap({ bitmapLogo ->
                            background?.let { bitmapBackground ->
                                context.saveBitmapToInternalStorage(
                                    bitmapBackground,
                                    "default_app_background.png"
                                )
                            }
                            presenter.openSplash(background, bitmapLogo)
                        }, false)
                    }
                    // The header path is put into a fixed URL template with String.format.
                    context.loadImageAsBitmap(
                        String.format("https://images.example/%s", url),
                        ThemeImageLoadCallback,
                        callback,
                        { callback(null) })
                } == null
            ) {
                presenter.openSplash(null, null)
            }
        } ?: presenter.openSplash(null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buildingsList.apply {
            // Assigning the adapter here is the first use of the lazy adapter, so this is where
            // its handlers and providers are bound.
            adapter = buildingsAdapter
            addDividerItemDecoration()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setBuildings(buildings: List<BuildingEntity>?) {
        // The list is passed on as it is, null included.
        buildingsAdapter.submitList(buildings)
    }

    override fun setDefaultBuilding(building: BuildingEntity) {
        // Only the uuid is handed over, and a null uuid passes through unchanged.
        buildingsAdapter.setDefaultBuilding(building.uuid)
    }

    /**
     * The OK button passes the same uuid back to presenter.loadDefaultBuildingConfig.
     */
    override fun onDefaultBuildingIdUpdated(buildingUuid: String) {
        // There is a single neutral button, so dismissing the dialog another way, such as with
        // back, skips loadDefaultBuildingConfig.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Success"))
            .setMessage(localizedStrings?.get("profile_successfully_update"))
            .setNeutralButton(localizedStrings?.get("OK")) { _, _ ->
                presenter.loadDefaultBuildingConfig(buildingUuid)
            }
            .show()
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Stored first so that dialogs opened later use these texts even when the title views are
        // absent.
        this.localizedStrings = texts
        // The binding exposes title and previousScreenName as nullable, so each is set only when
        // present.
        binding.title?.let {
            Sydalio.setText(
                it,
                texts["profile_primary_building"]
            )
        }
        binding.previousScreenName?.let { Sydalio.setText(it, texts["Profile"]) }
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        // subTitle gets the regular font here, but applyColors leaves its color alone.
        fontsProvider.bodyRegularFont.applyToViews(binding.previousScreenName, binding.subTitle)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.previousScreenName)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun showLoading() {
        // Progress is shown on the hosting activity, not in this fragment's layout.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
