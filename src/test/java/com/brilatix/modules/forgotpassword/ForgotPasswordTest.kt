package com.brilatix.modules.forgotpassword

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.function.BiConsumer

/**
 * Forgot password, from the password screen: verify account → enter the mailed code → new password → congrats, after
 * which the new password signs in; a wrong code is refused on the code screen.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private lateinit var backend: TestBackend
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = TestBackend()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
        (activity.shown() as EmailFragment).binding.apply { inputField.setText("sam@harbor.example"); next.performClick() }
        assertTrue(idleUntil(20) { activity.shown() is PasswordFragment })
        (activity.shown() as PasswordFragment).binding.forgotPasswordBtn.performClick()
        assertTrue(idleUntil(10) { activity.shown() is ForgotPasswordVerifyAccountFragment })
        (activity.shown() as ForgotPasswordVerifyAccountFragment).binding.next.performClick()
        assertTrue(idleUntil(10) { activity.shown() is ForgotPasswordEnterCodeFragment })
    }

    @After
    fun tearDown() = backend.close()

    private fun enterCode(code: String): ForgotPasswordEnterCodeFragment =
        (activity.shown() as ForgotPasswordEnterCodeFragment).apply {
            val cells = binding.codeView
            code.forEachIndexed { i, digit -> (cells.getChildAt(i) as EditText).setText(digit.toString()) }
            binding.next.performClick()
        }

    @Test
    fun mailedCodeAndNewPasswordResetThePassword() {
        enterCode("6543")
        assertTrue(idleUntil(20) { activity.shown() is ResetPasswordFragment })
        (activity.shown() as ResetPasswordFragment).binding.apply {
            passwordInput.setText("Harbor-pass-9")
            termsConditionsPrivacyPolicyCheckbox.isChecked = true
            next.performClick()
        }
        assertTrue(idleUntil(20) { activity.shown() is CongratsFragment })
        backend.signIn("sam@harbor.example", "Harbor-pass-9")
    }

    @Test
    fun aResetThatFailsOnTheServerSaysSo() {
        enterCode("6543")
        assertTrue(idleUntil(20) { activity.shown() is ResetPasswordFragment })
        backend.server.beforeAnswer = BiConsumer { path, _ -> check(!path.endsWith("reset-password/consume")) { "down" } }
        (activity.shown() as ResetPasswordFragment).binding.apply {
            passwordInput.setText("Harbor-pass-9")
            termsConditionsPrivacyPolicyCheckbox.isChecked = true
            next.performClick()
        }
        assertTrue(idleUntil(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Something went wrong. Please try again.", message)
        assertTrue(activity.shown() is ResetPasswordFragment)
    }

    @Test
    fun wrongCodeIsRefused() {
        val screen = enterCode("9999")
        assertTrue(idleUntil(20) { screen.binding.codeIncorrect.visibility == View.VISIBLE })
        assertTrue(activity.shown() is ForgotPasswordEnterCodeFragment)
    }
}
