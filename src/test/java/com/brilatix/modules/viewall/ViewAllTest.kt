package com.brilatix.modules.viewall

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.viewall.view.ViewAllActivity
import com.brilatix.modules.viewall.view.ViewAllType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** View all modules: the building's module grid, and a module opening its screen. */
@RunWith(RobolectricTestRunner::class)
class ViewAllTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun moduleGridOpensTheTappedModule() {
        backend.startSignedIn()
        val intent = Intent(backend.context, ViewAllActivity::class.java).putExtra(ViewAllActivity.TYPE_NAME, ViewAllType.MODULES.name)
        val activity = Robolectric.buildActivity(ViewAllActivity::class.java, intent).setup().get()
        val modules = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil(15) { modules.adapter?.itemCount == 3 })
        modules.clickRow(2) // Shuttle
        assertTrue(idleUntil(10) { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(ShuttleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
