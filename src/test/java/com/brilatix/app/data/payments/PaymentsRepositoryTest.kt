package com.brilatix.app.data.payments

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.entities.payment.PaymentAddCardEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user's payment cards (add, list into the cache, tokenize, delete) and a mini app's web identity session,
 * through the app's Dagger graph and the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsRepositoryTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @Before
    fun setUp() {
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `an added card is listed, cached, tokenized and deleted`() {
        val payments = component.paymentsRepository()
        val card = PaymentAddCardEntity(
            "card", "tok_visa", "stripe", "Work card", "Boston", "US", "100 Harbor Street", null, "MA", "02110", "US",
            "visa", "4242", "12", "2030"
        )

        payments.addPaymentCard(card).await()
        val listed = payments.getPaymentCards().await().last().data!!.single { it.paymentMethodName == "Work card" }
        assertEquals("4242", listed.cardLastFour)
        assertTrue(payments.getCachedPaymentCards().await().any { it.id == listed.id })

        assertTrue(payments.tokenizePaymentCard(listed.id!!, 7).await().data.token.isNotEmpty())
        payments.deletePaymentCard(listed.id!!).await()
        assertTrue(payments.getPaymentCards().await().last().data!!.none { it.id == listed.id })
        assertTrue(payments.getCachedPaymentCards().await().none { it.id == listed.id })
    }

    @Test
    fun `a failed tokenization is an empty token, not an error`() {
        backend.close()
        assertEquals("", component.paymentsRepository().tokenizePaymentCard(1, 7).await().data.token)
    }

    @Test
    fun `each web identity session of a mini app has its own token`() {
        val identity = component.webIdentityRepository()

        val first = runBlocking(Dispatchers.IO) { identity.getSession("app-0001", "ext-1") }.token
        val second = runBlocking(Dispatchers.IO) { identity.getSession("app-0001", "ext-1") }.token
        assertTrue(first!!.isNotEmpty())
        assertNotEquals(first, second)
    }
}
