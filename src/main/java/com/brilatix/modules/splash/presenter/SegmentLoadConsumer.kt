/*
 * Handles the outcome of a segment analytics load, which arrives as SegmentData or as a Throwable.
 * For usable SegmentData it stores the data on the presenter and adds payment cards and the
 * company name, either from cache or from the remote source. It then subscribes so that
 * SplashDataConsumer applies the result. An error is logged and leads to a connection popup, the
 * empty-token path, or analytics initialisation with no data. callback runs after the follow-up
 * subscribe or after that no-data initialisation, but not on the rate-limit or unauthorized paths.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.utils.extensions.isUnauthorized
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.modules.home.presenter.HomePresenterRequestFunction
import com.brilatix.modules.main.presenter.MainPresenterConsumer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import timber.log.Timber

class SegmentLoadConsumer : Consumer<Any> {

    private val presenter: SplashPresenter
    /**
     * Only the first constructor sets this. It chooses cached or remote enrichment and is passed
     * to both downstream consumers.
     */
    private val shouldClearData: Boolean
    /**
     * Only the second constructor sets this. It is used only by LoadInfoStartedAction on the
     * generic error path.
     */
    private val shouldClearDataAndLog: Boolean
    private val callback: () -> Unit

    constructor(presenter: SplashPresenter, shouldClearData: Boolean, callback: () -> Unit) {
        this.presenter = presenter
        this.shouldClearData = shouldClearData
        shouldClearDataAndLog = false
        this.callback = callback
    }

    constructor(presenter: SplashPresenter, callback: () -> Unit, shouldClearDataAndLog: Boolean) {
        this.presenter = presenter
        shouldClearData = false
        this.shouldClearDataAndLog = shouldClearDataAndLog
        this.callback = callback
    }

    override fun accept(result: Any) {
        when (result) {
            is SplashPresenter.SegmentData -> {
                val userInfoEntity = result.userInfoEntity

                // Null user info or a null termsAccepted both pass, so only an explicit false
                // sends the flow to onEmptyToken.
                if (userInfoEntity?.termsAccepted != false) {
                    // The partial data is stored before enrichment, and SplashDataConsumer
                    // replaces it with the enriched copy on success.
                    presenter.currentSegmentData = result

                    // Cached path reads payment cards and company locally, with errors mapped by
                    // HomePresenterRequestFunction; otherwise data is fetched remotely.
                    val zippedSingle = if (shouldClearData) {
                        Single.zip(
                            presenter.paymentsRepository.getCachedPaymentCards(),
                            presenter.companiesRepository.getCachedCompanyByUuid(
                                result.userInfoEntity?.companyUuid),
                            // Fresh cards and company name join the cached fields, marked as loaded from cache.
                            { paymentCards, company -> SplashPresenter.SegmentData(result.userInfoEntity,
                                paymentCards, result.buildings, company.name,
                                result.defaultBuildingEntity, true,
                                result.areBuildingsAndUserLoadedFromCache) }
                        )
                            .onErrorResumeNext(
                                HomePresenterRequestFunction(
                                    presenter,
                                    result
                                ) as Function<Throwable, SingleSource<SplashPresenter.SegmentData>>
                            )
                    } else {
                        presenter.getRemoteSegmentInfo(result)
                    }

                    // Type 1 makes SplashDataConsumer store the enriched data and start analytics
                    // initialisation with it. shouldClearData also serves as its Boolean flag.
                    zippedSingle.subscribe(
                        SplashDataConsumer(presenter, shouldClearData, 1),
                        MainPresenterConsumer.SegmentOnErrorConsumer(
                            presenter,
                            result,
                            shouldClearData
                        )
                    )
                    // Runs once subscribe returns, whether or not enrichment has emitted by then.
                    callback.invoke()
                } else {
                    presenter.onEmptyToken()
                }
            }
            is Throwable -> {
                Timber.e(result, "Unable to load info for segment analytics")

                if (result is TooManyRequestsException) {
                    // Rate limiting shows the connection error popup and skips callback.
                    scheduleOnMainThread(Runnable { presenter.view?.showConnectionErrorPopup() })
                } else if (result.isUnauthorized()) {
                    presenter.onEmptyToken()
                } else {
                    // With no user data, every analytics argument is null, and
                    // LoadInfoStartedAction gets the second-constructor flag.
                    presenter.initLaunchDarklyAndSegmentAnalytics(null, null, null, null, null,
                        LoadInfoStartedAction(presenter, shouldClearDataAndLog))
                    callback.invoke()
                }
            }
        }
    }
}
