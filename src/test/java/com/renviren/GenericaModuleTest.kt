package com.renviren

import androidx.fragment.app.FragmentActivity
import com.brilatix.TestBackend
import com.renviren.view.GenericaActivity
import com.renviren.view.GenericaFragment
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
 * Partner module sample: the module entry opens GenericaActivity, whose photo screen is built through the module's
 * Dagger component. (The photo request itself is covered by GenericaPresenterTest.)
 */
@RunWith(RobolectricTestRunner::class)
class GenericaModuleTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun openModuleShowsThePhotoScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GenericaModuleInfoProvider().openModule(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GenericaActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(GenericaActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GenericaFragment>().single()
        assertTrue(fragment.isResumed && fragment.view != null)
    }
}
