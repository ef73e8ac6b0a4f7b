/*
 * Presents the RSVP and claim sheet: once a view is bound it loads localized strings, then turns
 * confirm and cancel taps into repository calls. Each call goes through getDelayedCtaClickHandler,
 * which zips the repository Single with a 500 ms timer, subscribes on the io scheduler and
 * delivers on the main thread under the view's progress observer. Success closes the view; failure
 * is logged and shown as a confirm or cancel error. The view is held only between bindView and
 * unbindView, so every callback reaches it through a safe call.
 */
package com.brilatix.modules.contentrsvp.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.contentrsvp.contract.ContentRsvpContract
import com.brilatix.services.EventsRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContentRsvpPresenter @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val localizationProvider: LocalizedStringsProvider
) : ContentRsvpContract.Presenter {
    /**
     * Null before bindView, after unbindView, or when the bound view does not implement the
     * contract.
     */
    var view: ContentRsvpContract.View? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? ContentRsvpContract.View
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun onViewDestroyed() {
        // do nothing
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadData() {
        // With no view or no key list nothing is requested and onDataLoaded is never called;
        // localization is applied before onDataLoaded so the view has its strings when it reacts.
        view?.localizationKeys?.also { localizationKeys ->
            localizationProvider.getValues(localizationKeys) {
                view?.setLocalization(it)
                view?.onDataLoaded()
            }
        }
    }

    /**
     * Unlike loadData, this does not signal onDataLoaded, and a null list is ignored.
     */
    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun handleClaimOfferClick(buildingUuid: String, offerUuid: String) {
        // Because of the zip with the timer, the sheet closes no sooner than 500 ms after
        // subscription even when the repository answers at once; a repository error ends the zip
        // with that error.
        getDelayedCtaClickHandler { eventsRepository.claimOffer(buildingUuid, offerUuid) }
            .subscribe(
                {
                    view?.close()
                },
                {
                    Timber.e(it, "Unable to claim offer")
                    view?.showErrorConfirm(it)
                })
    }

    override fun handleCancelClaimedOfferClick(buildingUuid: String, offerUuid: String) {
        getDelayedCtaClickHandler { eventsRepository.cancelClaimedOffer(buildingUuid, offerUuid) }
            .subscribe(
                {
                    view?.close()
                },
                {
                    Timber.e(it, "Unable to cancel claim")
                    view?.showErrorCancel(it)
                })
    }

    override fun handleRsvpConfirmClick(buildingUuid: String, eventUuid: String) {
        getDelayedCtaClickHandler { eventsRepository.acceptAttendance(buildingUuid, eventUuid) }
            .subscribe(
                {
                    view?.close()
                },
                {
                    Timber.e(it, "Unable to claim offer")
                    view?.showErrorConfirm(it)
                })
    }

    /**
     * Cancelling an RSVP needs only the event uuid, no building uuid.
     */
    override fun handleRsvpCancelClick(eventUuid: String) {
        getDelayedCtaClickHandler { eventsRepository.cancelAttendance(eventUuid) }
            .subscribe(
                {
                    view?.close()
                },
                {
                    Timber.e(it, "Unable to cancel RSVP")
                    view?.showErrorCancel(it)
                })
    }

    /**
     * Claimable content is claimed, anything else is RSVPed; a missing building or content uuid is
     * sent as an empty string.
     */
    fun confirmClicked(entity: UniversalContentEntity?) {
        // With a null entity both uuids are empty and, since claimable is not true, the RSVP path
        // is taken.
        val buildingUuid = entity?.buildingUuid.orEmpty()
        val contentUuid = entity?.uuid.orEmpty()
        if (entity?.claimable == true) {
            handleClaimOfferClick(buildingUuid, contentUuid)
        } else {
            handleRsvpConfirmClick(buildingUuid, contentUuid)
        }
    }

    /**
     * Undoes a claim for claimable content, an RSVP otherwise.
     */
    fun cancelRsvpClicked(entity: UniversalContentEntity?) {
        // claimable can only be true for a non-null entity, so the claim branch reads entity
        // directly.
        if (entity?.claimable == true) {
            handleCancelClaimedOfferClick(entity.buildingUuid.orEmpty(), entity.uuid.orEmpty())
        } else {
            handleRsvpCancelClick(entity?.uuid.orEmpty())
        }
    }

    // The error's OK button closes the sheet.
    fun errorOkButtonClicked() {
        view?.close()
    }

    // Emits the result no earlier than 500 ms after subscription
    fun <Result> getDelayedCtaClickHandler(eventProvider: () -> Single<Result>): Single<Result> =
        Single.zip(
            eventProvider(),
            Single.timer(500, TimeUnit.MILLISECONDS),
            BiFunction<Result, Long, Result> { result, _ -> result }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .withDefaultProgressObserver(view)

    companion object
}
