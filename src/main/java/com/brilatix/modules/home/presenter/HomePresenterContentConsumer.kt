/*
 * Handles home content loading results for the presenter, one branch per classId. Ids 0 and 1
 * handle a paged category list and its error, ids 2 and 3 handle a Resource-wrapped list and its
 * error. Any other id takes a building and starts loading its theme. The list and error branches
 * push categories to the view when one is attached, then call onLoaded if it was given. The theme
 * branch hands onLoaded on to HomePresenterResourceConsumer.
 */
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

// classId selects which of the merged consumers runs.
class HomePresenterContentConsumer(
    @JvmField val homePresenter: HomePresenter,
    @JvmField val onLoaded: (() -> Unit)?,
    @JvmField val classId: Int
) : Consumer<Any> {

    /**
     * Fixes classId to 2, the Resource handler; the argument order is swapped relative to the
     * primary constructor.
     */
    constructor(onLoaded: (() -> Unit)?, homePresenter: HomePresenter) : this(homePresenter, onLoaded, 2)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val list = value as List<CategoryDataEntity>
                // A page shorter than PAGE_SIZE marks the end of paging. If PAGE_SIZE were 20, a
                // page of 15 items sets hasNext to false. A full page of 20 leaves hasNext
                // unchanged.
                if (list.size < HomePresenter.PAGE_SIZE) {
                    homePresenter.hasNext = false
                }
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    view.setCategories(list)
                }
                if (onLoaded == null) {
                    return
                }
                onLoaded.invoke()
                return
            }
            1 -> {
                val throwable = value as Throwable
                Timber.e(throwable, "Unable to load content")
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    // On error the view gets an empty list and paging stops, whatever the error
                    // type.
                    view.setCategories(emptyList())
                }
                homePresenter.hasNext = false
                if (onLoaded == null) {
                    return
                }
                onLoaded.invoke()
                return
            }
            2 -> {
                val resource = value as Resource<List<CategoryDataEntity>>
                // Only SUCCESS reaches the view and onLoaded; any other status returns without
                // calling onLoaded.
                if (resource.status == Status.SUCCESS) {
                    val data: List<CategoryDataEntity>? = resource.data
                    if (data != null) {
                        val view: HomeContract.View? = homePresenter.view
                        if (view != null) {
                            // Each entity is rebuilt from its uuid, name and contents into a new
                            // list sized to the data, so the view receives new instances rather
                            // than the resource's own.
                            val arrayList = ArrayList<CategoryDataEntity>(data.size)
                            for (categoryDataEntity in data) {
                                arrayList.add(CategoryDataEntity(categoryDataEntity.uuid, categoryDataEntity.name, categoryDataEntity.contents))
                            }
                            view.setCategories(arrayList)
                        }
                    }
                    if (onLoaded == null) {
                        return
                    }
                    onLoaded.invoke()
                    return
                }
                return
            }
            3 -> {
                val throwable = value as Throwable
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    view.setCategories(emptyList())
                }
                // HomeScreenContentAllEntitiesException ends paging and is not logged; any other
                // throwable is logged and leaves hasNext as it was.
                if (throwable is BaseHomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException) {
                    homePresenter.hasNext = false
                } else {
                    Timber.e(throwable, "Unable to load content")
                }
                if (onLoaded == null) {
                    return
                }
                onLoaded.invoke()
                return
            }
            else -> {
                val buildingEntity = value as BuildingEntity
                val uuid = buildingEntity.uuid
                // Without a uuid no theme is loaded and onLoaded is never called.
                if (uuid == null) {
                    return
                }
                val preloadedHomeData: PreloadedHomeData? = homePresenter.preloadedHomeData
                var observable: Observable<Resource<ThemeEntity>>? = null
                // A theme already in the preloaded data is wrapped as an immediate success
                // resource. Only when there is none is the repository asked to load the theme by
                // building uuid.
                val theme: ThemeEntity? = if (preloadedHomeData == null) null else preloadedHomeData.theme
                if (theme != null) {
                    observable = Observable.just(Resource.Companion.success(theme))
                }
                var loadTheme = observable
                if (loadTheme == null) {
                    loadTheme = homePresenter.themeRepository.loadTheme(uuid)
                }
                // A null onLoaded is passed on as an empty lambda.
                loadTheme.subscribe(HomePresenterResourceConsumer(homePresenter, buildingEntity, uuid, onLoaded ?: {}), HomePresenterErrorConsumer.HOME_PRESENTER_ERROR)
                return
            }
        }
    }
}
