package com.brilatix.modules.payment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.idleUntil
import com.brilatix.modules.addpayment.view.AddPaymentFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.get
import com.brilatix.modules.request
import com.brilatix.modules.shown
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.layOut
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface
import org.junit.After
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Payments: the card list, choosing the default card, deleting a card, a card saved from the card entry web page, and a card added on the app's own form. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    private val backend = TestBackend()

    @Before
    fun setUp() {
        backend.startSignedIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun cardsListChooseDefaultAndDelete() {
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.payment_methods_list)
        assertTrue(idleUntil(20) { cards.adapter?.itemCount == 3 }) // two cards and "add new"
        fun row(i: Int) = cards.layOut().findViewHolderForAdapterPosition(i)!!.itemView
        row(1).findViewById<View>(R.id.payment_card_root).performClick()
        assertTrue(idleUntil(10) { row(1).findViewById<View>(R.id.card_selected_payment_checkmark).visibility == View.VISIBLE })

        row(0).findViewById<View>(R.id.delete_layout).performClick()
        assertTrue(idleUntil(10) { cards.adapter?.itemCount == 2 })
        assertFalse(backend.get("api/users/current/payment-methods").contains("\"id\":1,"))
    }

    @Test
    fun twoCardsEndingInTheSameDigitsKeepTheirOwnRows() {
        // A second card ending in 4242, beside the Visa 4242 and the Mastercard 5454.
        backend.request("api/users/current/payment-methods", "POST",
            """{"payment_method_type": "card", "payment_method_name": "Amex 4242", "card_brand": "Amex", "card_last_four": "4242"}""")
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.payment_methods_list)
        assertTrue(idleUntil(20) { cards.adapter?.itemCount == 4 }) // three cards and "add new"
    }

    @Test
    fun withEveryCardDeletedOnlyAddNewIsListed() {
        for (id in 1..2) {
            backend.request("api/users/current/payment-methods/$id", "DELETE")
        }
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.payment_methods_list)
        assertTrue(idleUntil(20) { cards.adapter?.itemCount == 1 }) // "add new"
    }

    @Test
    fun cardEntryPageSavesTheCard() {
        val intent = Intent(backend.context, PaymentWebViewActivity::class.java).putExtras(bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to backend.server.baseUrl() + "payments/card",
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to "Harbor Tower"
        ))
        val activity = Robolectric.buildActivity(PaymentWebViewActivity::class.java, intent).setup().get()
        val page = shadowOf(activity.findViewById<WebView>(R.id.web_view_host))
        val bridge = page.getJavascriptInterface("ReactNativeWebView") as PaymentWebAppInterface
        bridge.postMessage("""{"paymentMethodData":{"token":"tok-1","paymentMethod":{"token":"tok-1","last_four_digits":"1881","card_type":"visa","full_name":"Alex Rivera","month":4,"year":2031}}}""")
        assertTrue(idleUntil(10) { backend.get("api/users/current/payment-methods").contains("tok-1") })
    }

    @Test
    fun addCardFormChecksTheCardThenStoresIt() {
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        activity.findViewById<RecyclerView>(R.id.payment_methods_list).clickRow(2) // "add new"
        assertTrue(idleUntil(10) { activity.shown() is AddPaymentFragment })
        fun enter(id: Int, text: String) = activity.findViewById<EditText>(id).run {
            setText(text)
            onFocusChangeListener.onFocusChange(this, false) // the field is checked when the user leaves it
        }
        enter(R.id.card_num, "4111111111111111")
        enter(R.id.exp, "1230")
        enter(R.id.csv, "123")
        enter(R.id.zip, "10001")
        activity.findViewById<EditText>(R.id.name_card).setText("Alex Rivera")
        activity.findViewById<View>(R.id.save).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(idleUntil(10) { activity.shown() !is AddPaymentFragment }) // back on the card list
        fun stored() = Single.fromCallable { PaymentDatabase.getInstance(activity).paymentsDao().getPayments() }
            .subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(idleUntil(10) { stored().isNotEmpty() })
        val stored = stored().single()
        assertEquals(listOf("Alex Rivera", "1111", "12", "30"), listOf(stored.paymentMethodName, stored.cardLastFour, stored.cardExpMonth, stored.cardExpYear))
    }

    @Test
    fun addCardFormTakesACanadianPostalCodeTypedLast() {
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        activity.findViewById<RecyclerView>(R.id.payment_methods_list).clickRow(2) // "add new"
        assertTrue(idleUntil(10) { activity.shown() is AddPaymentFragment })
        activity.findViewById<Spinner>(R.id.spinner).setSelection(1) // Canada
        assertTrue(idleUntil(5) { (activity.shown() as AddPaymentFragment).paymentMethodCountry == AddPaymentFragment.CA_COUNTRY_NAME })
        fun enter(id: Int, text: String) = activity.findViewById<EditText>(id).run {
            setText(text)
            onFocusChangeListener.onFocusChange(this, false)
        }
        enter(R.id.card_num, "4111111111111111")
        enter(R.id.exp, "1230")
        enter(R.id.csv, "123")
        activity.findViewById<EditText>(R.id.zip).setText("K1A 0B1") // still in the field when Save is tapped
        activity.findViewById<EditText>(R.id.name_card).setText("Alex Rivera")
        activity.findViewById<View>(R.id.save).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        fun stored() = Single.fromCallable { PaymentDatabase.getInstance(activity).paymentsDao().getPayments() }
            .subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(idleUntil(10) { stored().isNotEmpty() })
        assertEquals(listOf("K1A 0B1", "CA"), stored().single().let { listOf(it.paymentMethodAddressZip, it.paymentMethodCountry) })
    }
}
