package com.brilatix.modules.payment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.get
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.layOut
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payments: the card list, choosing the default card, deleting a card, and a card saved from the card entry web page. */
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
}

