package com.brilatix.modules.buildings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.shown
import com.brilatix.modules.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buildings (the profile's "my buildings" row): picking another building saves it as the default, loads its theme and restarts the main screen. */
@RunWith(RobolectricTestRunner::class)
class BuildingsTest {

    private val backend = TestBackend()

    @Before
    fun setUp() {
        backend.startSignedIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun pickedBuildingBecomesTheDefault() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.my_buildings).performClick()
        assertTrue(idleUntil(10) { profile.shown() is BuildingsFragment })
        profile.findViewById<RecyclerView>(R.id.buildings_list).clickRow(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var mainRestarted = false
        assertTrue(idleUntil(15) {
            generateSequence { shadowOf(profile).nextStartedActivity }.forEach { mainRestarted = mainRestarted || it.component?.className == MainActivity::class.java.name }
            mainRestarted
        })
        val component = (profile.application as HqoApplication).component
        var chosen: String? = null
        var theme: String? = null
        component.buildingsPublicRepository().defaultBuilding.subscribe({ chosen = it.uuid }, {})
        component.themeRepository().loadCachedTheme("bldg-0003").subscribe({ theme = it.name }, {})
        assertTrue(idleUntil(10) { chosen != null && theme != null })
        assertEquals("bldg-0003" to "Pier", chosen to theme)
    }
}
