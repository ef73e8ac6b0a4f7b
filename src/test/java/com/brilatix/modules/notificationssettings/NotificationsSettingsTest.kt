package com.brilatix.modules.notificationssettings

import android.provider.Settings
import android.view.View
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications settings: the screen's button opens the system notification settings of this app. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun buttonOpensSystemNotificationSettings() {
        val activity = Robolectric.buildActivity(NotificationsSettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.notifications_settings_button).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
