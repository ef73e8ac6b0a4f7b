package com.brilatix.modules.splash.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Two callbacks in one class: variant 0 loads the theme for a building,
 * variant 1 falls back to the remote segment info when the cache could not be read.
 */
class SplashPreloadedDataFunction private constructor(
    val variant: Int,
    val preloadedHomeData: PreloadedHomeData?,
    val presenter: SplashPresenter
) : Function<Any, Any> {

    /**
     * Argument order alone picks the variant: data first gives the theme callback (0), presenter
     * first gives the error fallback (1).
     */
    constructor(preloadedHomeData: PreloadedHomeData?, presenter: SplashPresenter) :
        this(0, preloadedHomeData, presenter)

    constructor(presenter: SplashPresenter, preloadedHomeData: PreloadedHomeData?) :
        this(1, preloadedHomeData, presenter)

    override fun apply(value: Any): Any = when (variant) {
        0 -> {
            // A null uuid is passed on as an empty string rather than failing here.
            val entity = value as BuildingEntity
            // A preloaded theme wins over loading it from the repository
            preloadedHomeData?.theme?.let { Observable.just(Resource.success(it)) }
                ?: presenter.themeRepository.loadTheme(entity.uuid ?: "")
        }
        else -> {
            // Reached when reading the cache fails; the error is logged and the chain goes on with
            // remote segment data instead of failing.
            val throwable = value as Throwable
            Timber.e(throwable, "Unable to load cached buildings, user and default building")
            presenter.loadRemoteInfoForSegmentAnalytics(preloadedHomeData)
        }
    }
}
