package com.brilatix.app

import android.app.Activity
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.pendo.io.AppState
import sdk.pendo.io.Pendo
import sdk.pendo.io.lifecycle.ActivityTracker
import sdk.pendo.io.lifecycleevents.EventPayload

/**
 * Pendo: the splash sets the SDK up through HqoApplication.initPendo, PendoCallback opens the anonymous session
 * once setup completes, and a visitor's session follows when the splash knows the user; the SDK's in-tree
 * activity tracker.
 */
@RunWith(RobolectricTestRunner::class)
class PendoTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        Pendo.startSession(null, null, null, null) // the stand-in keeps the last session across tests
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun appStartOpensThePendoSessionAndTheVisitorsSessionFollows() {
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil(30) { Pendo.getAccountId() == "STATE75" })
        assertSame(app, AppState.getContext())

        app.initPendo("user-0001", mapOf("uuid" to "user-0001"), emptyMap())
        assertEquals("user-0001", Pendo.getVisitorId())
        assertEquals("STATE75", Pendo.getAccountId())
    }

    @Test
    fun activityTrackerFollowsTheActivitiesAndKeepsTheLastOneWhenAllAreGone() {
        val tracker = ActivityTracker.getInstance!!
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()
        val seen = mutableListOf<Activity>()
        tracker.getActivityForEvent(EventPayload(EventPayload.PAUSE)).subscribe({ seen.add(it) }, { })
        tracker.onActivityCreated(first)
        tracker.skipNextCreate()
        tracker.onActivityCreated(second) // skipped
        tracker.onActivityCreated(second)
        assertSame(second, tracker.currentActivity)
        assertEquals(listOf(first, second), seen)
        tracker.onActivityDestroyed(first)
        tracker.onActivityDestroyed(second)
        assertNull(tracker.currentActivity)
        assertSame(second, tracker.getLastActivity())
    }

    @Test
    fun activityTrackerKeepsASkipForTheNextCreateAcrossADestroy() {
        val tracker = ActivityTracker.getInstance!!
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()
        tracker.onActivityCreated(first)
        tracker.skipNextCreate()
        tracker.onActivityDestroyed(first)
        tracker.onActivityCreated(second) // skipped
        assertNull(tracker.currentActivity)
        assertSame(first, tracker.getLastActivity())
    }
}
