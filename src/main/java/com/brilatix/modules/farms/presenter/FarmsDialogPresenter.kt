/*
 * Backs a dialog for choosing a farm, holding a nullable view reference and delegating navigation
 * to the router. When the view is created, it requests localized strings and shows a loading
 * indicator. It then collects the farm list from the repository in a coroutine, switching to
 * inMain for each view update, and restores any farm saved in SharedPreferences. Selecting or
 * removing a farm writes to the same preference key before the view is told.
 */
package com.brilatix.modules.farms.presenter

import android.content.Intent
import android.content.SharedPreferences

import androidx.activity.result.ActivityResultLauncher

import com.google.gson.Gson

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.services.FarmsRepository
import com.brilatix.utils.extensions.enableLocalLogger

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

import javax.inject.Inject

class FarmsDialogPresenter @Inject constructor(
    private val router: FarmsDialogContract.Router,
    private val farmsRepository: FarmsRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), FarmsDialogContract.Presenter {

    /**
     * Every view call uses a safe call, so results that arrive after unbindView are silently
     * dropped.
     */
    private var view: FarmsDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves the field null instead of throwing,
        // which turns later view calls into no-ops.
        this.view = view as? FarmsDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        // Get available farms and selected farm
        view?.showLoading()
        launchCoroutine {
            try {
                // The loading indicator is hidden on every emission, and each result is passed to
                // handleFarmsResponse.
                farmsRepository.loadFarms().collect { result ->
                    inMain {
                        view?.hideLoading()
                        handleFarmsResponse(result)
                    }
                }
            } catch (e: Throwable) {
                // A failure while loading or collecting is only logged and the spinner hidden, so
                // the view keeps whatever list it already had.
                Timber.e(e, "Unable to load farms")
                inMain {
                    view?.hideLoading()
                }
            }
        }

        val selectedFarmSerialized = sharedPreferences.getString(SELECTED_FARM, null)
        // Null when no farm has been saved, in which case nothing is restored.
        val selectedFarm = selectedFarmSerialized?.let { Gson().fromJson(it, FarmEntity::class.java) }
        selectedFarm?.let {
            view?.handleRestoredFarm(it)
        }
    }

    override fun handleFarmsResponse(farmsResponse: Resource<out List<FarmEntity>>) {
        // A resource with null data leaves the view's current list unchanged.
        farmsResponse.data?.let {
            view?.setFarms(it)
        }
    }

    override fun onCloseClick() {
        router.finish()
    }

    override fun dialogHasBeenShown() {
        router.finish()
    }

    override fun onSelectClick(farm: FarmEntity) {
        // commit writes synchronously and reports success, so the view hears of the new farm only
        // if it was actually stored.
        if (sharedPreferences.edit().putSerializable(SELECTED_FARM, farm).commit()) {
            view?.farmHasBeenUpdated(farm)
        }
    }

    override fun removeSavedFarm() {
        // Same rule as selection: the view is notified only after the key is really removed.
        if (sharedPreferences.edit().remove(SELECTED_FARM).commit()) {
            view?.farmHasBeenRemoved()
        }
    }

    override fun getLocalLoggerState(): Boolean {
        return enableLocalLogger(sharedPreferences)
    }

    override fun saveLocalLoggerState(isChecked: Boolean) {
        // apply returns nothing, so there is no success check and no view callback.
        sharedPreferences.edit().putBoolean("IS_LOCAL_LOGGING_ENABLED", isChecked).apply()
    }

    override fun onSelectorButtonClick(
        farms: List<FarmEntity>,
        farmsTotal: Int,
        searchKey: String?,
        number: String?,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        router.navigateToSelectorScreen(farms, farmsTotal, searchKey, number, resultLauncher)
    }

    override fun loadLocalization(localizedStringsKeys: List<String>?) {
        // Null keys request nothing, and the values reach the view through the provider's
        // callback.
        localizedStringsKeys?.let { keys ->
            localizationProvider.getValues(keys) { values ->
                view?.setLocalization(values)
            }
        }
    }

    companion object {
        const val ENABLE_LOCAL_LOGGER = "true"

        /**
         * Shared key that onViewCreated reads and that onSelectClick and removeSavedFarm write.
         */
        const val SELECTED_FARM = "selected_farm"
    }
}
