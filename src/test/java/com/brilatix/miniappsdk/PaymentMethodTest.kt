package com.brilatix.miniappsdk

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.TestBackend
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Payment methods list: the payment method dialog lists the methods the app ships (Apple Pay in the mobile row, cards
 * in card rows) and hands the chosen one back as it closes.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun choosingAMethodReturnsItAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PaymentMethodFragment.newInstance()
        val chosen = mutableListOf<PaymentEntity>()
        dialog.setOnClick { chosen += it }
        dialog.show(activity.supportFragmentManager, PaymentMethodFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView().findViewById<RecyclerView>(
            activity.resources.getIdentifier("payment_methods_list", "id", activity.packageName))
        list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(3, list.adapter!!.itemCount)
        val rows = (0 until 3).map { list.adapter!!.getItemViewType(it) }
        assertEquals(rows[1], rows[2])
        assertNotEquals(rows[0], rows[1])
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("4242"), chosen.map { it.cardLastFour })
        assertFalse(dialog.isAdded)
    }
}
