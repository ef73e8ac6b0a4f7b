package co.rallaro.sdk.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.R
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.ui.fragments.ConfirmationFragment
import co.rallaro.sdk.ui.fragments.VerifyFragment
import co.rallaro.sdk.ui.fragments.WelcomeFragment
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in job: the SDK's AuthActivity as the app starts it (email, app name and icon extras), through its welcome,
 * verify and confirmation pages, with OAuth authorize, token and revoke against the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        ProxySDK.getComponent().oAuthResolver().clearToken()
    }

    @After
    fun tearDown() = backend.close()

    private inline fun <reified F : Fragment> AuthActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun start(email: String): AuthActivity {
        // Location and Bluetooth are usable, so the flow goes from the code straight to the confirmation page.
        shadowOf(backend.context as android.app.Application)
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val intent = Intent(backend.context, AuthActivity::class.java)
            .putExtra(AuthActivity.EMAIL_EXTRA, email)
            .putExtra(AuthActivity.APP_NAME_EXTRA, "Harbor")
            .putExtra(AuthActivity.APP_ICON_EXTRA, android.R.drawable.sym_def_app_icon)
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the emailed code signs the user in and the screen ends with OK, a revoke signs out`() {
        val activity = start("alex@harbor.example")
        activity.page<WelcomeFragment>().requireView().findViewById<android.view.View>(R.id.sign_in).performClick()
        assertTrue(idleUntil(10) { activity.pager.currentItem == 1 })

        val verify = activity.page<VerifyFragment>().requireView()
        verify.findViewById<EditText>(R.id.input_code).setText("123456")
        verify.findViewById<android.view.View>(R.id.done).performClick()
        assertTrue(idleUntil(10) { activity.pager.currentItem == 4 })
        assertTrue(ProxySDK.isAuth())
        assertEquals("user-0001", ProxySDK.getComponent().userId())

        activity.page<ConfirmationFragment>().requireView().findViewById<android.view.View>(R.id.done).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        var revoked = false
        ProxySDK.revokeToken(object : ApiCallback<Void> {
            override fun onSuccess(serviceResponse: Void?) { revoked = true }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        assertTrue(idleUntil(10) { revoked })
        assertFalse(ProxySDK.isAuth())
    }

    @Test
    fun `the verify page takes the email handed on at sign-in and signs that user in`() {
        val activity = start("alex@harbor.example")
        activity.onSignIn("sam@harbor.example")
        assertTrue(idleUntil(10) { activity.pager.currentItem == 1 })

        val verify = activity.page<VerifyFragment>().requireView()
        assertTrue(verify.findViewById<TextView>(R.id.description).text.contains("sam@harbor.example"))
        verify.findViewById<EditText>(R.id.input_code).setText("6543")
        verify.findViewById<android.view.View>(R.id.done).performClick()
        assertTrue(idleUntil(10) { activity.pager.currentItem == 4 })
        assertEquals("user-0002", ProxySDK.getComponent().userId())
    }

    @Test
    fun `a wrong code keeps the user on the verify page, signed out`() {
        val activity = start("alex@harbor.example")
        activity.page<WelcomeFragment>().requireView().findViewById<android.view.View>(R.id.sign_in).performClick()
        assertTrue(idleUntil(10) { activity.pager.currentItem == 1 })
        val verify = activity.page<VerifyFragment>().requireView()
        verify.findViewById<EditText>(R.id.input_code).setText("000000")
        val done = verify.findViewById<android.view.View>(R.id.done)
        done.performClick()
        assertTrue(idleUntil(10) { done.isEnabled })
        assertEquals(1, activity.pager.currentItem)
        assertFalse(ProxySDK.isAuth())
    }
}
