package com.dallanex.kastlesdk.telmetia

import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.brilatix.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Telmetia offline lock enrollment (KSOfflineLockPresenter over the access SDK stand-in), as KSTelmetiaInitService
 * runs it: it needs the Telmetia subscription key and then the integration id and id token from the registration.
 */
@RunWith(RobolectricTestRunner::class)
class KSOfflineLockPresenterTest {

    private val results = mutableListOf<Boolean>()

    @Before
    fun setUp() = DallanexManager.getInstance().init(RuntimeEnvironment.getApplication(), null)

    @Test
    fun enrollmentNeedsTheSubscriptionKeyAndTheRegistrationsTokens() {
        KSOfflineLockPresenter().initialize { results.add(it) }
        KSAppPreference.saveTelmetiaSubscriptionKey("7d0a4c8e-2f1b-4e3a-9c5d-6b8e0f1a2c3d")
        KSOfflineLockPresenter().initialize { results.add(it) }
        assertEquals(listOf(false, false), results)
        assertFalse(KSAppPreference.isTelmetiaEnrollmentFlag())

        KSAppPreference.saveTelmetiaIntegrationID("0b9f3e2d-1c4a-4d5e-8f6a-7b2c9d0e1f3a")
        KSAppPreference.saveTelmetiaIdToken("id-token-0001")
        KSOfflineLockPresenter().initialize { results.add(it) }

        assertTrue(idleUntil(5) { results.size == 3 })
        assertTrue(results.last())
        assertTrue(KSAppPreference.isTelmetiaEnrollmentFlag())
    }
}
