/*
 * Presents amenity categories: loadData fetches the default building, then in a coroutine collects
 * a flow of paged amenities for its UUID and hands results to the bound view on the main thread.
 * Loading indicators wrap each request, and a failure empties the list. The hasNext flag stops
 * further loads once the repository throws its all-entities exception. onViewCreated loads
 * localization and the first page through the bound view.
 */
package com.brilatix.modules.amenities.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class AmenitiesPresenter @Inject constructor(
    private val router: AmenitiesContract.Router,
    private val amenitiesRepository: AmenitiesRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider)
    : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), AmenitiesContract.Presenter {

    /**
     * Nullable so that results arriving after unbindView are dropped by the safe calls.
     */
    var view: AmenitiesContract.View? = null

    /**
     * Once false, loadData does nothing for the rest of this presenter's life, since nothing here
     * sets it back to true.
     */
    private var hasNext = true

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves view null, so every later view call becomes a no-op.
        this.view = view as? AmenitiesContract.View
    }

    override fun onViewDestroyed() = Unit

    override fun handleItemClick(item: AmenityEntity, sharedElements: Map<View, String>) {
        router.openNativeItem(item, null, sharedElements)
    }

    override fun loadData(page: Int) {
        if (hasNext) {
            view?.showLoading()
            // Each building emitted starts its own coroutine load for the same page.
            buildingsPublicRepository.defaultBuilding
                    .toObservable()
                    .subscribe({ buildingEntity ->
                        launchCoroutine {
                            loadCategories(buildingEntity, page)
                        }
                    }, { Timber.e(it) })
        }
    }

    private suspend fun CoroutineScope.loadCategories(buildingEntity: BuildingEntity, page: Int) {
        try {
            val buildingUuid = buildingEntity.uuid.orEmpty()
            val flow = amenitiesRepository.loadAmenitiesByCategory(buildingUuid, page)
            with(flow) {
                this?.collect {
                    inMain(this@loadCategories) {
                        // Null data only hides the indicator; non-null data updates the list just
                        // for SUCCESS, so other statuses carrying data change nothing.
                        when {
                            it.data == null -> view?.hideLoading()
                            it.status == Status.SUCCESS -> {
                                view?.setCategories(it.data)
                                view?.hideLoading()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // On any failure the list is emptied on the main thread before the exception type is
            // inspected.
            inMain(this) {
                view?.hideLoading()
                view?.setCategories(emptyList())
            }
            // The repository's all-entities exception ends paging instead of being logged.
            when (e) {
                is AmenitiesRepositoryImpl.AmenitiesAllEntitiesException -> hasNext = false
                else -> Timber.e(e, "Unable to load amenities")
            }
        }
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.run {
            // Values arrive through the callback and reach the view only while one is bound.
            localizationProvider.getValues(this) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        loadData()
    }

    override fun unbindView() {
        // Unbinding also removes this stored key from shared preferences before dropping the view.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }
}
