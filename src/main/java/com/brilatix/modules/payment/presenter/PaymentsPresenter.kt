/*
 * Shows the user's payment cards and handles the screen's actions. bindView casts any BaseView to
 * PaymentsContract.View and unbindView clears it. Every result reaches the view through a nullable
 * reference, so results that arrive after unbind are dropped. onViewCreated takes localization
 * keys from the bound view and passes the fetched strings back to it. Loading, choosing a default
 * and deleting each run one repository stream, report success to the view and only print errors.
 * Adding a card first waits for the default building and a complete user profile, then hands the
 * building name to the router.
 */
package com.brilatix.modules.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PaymentsPresenter @Inject constructor(
    internal val router: PaymentsContract.Router,
    private val paymentsRepository: PaymentsRepository,
    internal val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    internal val tokenProvider: TokenProvider,
    internal val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : PaymentsContract.Presenter {

    internal var view: PaymentsContract.View? = null

    override fun onViewCreated() {
        // If this runs before bindView, view is null and no keys are read, so nothing is
        // localized.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun <ViewType: BaseView> bindView(view: ViewType) {
        // A view that does not implement PaymentsContract.View makes this cast throw
        // ClassCastException at runtime.
        this.view = view as PaymentsContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the provider call entirely, so setLocalization is never reached.
        keys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun onViewDestroyed() {}

    override fun unbindView() {
        this.view = null
    }

    override fun loadPayments() {
        // Emits once both a default id and the loaded card list have arrived; zip pairs them
        // one-to-one, so an empty list is shown too.
        paymentsRepository.getDefaultPaymentId()
            .toObservable()
            .zipWith(
                paymentsRepository.getPaymentCards()
                    .skipWhile { it.status == Status.LOADING },
                BiFunction { defaultPaymentId, paymentCards -> defaultPaymentId to paymentCards }
            )
            .subscribe(
                { (defaultPaymentId, paymentCards) ->
                    view?.setPayments(paymentCards.data, defaultPaymentId)
                },
                { it.printStackTrace() }
            )
    }

    override fun setDefaultPayment(paymentId: Long) {
        // The view learns of the new default only after the repository update succeeds; on error
        // it is not told anything.
        paymentsRepository.updateDefaultPaymentId(paymentId)
            .subscribe(
                {
                    view?.onPaymentSelected(paymentId)
                },
                { it.printStackTrace() }
            )
    }

    override fun deletePayment(paymentId: Long) {
        paymentsRepository.deletePaymentCard(paymentId)
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    // Only a successful deletion reaches the view, with the same id that was
                    // passed in.
                    view?.onPaymentDeleted(paymentId)
                },
                { it.printStackTrace() }
            )
    }

    override fun addNewPayment() {
        // Waits for the default building and for user info; user-info emissions are skipped until
        // email, last name and first name are all non-empty, so an incomplete profile never opens
        // the form.
        buildingsPublicRepository.defaultBuilding
            .toObservable()
            .zipWith(
                userInfoRepository.loadUserInfo()
                    .skipWhile { it.data?.email.isNullOrEmpty() || it.data?.lastName.isNullOrEmpty() || it.data?.firstName.isNullOrEmpty() },
                BiFunction { building, userInfo -> building to userInfo }
            )
            .subscribe(
                { (building, _) ->
                    // The building carries no payments page, so the router opens the app's own card form.
                    router.addNewPayment("", building.name.orEmpty(), null)
                },
                { it.printStackTrace() }
            )
    }
}
