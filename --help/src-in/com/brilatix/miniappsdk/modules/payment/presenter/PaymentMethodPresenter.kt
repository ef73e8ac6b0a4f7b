package com.brilatix.miniappsdk.modules.payment.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.brilatix.miniappsdk.data.api.entities.Payment
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.utils.extensions.loadJSONFromAssets
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 * [PaymentMethodContract.Presenter] for the [com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment]
 */
internal class PaymentMethodPresenter @Inject constructor(
        private val context: Context,
        private val router: PaymentMethodContract.Router,
        private val paymentsRepository: PaymentMethodRepository
): PaymentMethodContract.Presenter {

    private var view: PaymentMethodContract.View? = null

    fun bindView(view: PaymentMethodContract.View) {
        this.view = view
    }

    @SuppressLint("CheckResult")
    override fun loadPayments() {
        // Payment methods are read from a bundled asset, not fetched through the repository; a
        // null read leaves the list null.
        val response = context.loadJSONFromAssets("payment_methods.json")
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, Payment::class.java)
        // A missing asset yields null here rather than an exception, while malformed JSON still
        // throws from fromJson.
        val adapter = response?.let { moshi.adapter<List<Payment>>(type).fromJson(it) }

        val paymentMethods = adapter?.map {
            it.toDomainEntity()
        }

        // The view may be null after unbindView, in which case the result is dropped; setPayments
        // also receives null when the asset was missing.
        view?.setPayments(paymentMethods)
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        router.onPaymentTypeSelected(payment)
    }

    fun unbindView() {
        view = null
    }

    companion object
}
