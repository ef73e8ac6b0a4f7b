/*
 * Shows the user's saved payment cards in a list that ends with an extra "add new" row, and
 * forwards taps and deletions to the presenter. The presenter loads cards on every resume and
 * sends results back through setPayments, onPaymentSelected and onPaymentDeleted, which change the
 * adapter in place. The Dagger component is built lazily from the application's component, so
 * injection needs an attached activity whose application is HqoApplication.
 */
package com.brilatix.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentPaymentsBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.adapter.PaymentsAdapter
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.di.DaggerPaymentsComponent
import com.brilatix.modules.payment.di.PaymentsComponent
import com.brilatix.modules.payment.presenter.PaymentsPresenter

class PaymentsFragment :
    BaseToolbarFragment<PaymentsPresenter, PaymentsContract.View, FragmentPaymentsBinding>(),
    PaymentsContract.View {

    companion object {
        fun newInstance() = PaymentsFragment()
    }

    private val component: PaymentsComponent by lazy {
        DaggerPaymentsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * The first callback gets a flag that is true for the placeholder row, which starts the add
     * flow; any other tap makes that card the default. Rows with a null payment or null id are
     * ignored in both callbacks.
     */
    val paymentsAdapter by lazy {
        PaymentsAdapter({ payment, addNew ->
            if (addNew) {
                presenter.addNewPayment()
            } else {
                payment?.id?.let {
                    presenter.setDefaultPayment(it)
                }
            }
        }, { payment ->
            payment?.id?.let {
                presenter.deletePayment(it)
            }
        }, fontsProvider)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsBinding get() =
        FragmentPaymentsBinding::inflate

    override val toolbarId get() = R.id.toolbar

    /**
     * These keys must match the ones read in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("Profile", "nav_left_Payment")
    }

    override val viewForBind: PaymentsContract.View get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.previousScreenName)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.title)
        applyToViews(fontsProvider.bodyRegularFont, binding.previousScreenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? FragmentNavigator)?.setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        setDarkSystemBar(true)
        binding.paymentMethodsList.adapter = paymentsAdapter
    }

    override fun onPaymentDeleted(paymentId: Long) {
        paymentsAdapter.deleteById(paymentId)
    }

    override fun onPaymentSelected(newSelectedPaymentId: Long) {
        paymentsAdapter.setDefaultPayment(newSelectedPaymentId)
    }

    override fun setPayments(cards: List<PaymentCardEntity>?, defaultCardId: Long) {
        val newList = mutableListOf<PaymentCardEntity>()
        cards?.let {
            newList.addAll(it)
        }
        // Extra entry rendered as the "add new payment" button
        val addNewPaymentEntity = PaymentCardEntity(Long.MIN_VALUE)
        // The placeholder goes after the real cards, so it is the last row. With null or empty
        // cards, the list holds only this row.
        newList.add(addNewPaymentEntity)
        // Only identical entries are deduplicated, so cards sharing last four digits keep their own
        // rows and the placeholder always keeps its own slot.
        paymentsAdapter.submitList(newList.distinct().toMutableList())

        // The default marking is applied on every refresh, after the new list is submitted.
        paymentsAdapter.setDefaultPayment(defaultCardId)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list whenever the screen comes back into view,
        // for example after the add flow.
        presenter.loadPayments()
    }

    override fun setLocalization(texts: MutableMap<String, String>) {
        // If a key is missing from texts, null is passed to setText.
        binding.previousScreenName?.let { Sydalio.setText(it, texts["Profile"]) }
        binding.title?.let { Sydalio.setText(it, texts["nav_left_Payment"]) }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
