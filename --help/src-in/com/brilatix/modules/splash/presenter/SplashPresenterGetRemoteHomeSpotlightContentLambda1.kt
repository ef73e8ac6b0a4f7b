package com.brilatix.modules.splash.presenter

import co.rallaro.sdk.services.`DiagnosticClient$$ExternalSyntheticLambda5`

import com.brilatix.entities.homecontent.CategoryTypeEntity

class SplashPresenterGetRemoteHomeSpotlightContentLambda1(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadHomeContent(buildingUuid, CategoryTypeEntity.SecondaryContent, 10, 0, 4, 0)
            .onErrorReturn(`DiagnosticClient$$ExternalSyntheticLambda5`.`INSTANCE$com$hqo$modules$splash$presenter$SplashPresenter$getRemoteHomeSpotlightContent$1$$InternalSyntheticLambda$1$a541705403c35e564016b61b1f81414858a3e311177855226dad54dc6ba6eaf3$0`)
            .toObservable()
}
