/*
 * Loads spotlight items for one building as an Observable, replacing any failure with an empty
 * list.
 */
package com.brilatix.modules.splash.presenter

class RemoteSpotlightItemsLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadSpotlightItems(buildingUuid)
            .onErrorReturn { emptyList() }
            .toObservable()
}
