package com.brilatix.miniappsdk.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.adapter.PaymentMethodAdapter
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter
import javax.inject.Inject

/**
 * Displays a dialog providing payment method options selection
 */
internal class PaymentMethodFragment : DialogFragment(), PaymentMethodContract.View {

    @Inject
    lateinit var presenter: PaymentMethodPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    private var onClick: ((paymentMethod: PaymentEntity) -> Unit)? = null

    private val component: PaymentMethodComponent by lazy {
        // The application object must implement PaymentMethodComponentProvider, otherwise this
        // cast throws ClassCastException on first access.
        val componentProvider = requireActivity().applicationContext as PaymentMethodComponentProvider
        componentProvider.providePaymentsComponent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme has to be set in onCreate, before the dialog is created, or it will not
        // take effect.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is not attached to the container, because for a DialogFragment the
        // container is null and the dialog hosts the view.
        return inflater.inflate(R.layout.fragment_payment_method, container)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding the view lets the presenter stop holding a reference to this fragment once it
        // is destroyed.
        presenter.unbindView()
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        onClick?.invoke(payment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onAttach, so presenter and fontsProvider are
        // uninitialised before onViewCreated and touching them earlier throws.
        component.inject(this)
        // The view must be bound before loadPayments runs, since the presenter delivers its result
        // synchronously through the view.
        presenter.bindView(this)
        presenter.loadPayments()
        fontsProvider.bodyFont.applyToViews(view.findViewById<TextView>(R.id.title))
    }

    override fun setOnClick(onClick: (paymentMethod: PaymentEntity) -> Unit) {
        this.onClick = onClick
    }

    /**
     * A new adapter is built on every call; a null list shows an empty list.
     */
    override fun setPayments(payments: List<PaymentEntity>?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.payment_methods_list)
        recyclerView.adapter = PaymentMethodAdapter(
            requireContext(),
            { payment ->
                presenter.onPaymentTypeSelected(payment)
            },
            fontsProvider
        ).apply { submitList(payments) }
    }

    companion object {
        const val TAG = "PaymentMethodFragment"

        fun newInstance() = PaymentMethodFragment()
    }
}
