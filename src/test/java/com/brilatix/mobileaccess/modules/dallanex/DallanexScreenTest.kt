package com.brilatix.mobileaccess.modules.dallanex

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.dallanex.kastlesdk.services.network.KSVolleyWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Dallanex register and PIN (DallanexModuleActivity → DallanexRegisterFragment → DallanexSdk → Volley, its hosts
 * pointed at the server stand-in): the user's e-mail is validated, the PIN screen follows, the right PIN registers
 * the user and opens the reader card screen (then the time-change receiver schedules the user's alarms), a wrong one
 * shows the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexScreenTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
        backend.prefs.edit().putString("USER_EMAIL_INFO", "alex@harbor.example").commit()
        KSVolleyWrapper.sApiBaseUrl = backend.server.baseUrl().trimEnd('/')
    }

    @After
    fun tearDown() {
        KSVolleyWrapper.sApiBaseUrl = null
        backend.close()
    }

    private fun DallanexRegisterFragment.child(): Fragment? = childFragmentManager.fragments.lastOrNull()

    private fun openPinScreen(): Pair<DallanexRegisterFragment, DallanexPinFragment> {
        // The signed-in start first (it stores the user's buildings), as before HomeRouter opens the module.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { main.supportFragmentManager.fragments.any { it is MainFragment } })
        backend.prefs.edit().putString("USER_EMAIL_INFO", "alex@harbor.example").commit()
        val activity = Robolectric.buildActivity(DallanexModuleActivity::class.java).setup().get()
        val register = activity.supportFragmentManager.fragments.first() as DallanexRegisterFragment
        val registerView = activity.findViewById<View>(R.id.register_view)
        assertTrue(idleUntil(10) { registerView.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.submit).performClick()
        assertTrue(idleUntil(10) { (register.child() as? DallanexPinFragment)?.view != null })
        return register to register.child() as DallanexPinFragment
    }

    private fun DallanexPinFragment.enter(pin: String) {
        val cells = requireView().findViewById<ViewGroup>(R.id.code_view)
        pin.forEachIndexed { i, c -> (cells.getChildAt(i) as EditText).setText(c.toString()) }
        requireView().findViewById<View>(R.id.next).performClick()
    }

    @Test
    fun registerWithTheMailedPinOpensTheReaderCards() {
        val (register, pin) = openPinScreen()
        pin.enter("2468")
        assertTrue(idleUntil(10) { register.child() is DallanexCardFragment })
        assertTrue(backend.prefs.getBoolean("alex@harbor.example_DallanexOnboardingCompleted", false))

        // A clock change (KSTimeChangeReceiver, from the manifest) schedules the registered user's morning alarms.
        backend.context.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        val alarms = shadowOf(backend.context.getSystemService(AlarmManager::class.java))
        assertTrue(idleUntil(5) { alarms.scheduledAlarms.isNotEmpty() })
    }

    @Test
    fun aWrongPinShowsTheServersRefusal() {
        val (register, pin) = openPinScreen()
        pin.enter("1111")
        val error = pin.requireView().findViewById<TextView>(R.id.error_pin_text)
        assertTrue(idleUntil(10) { error.text.isNotEmpty() })
        assertTrue(register.child() is DallanexPinFragment)
    }
}
