package com.brilatix.modules.signup

import android.widget.EditText
import androidx.core.os.bundleOf
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.shown
import com.brilatix.modules.shownTexts
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.function.BiConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Sign-up: a new address on the sign-up domain (one building, so no picker) → names → password (registers the
 * account) → verify → the emailed code → congrats, whose Go opens the main screen signed in; an account that
 * stopped at verify is asked for the code when the app starts again.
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

    /** From the app's start through names and password (Step 2 of 4) to "Verify account": the emailed code. */
    private fun signUpToVerify(activity: MainActivity, email: String): String {
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
        (activity.shown() as EmailFragment).binding.apply { inputField.setText(email); next.performClick() }
        assertTrue(idleUntil(20) { activity.shown() is CreateAccountFragment })
        (activity.shown() as CreateAccountFragment).binding.apply {
            firstNameInput.setText("Pat"); lastNameInput.setText("Rivera"); next.performClick()
        }
        assertTrue(idleUntil(10) { activity.shown() is CreatePasswordFragment })
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        (activity.shown() as CreatePasswordFragment).binding.apply {
            assertTrue(idleUntil(10) { stepInfo.text.toString() == "Step 2 of 4" })
            passwordInput.setText("Harbor-pass-7"); termsConditionsPrivacyPolicyCheckbox.isChecked = true; next.performClick()
        }
        assertTrue(idleUntil(20) { activity.shown() is VerifyAccountFragment })
        System.setOut(stdout)
        return Regex("verification code for $email is (\\d+)").find(printed.toString())!!.groupValues[1]
    }

    /** Types the code on the code screen and sends it: the account is confirmed and "Congratulations!" shows. */
    private fun confirm(activity: MainActivity, code: String) {
        (activity.shown() as EnterCodeFragment).binding.apply {
            code.forEachIndexed { i, digit -> (codeView.getChildAt(i) as EditText).setText(digit.toString()) }
            next.performClick()
        }
        assertTrue(idleUntil(20) { activity.shown() is CongratsFragment })
    }

    @Test
    fun newAddressSignsUpAndVerifiesWithTheEmailedCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val code = signUpToVerify(activity, "pat@harbor.example")
        (activity.shown() as VerifyAccountFragment).binding.next.performClick()
        assertTrue(idleUntil(10) { activity.shown() is EnterCodeFragment })
        val stepInfo = (activity.shown() as EnterCodeFragment).binding.stepInfo
        assertTrue(stepInfo.text.toString(), idleUntil(10) { stepInfo.text.toString() == "Step 3 of 4" })
        confirm(activity, code)
        (activity.shown() as CongratsFragment).binding.next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        backend.signIn("pat@harbor.example", "Harbor-pass-7")
    }

    @Test
    fun startAgainBeforeTheCodeAsksForTheCode() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val code = signUpToVerify(first.get(), "noor.vale@harbor.example")
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { activity.shown() is EnterCodeFragment || activity.shown() is MainFragment })
        val stepInfo = (activity.shown() as EnterCodeFragment).binding.stepInfo
        assertTrue(stepInfo.text.toString(), idleUntil(10) { stepInfo.text.toString() == "Step 4 of 5" })
        confirm(activity, code)
        assertTrue(activity.shownTexts().contains("Congratulations!"))
    }

    @Test
    fun buildingsThatFailToLoadShowAnError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
        backend.server.beforeAnswer = BiConsumer { path, _ -> check(path != "api/public/buildings") { "down" } }
        // The picker without a list of buildings loads them for the address's domain.
        (activity.shown() as EmailFragment).navigateToFragment(SelectBuildingFragment().apply { arguments = bundleOf("email" to "pat@harbor.example") })
        assertTrue(idleUntil(20) { ShadowAlertDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Something went wrong. Please try again.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
