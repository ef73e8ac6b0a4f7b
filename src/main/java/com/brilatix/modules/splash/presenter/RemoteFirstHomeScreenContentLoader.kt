package com.brilatix.modules.splash.presenter

class RemoteFirstHomeScreenContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    /**
     * A failed first-content load emits an empty list instead of an error.
     */
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid)
            .onErrorReturn { emptyList() }
            .toObservable()
}
