/*
 * Presenter for the event RSVP screen. It keeps the bound view and the current user's uuid. Every
 * request uses withDefaultProgressObserver on the current view and sends errors to
 * HomePresenterErrorConsumer.HOME_PRESENTER_ERROR. onViewCreated starts loadData. loadData runs
 * user info, then localization, then the view setup.
 */
package com.brilatix.modules.eventrsvp.presenter

import android.annotation.SuppressLint

import androidx.annotation.VisibleForTesting

import com.renviren.presenter.GenericaPresenterConsumer as GenericaPresenterCancelConsumer
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.home.presenter.HomePresenterErrorConsumer
import com.brilatix.modules.home.presenter.HomePresenterRequestFunction
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.UserInfoRepository

import javax.inject.Inject

class EventRsvpPresenter @Inject constructor(
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val eventsRepository: EventsRepository,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val buildingsPublicRepository: BuildingsPublicRepository,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val userInfoRepository: UserInfoRepository,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val localizationProvider: LocalizedStringsProvider
) : EventRsvpContract.Presenter {
    @VisibleForTesting
    var view: EventRsvpContract.View? = null
    @VisibleForTesting
    var userUuid: String? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves view null. Every later view?. call
        // then does nothing.
        this.view = view as? EventRsvpContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    @SuppressLint("CheckResult")
    override fun handleRsvpCancelClick(eventUuid: String) {
        // The cancel result goes to GenericaPresenterCancelConsumer, built with this presenter.
        eventsRepository
            .cancelAttendance(eventUuid)
            .withDefaultProgressObserver(view)
            .subscribe(
                GenericaPresenterCancelConsumer(this),
                HomePresenterErrorConsumer.HOME_PRESENTER_ERROR
            )
    }

    @SuppressLint("CheckResult")
    override fun handleRsvpConfirmClick(eventUuid: String) {
        // The default building is fetched first and then flat-mapped through
        // HomePresenterRequestFunction with the event uuid. The success value is cast to
        // EventEntity, and its data is shown as the confirmed entity.
        buildingsPublicRepository.defaultBuilding
            .withDefaultProgressObserver(view)
            .flatMap(HomePresenterRequestFunction(this, eventUuid) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>)
            .subscribe(
                { view?.setSuccessConfirm((it as EventEntity).data) },
                HomePresenterErrorConsumer.HOME_PRESENTER_ERROR
            )
    }

    /**
     * The returned subscription is not kept, so the chain is not tied to unbindView. Any status
     * other than SUCCESS or ERROR is ignored.
     */
    override fun loadData() {
        userInfoRepository
            .loadUserInfo()
            .withDefaultProgressObserver(view)
            .subscribe(
                { resource ->
                    // ERROR is handled like SUCCESS, so localization still loads after a failed
                    // user-info fetch, with a null userUuid.
                    if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                        userUuid = resource.data?.uuid
                        // If no view is bound or it has no localization keys, nothing further
                        // happens. setView is then never called.
                        view?.localizationKeys?.let {
                            localizationProvider.getValues(it, EventRsvpPresenterLocalizationCallback(this))
                        }
                    }
                },
                HomePresenterErrorConsumer.HOME_PRESENTER_ERROR
            )
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun onViewDestroyed() {

    }

    /**
     * Unlike loadData, this path only sets the localization and never calls setView. A null list
     * does nothing.
     */
    override fun loadLocalization(values: List<String>?) {
        values?.let {
            localizationProvider.getValues(
                values
            ) {
                this.view?.setLocalization(it)
            }
        }
    }
}
