package com.brilatix.modules.password

import android.view.View
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.shown
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Password sign-in from the email screen: the right password reaches the main tabs, a wrong one shows the error, and "forgot password" starts the reset. */
@RunWith(RobolectricTestRunner::class)
class PasswordSignInTest {

    private val backend = TestBackend()
    private lateinit var activity: MainActivity
    private lateinit var password: PasswordFragment

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
        (activity.shown() as EmailFragment).binding.apply { inputField.setText("alex@harbor.example"); next.performClick() }
        assertTrue(idleUntil(20) { activity.shown() is PasswordFragment })
        password = activity.shown() as PasswordFragment
    }

    @After
    fun tearDown() = backend.close()

    private fun submit(text: String) = password.binding.apply { inputField.setText(text); next.performClick() }

    @Test
    fun rightPasswordSignsInToTheMainTabs() {
        submit("harbor-pass-1")
        assertTrue("" + activity.supportFragmentManager.fragments, idleUntil(30) { activity.shown() is MainFragment })
        assertTrue(backend.prefs.getString("AUTH_TOKEN", "").orEmpty().isNotEmpty())
        val token = FirebaseMessaging.getInstance().token.result!!
        assertTrue(idleUntil(10) { backend.server.read("device_tokens").toString().let { "user-0001" in it && token in it } })
    }

    @Test
    fun wrongPasswordShowsErrorAndForgotPasswordSendsACode() {
        assertEquals(View.GONE, password.binding.error.visibility)
        submit("not-the-password")
        assertTrue(idleUntil(10) { password.binding.error.visibility == View.VISIBLE })
        assertEquals("Incorrect password. Please try again.", password.binding.error.text.toString())
        assertEquals(password, activity.shown())
        password.binding.forgotPasswordBtn.performClick()
        assertTrue(idleUntil(10) { activity.shown() is ForgotPasswordVerifyAccountFragment })
    }
}
