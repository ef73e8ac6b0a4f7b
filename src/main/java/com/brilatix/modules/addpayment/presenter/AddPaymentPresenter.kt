/*
 * Saves a payment through the repository and closes the screen through the router once the insert
 * succeeds. The view reference is held only between bindView and unbindView.
 */
package com.brilatix.modules.addpayment.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.services.PaymentsRepository
import timber.log.Timber

import javax.inject.Inject

class AddPaymentPresenter

@Inject internal constructor(val router: AddPaymentContract.Router,
                                                        private val paymentsRepository: PaymentsRepository) : AddPaymentContract.Presenter {

    var view: AddPaymentContract.View? = null

    override fun onViewCreated() {

    }

    // A null entity does nothing. If the insert fails, the error is only logged and the screen
    // stays open.
    override fun addNewPayment(paymentEntity: PaymentEntity?) {
        paymentEntity?.let {
            paymentsRepository.insertPayment(paymentEntity).subscribe({
                router.finish()
            }, { t: Throwable? -> Timber.e(t) } )
        }
    }

    override fun onViewDestroyed() {

    }

    override fun <ViewType : BaseView> bindView(viewType: ViewType) {
        // Throws ClassCastException if a non-null bound view does not implement the contract's
        // View.
        view = viewType as AddPaymentContract.View?
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(languageKeys: MutableList<String>?) {

    }
}
