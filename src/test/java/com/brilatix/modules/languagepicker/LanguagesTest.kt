package com.brilatix.modules.languagepicker

import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.firstList
import com.brilatix.modules.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Language picker: nine languages listed; picking one stores it as `selected_language` and reopens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() {
        backend.close()
        Locale.setDefault(Locale.US) // the picked language is the process's locale; the next test starts as a new process
    }

    @Test
    fun pickedLanguageIsStoredAndMainScreenReopens() {
        val controller = Robolectric.buildActivity(LanguagesActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(idleUntil(10) { activity.shown()?.view != null })
        val list = activity.shown()!!.requireView().firstList()!!
        assertTrue(idleUntil(10) { list.findViewHolderForAdapterPosition(1) != null })
        assertEquals(9, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil(2) { false }
        assertTrue(backend.prefs.contains("selected_language"))
        assertTrue(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity != null)
    }
}
