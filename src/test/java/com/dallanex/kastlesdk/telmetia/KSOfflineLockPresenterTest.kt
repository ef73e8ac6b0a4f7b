package com.dallanex.kastlesdk.telmetia

import android.app.job.JobParameters
import android.app.job.JobScheduler
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.telmetia.accesssdk.models.AlRight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Telmetia offline lock enrollment: a PIN registration whose answer turns the offline locks on (with the Telmetia
 * subscription key, integration id and id token) schedules KSTelmetiaInitService; that job, started as Android starts
 * it, enrolls the device through KSOfflineLockPresenter and the access SDK, and the device stays enrolled for the
 * presenters that pull its rights later (the data job's, an unlock's).
 */
@RunWith(RobolectricTestRunner::class)
class KSOfflineLockPresenterTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aRegistrationWithOfflineLocksSchedulesTheJobThatEnrolls() {
        backend.registerWithDallanex("sam@harbor.example", "1357")
        assertFalse(KSAppPreference.isTelmetiaEnrollmentFlag())

        val scheduler = DallanexManager.getInstance().appContext.getSystemService(JobScheduler::class.java)
        val job = scheduler.getPendingJob(1006)!!
        assertEquals(KSTelmetiaInitService::class.java.name, job.service.className)
        val params = JobParameters(null, null, job.id, job.extras, job.transientExtras, job.clipData, job.clipGrantFlags,
            false, false, false, null, null, null)
        assertTrue(Robolectric.buildService(KSTelmetiaInitService::class.java).create().get().onStartJob(params))
        assertTrue(idleUntil(10) { KSAppPreference.isTelmetiaEnrollmentFlag() })

        val pulls = mutableListOf<Any>()
        KSOfflineLockPresenter().pullRights(true, object : KSRightCallback {
            override fun onSuccess(rights: Array<AlRight>?) { pulls.add("rights") }
            override fun onError(error: Throwable) { pulls.add(error) }
        })
        assertEquals(listOf("rights"), pulls)
    }
}
