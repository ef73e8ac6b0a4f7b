package com.brilatix.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.main.view.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * Push: the messaging service shows the app's own pushes as notifications (leaving the engagement platform's pushes
 * to it) and sends a new device token to the server; the notification-opened receiver opens web deep links and hands
 * anything else to the default routing, which brings up the app.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private lateinit var backend: TestBackend
    private val logs = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(logs) { logs += message } }
    }

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        backend.close()
    }

    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", "Lobby closed")
        putString("gcm.notification.body", "Use the side door")
        data.forEach { putString(it.first, it.second) }
    })

    @Test
    fun ownPushIsShownAndNewTokenIsSent() {
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        val notifications = shadowOf(backend.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(push("braze" to "true"))
        assertEquals(0, notifications.size())
        service.onMessageReceived(push())
        val shown = notifications.allNotifications.single()
        assertEquals("Lobby closed", shadowOf(shown).contentTitle)
        assertEquals("Use the side door", shadowOf(shown).contentText)

        service.onNewToken("device-token-1")
        assertTrue(idleUntil(20) { synchronized(logs) { "The token has been sent" in logs } })
    }

    @Test
    fun openedPushFollowsWebLinksElseOpensTheApp() {
        val receiver = BrazeNotificationActionsReceiver()
        val opened = Intent("com.braze.push.intent.NOTIFICATION_OPENED")
        val app = shadowOf(backend.context as android.app.Application)

        receiver.onReceive(backend.context, Intent(opened).putExtra("uri", "https://harbor.example/events/evt-0001"))
        val link = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://harbor.example/events/evt-0001", link.dataString)

        receiver.onReceive(backend.context, Intent(opened).putExtra("uri", "not a link"))
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
