package com.brilatix.modules.splash.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.modules.main.presenter.MainPresenterFunction
import io.reactivex.functions.Function

/**
 * Two callbacks in one class: variant 0 checks the cache for a building,
 * any other variant stores the segment data and loads the default building.
 */
class SplashBuildingFunction(val presenter: SplashPresenter, val variant: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (variant) {
        0 -> {
            // A null uuid is checked as an empty string.
            val entity = value as BuildingEntity
            presenter.isCacheAvailable(entity.uuid ?: "")
        }
        else -> {
            // Segment data is stored on the presenter before the default building loads, so later
            // steps can read it.
            val segmentData = value as SplashPresenter.SegmentData
            presenter.currentSegmentData = segmentData
            presenter.buildingsPublicRepository.getDefaultBuilding()
                .map(MainPresenterFunction(segmentData))
        }
    }
}
