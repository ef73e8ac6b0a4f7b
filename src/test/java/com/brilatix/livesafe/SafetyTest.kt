package com.brilatix.livesafe

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.idleUntil
import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import com.brilatix.livesafe.data.organizations.di.OrganizationModule
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import com.brilatix.livesafe.utils.LivesafeImplementationChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Safety (livesafe) as the app has it: opening the module only shows its "Empty implementation" notice, the
 * building's emergency config is read from the organization route, and each of its screens builds through the app's
 * Dagger graph inside LivesafeActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SafetyTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun openingSafetyShowsTheNoticeAndStartsNothing() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LivesafeActivity.navigate(host, "Safety")
        assertEquals("Empty implementation", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)
        assertFalse(LivesafeImplementationChecker().isOperationalImplementation)
    }

    @Test
    fun aKeyWithoutItsSecretKeyIsNotValid() {
        val keys = object : LivesafeKeysProvider {
            override val key: String? = "live-key"
            override val secretKey: String? = null
        }
        assertFalse(keys.areKeysValid)
    }

    @Test
    fun emergencyConfigOpensTheSafetyScreens() {
        val graph = (backend.context as HqoApplication).component as DaggerAppComponent
        val info = OrganizationApiServiceInfoProviderImpl(backend.context, graph.provideBaseUrlInterceptorProvider.get(),
            graph.provideAuthHeaderInterceptorProvider.get(), graph.provideHqoUniversalHeaderInterceptorProvider.get())
        val repository = OrganizationRepositoryImpl(OrganizationModule.provideApiService(info))
        var organization: Organization? = null
        repository.getOrganizationByBuildingUuid("bldg-0001").subscribe { if (it.status == Status.SUCCESS) organization = it.data }
        assertTrue(idleUntil(20) { organization != null })
        assertEquals("555-0911", organization!!.config?.onCallEmergencyPhone)

        val activity = Robolectric.buildActivity(LivesafeActivity::class.java).setup().get()
        val screens: List<Fragment> = listOf(LivesafeParentFragment.newInstance("Safety"), TakeActionFragment.newInstance(),
            EmergencyOptionsFragment.newInstance(), ReportIncidentFragment.newInstance(organization!!), ReportsFragment.newInstance())
        screens.forEach {
            activity.navigateToFragment(it, emptyMap(), false)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(it.isResumed && it.view != null)
        }
    }
}
