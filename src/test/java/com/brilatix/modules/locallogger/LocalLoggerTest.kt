package com.brilatix.modules.locallogger

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.locallogger.view.LocalLoggerActivity
import com.brilatix.modules.localloggerdetails.view.LocalLoggerDetailsFragment
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment
import com.brilatix.modules.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Local logger: the SDK list, one SDK's logged entries, an entry's info dialog, and the export through the FileProvider. */
@RunWith(RobolectricTestRunner::class)
class LocalLoggerTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun listOpensAnSdksLogsWhichExportAsAFileAndShowInfo() {
        val logger = (backend.context as HqoApplication).component.localLoggerListener()
        logger.log(LocalLoggerDataEntity("HidSDK", "reader found", "bldg-0001", true))
        logger.log(LocalLoggerDataEntity("StidSDK", "badge refused", "bldg-0001", true))

        val activity = Robolectric.buildActivity(LocalLoggerActivity::class.java).setup().get()
        val details = openRow(activity, 2) // "hid"
        val entries = details.requireView().findViewById<RecyclerView>(R.id.local_logger_details)
        assertTrue(idleUntil(10) { entries.adapter?.itemCount == 1 })

        details.requireView().findViewById<android.view.View>(R.id.export_logs).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.state75", uri.authority)
        val text = activity.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        assertTrue(text, text.contains("reader found") && !text.contains("badge refused"))

        entries.clickRow(0)
        assertTrue(idleUntil(10) { details.childFragmentManager.findFragmentByTag("LocalLoggerInfoFragment") is LocalLoggerInfoFragment })
    }

    @Test
    fun theDallanexRowListsOnlyItsOwnEntries() {
        val logger = (backend.context as HqoApplication).component.localLoggerListener()
        logger.log(LocalLoggerDataEntity("DallanexSDK", "door unlocked", "bldg-0001", true))
        logger.log(LocalLoggerDataEntity("HidSDK", "reader found", "bldg-0001", true))

        val activity = Robolectric.buildActivity(LocalLoggerActivity::class.java).setup().get()
        // "dallanex": its name holds "all", the all-logs row's word
        val entries = openRow(activity, 5).requireView().findViewById<RecyclerView>(R.id.local_logger_details)
        assertTrue(idleUntil(10) { entries.adapter?.itemCount == 1 })
    }

    /** Taps the SDK list's row at [position] once all eight rows are listed; the details screen it opens. */
    private fun openRow(activity: LocalLoggerActivity, position: Int): LocalLoggerDetailsFragment {
        val sdks = activity.findViewById<RecyclerView>(R.id.access_sdk)
        assertTrue(idleUntil(10) { sdks.adapter?.itemCount == 8 })
        sdks.clickRow(position)
        assertTrue(idleUntil(10) { activity.shown() is LocalLoggerDetailsFragment })
        return activity.shown() as LocalLoggerDetailsFragment
    }
}
