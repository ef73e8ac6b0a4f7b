package com.brilatix.modules.splash.presenter

import co.rallaro.sdk.services.`BleScannerService$$ExternalSyntheticLambda1`
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.PreloadedHomeData
import io.reactivex.Observable
import io.reactivex.functions.Action

class SplashPresenterCheckInfoFromRKStorageExternalSyntheticLambda0(
    val data: PreloadedHomeData?,
    val presenter: SplashPresenter,
    val uuid: String,
    val sharedElements: Map<*, *>,
    val deeplinkParams: String?,
    val isFirstLoad: Boolean
) : Action {

    /**
     * The theme chain is subscribed here and not returned, so nothing upstream waits for it or can
     * dispose it.
     */
    override fun run() {
        // A preloaded theme wins over loading it from the repository
        val preloadedTheme = data?.theme?.let { Observable.just(Resource.success(it)) }
        (preloadedTheme ?: presenter.themeRepository.loadTheme(uuid))
            .subscribe(
                SplashPresenterCheckInfoFromRKStorageExternalSyntheticLambda1(
                    presenter,
                    sharedElements,
                    deeplinkParams,
                    isFirstLoad,
                    data
                ),
                `BleScannerService$$ExternalSyntheticLambda1`.`INSTANCE$com$hqo$modules$splash$presenter$SplashPresenter$checkInfoFromRKStorage$1$1$1$$InternalSyntheticLambda$2$af1c02e08a51cd5fcc291c296b9d9f15e6bb3b455d8356a256a3ce7fa1366314$1`
            )
    }
}
