package com.brilatix.modules.signup

import android.widget.EditText
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.shown
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up: a new address on the sign-up domain (one building, so no picker) → names → password (registers the
 * account) → verify → the emailed code → congrats, whose Go opens the main screen signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private val backend = TestBackend()
    private val stdout = System.out

    @After
    fun tearDown() {
        System.setOut(stdout)
        backend.close()
    }

    @Test
    fun newAddressSignsUpAndVerifiesWithTheEmailedCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
        (activity.shown() as EmailFragment).binding.apply { inputField.setText("pat@harbor.example"); next.performClick() }
        assertTrue(idleUntil(20) { activity.shown() is CreateAccountFragment })
        (activity.shown() as CreateAccountFragment).binding.apply {
            firstNameInput.setText("Pat"); lastNameInput.setText("Rivera"); next.performClick()
        }
        assertTrue(idleUntil(10) { activity.shown() is CreatePasswordFragment })
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        (activity.shown() as CreatePasswordFragment).binding.apply {
            passwordInput.setText("Harbor-pass-7"); termsConditionsPrivacyPolicyCheckbox.isChecked = true; next.performClick()
        }
        assertTrue(idleUntil(20) { activity.shown() is VerifyAccountFragment })
        System.setOut(stdout)
        val code = Regex("verification code for pat@harbor.example is (\\d+)").find(printed.toString())!!.groupValues[1]
        (activity.shown() as VerifyAccountFragment).binding.next.performClick()
        assertTrue(idleUntil(10) { activity.shown() is EnterCodeFragment })
        (activity.shown() as EnterCodeFragment).binding.apply {
            code.forEachIndexed { i, digit -> (codeView.getChildAt(i) as EditText).setText(digit.toString()) }
            next.performClick()
        }
        assertTrue(idleUntil(20) { activity.shown() is CongratsFragment })
        (activity.shown() as CongratsFragment).binding.next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        backend.signIn("pat@harbor.example", "Harbor-pass-7")
    }
}
