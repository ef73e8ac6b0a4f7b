/*
 * Loads secondary content for one building as an Observable that emits an empty list if the load
 * fails.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.CategoryTypeEntity

class RemoteSpotlightContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    /**
     * Uses the same numeric arguments as the mapper's audience request.
     */
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadHomeContent(buildingUuid, CategoryTypeEntity.SecondaryContent, 10, 0, 4, 0)
            .onErrorReturn { emptyList() }
            .toObservable()
}
