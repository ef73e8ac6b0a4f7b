package com.brilatix.modules.splash.presenter

import co.rallaro.sdk.services.`DiagnosticClient$$ExternalSyntheticLambda4`

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SplashPresenterGetRemoteHomeContentLambda1(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    /**
     * The mapper returns Any?, so it is cast to the flatMap function type. A null result from the
     * mapper is not a SingleSource.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        presenter.homeScreenConfigProvider.loadConfig()
            .flatMap(SplashPresenterContentMapper(presenter, buildingUuid, 0) as Function<HomeContentConfigEntity, SingleSource<Any>>)
            .onErrorReturn(`DiagnosticClient$$ExternalSyntheticLambda4`.`INSTANCE$com$hqo$modules$splash$presenter$SplashPresenter$getRemoteHomeContent$1$$InternalSyntheticLambda$1$1fb5cb925c170f0e3dba8f9767bfb342eff27161c94862c3c5a23bd56f4b777d$1`)
            .toObservable()
}
