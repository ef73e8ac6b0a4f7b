package com.brilatix.modules.splash.presenter

import co.rallaro.sdk.services.DiagnosticClientLambda5 as `DiagnosticClient$$ExternalSyntheticLambda5`

import com.brilatix.entities.homecontent.CategoryTypeEntity

class SplashPresenterGetRemoteHomeSpotlightContentLambda1(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadHomeContent(buildingUuid, CategoryTypeEntity.SecondaryContent, 10, 0, 4, 0)
            .onErrorReturn(`DiagnosticClient$$ExternalSyntheticLambda5`.INSTANCE)
            .toObservable()
}
