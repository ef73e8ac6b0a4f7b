package com.brilatix.modules.nopermissions

import android.view.View
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.main.presenter.HandleBuildingDeepLinkCallback
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.modules.startSignedIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The missing-credentials dialog that the main screen opens for a building link the user has no credentials for. */
@RunWith(RobolectricTestRunner::class)
class MissingCredentialsDialogTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun buildingLinkWithoutCredentialsShowsTheDialogAndGoHomeClosesIt() {
        val activity = backend.startSignedIn()
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragments_container) as MainFragment
        HandleBuildingDeepLinkCallback(main.presenter as MainPresenter, "bldg-0009", JSONObject()).invoke(false)
        var dialog: MissingCredentialsDialogFragment? = null
        assertTrue(idleUntil(10) {
            dialog = main.childFragmentManager.findFragmentByTag(MissingCredentialsDialogFragment.TAG) as? MissingCredentialsDialogFragment
            dialog?.view != null
        })
        dialog!!.requireView().findViewById<View>(R.id.go_home_action_button).performClick()
        assertTrue(idleUntil(10) { main.childFragmentManager.findFragmentByTag(MissingCredentialsDialogFragment.TAG) == null })
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragments_container) === main)
    }
}
