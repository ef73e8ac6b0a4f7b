package com.brilatix.modules.home.presenter

import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.contract.HomeContract
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber

// `$r8$classId` selects which of the merged consumers runs.
class HomePresenterContentConsumer(
    @JvmField val `f$0`: HomePresenter,
    @JvmField val `f$1`: (() -> Unit)?,
    @JvmField val `$r8$classId`: Int
) : Consumer<Any> {

    /**
     * Secondary constructor fixes the id at 2, the resource-of-categories handler, with the
     * arguments in swapped order.
     */
    constructor(function0: (() -> Unit)?, homePresenter: HomePresenter) : this(homePresenter, function0, 2)

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any) {
        val homePresenter = `f$0`
        when (`$r8$classId`) {
            0 -> {
                val function0 = `f$1`
                val list = o as List<CategoryDataEntity>
                // A page shorter than 10 items marks the end of paging; 10 matches the page size
                // passed by loadHomeContent, so exactly 10 keeps `hasNext` true.
                if (list.size < 10) {
                    homePresenter.hasNext = false
                }
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    view.setCategories(list)
                }
                if (function0 == null) {
                    return
                }
                // The completion callback runs even when no view is attached, so callers are
                // notified regardless.
                function0.invoke()
                return
            }
            1 -> {
                val throwable = o as Throwable
                val function0 = `f$1`
                Timber.e(throwable, "Unable to load content")
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    // On error the view is cleared and paging stops, so no further page is
                    // requested after a failure.
                    view.setCategories(emptyList())
                }
                homePresenter.hasNext = false
                if (function0 == null) {
                    return
                }
                function0.invoke()
                return
            }
            2 -> {
                val function0 = `f$1`
                val resource = o as Resource<List<CategoryDataEntity>>
                // Non-success statuses return without invoking the callback, unlike the error
                // branches.
                if (resource.status == Status.SUCCESS) {
                    val data: List<CategoryDataEntity>? = resource.data
                    if (data != null) {
                        val view: HomeContract.View? = homePresenter.view
                        if (view != null) {
                            // Each category is rebuilt into a fresh list, so the view does not
                            // hold the resource's own list instance.
                            val arrayList = ArrayList<CategoryDataEntity>(data.size)
                            for (categoryDataEntity in data) {
                                arrayList.add(CategoryDataEntity(categoryDataEntity.uuid, categoryDataEntity.name, categoryDataEntity.contents))
                            }
                            view.setCategories(arrayList)
                        }
                    }
                    if (function0 == null) {
                        return
                    }
                    function0.invoke()
                    return
                }
                return
            }
            3 -> {
                val function0 = `f$1`
                val throwable = o as Throwable
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    view.setCategories(emptyList())
                }
                // This exception marks that all content has been loaded: paging stops without
                // logging, while any other error is logged but leaves `hasNext` as it was.
                if (throwable is BaseHomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException) {
                    homePresenter.hasNext = false
                } else {
                    Timber.e(throwable, "Unable to load content")
                }
                if (function0 == null) {
                    return
                }
                function0.invoke()
                return
            }
            else -> {
                val function0 = `f$1`
                val buildingEntity = o as BuildingEntity
                val uuid = buildingEntity.uuid
                // A building without a uuid stops here and the callback is never invoked.
                if (uuid == null) {
                    return
                }
                val preloadedHomeData: PreloadedHomeData? = homePresenter.preloadedHomeData
                var observable: Observable<Resource<ThemeEntity>>? = null
                // A preloaded theme is wrapped as a success to skip the repository call; only
                // without one is the theme loaded by uuid.
                val theme: ThemeEntity? = if (preloadedHomeData == null) null else preloadedHomeData.theme
                if (theme != null) {
                    observable = Observable.just(Resource.Companion.success(theme))
                }
                var loadTheme = observable
                if (loadTheme == null) {
                    loadTheme = homePresenter.themeRepository.loadTheme(uuid)
                }
                loadTheme.subscribe(HomePresenterResourceConsumer(homePresenter, buildingEntity, uuid, function0 ?: {}), HomePresenterErrorConsumer.HOME_PRESENTER_ERROR)
                return
            }
        }
    }
}
