/*
 * Builds the notification for the "hid_unlock" channel, creating the channel first on Android O
 * and later. Its single action sends an ACTION_CLOSE_SCAN broadcast.
 */
package com.selbevia.hidcontroller.hid

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.selbevia.hidcontroller.R

internal object UnlockNotification {

    /**
     * The broadcast intent carries exactly this action string, so a receiver has to filter on the
     * same value.
     */
    internal const val ACTION_CLOSE_SCAN = "hid-close-scan-action"

    fun create(context: Context): Notification {
        // Channels exist only from API 26. Calling createNotificationChannel again with the same
        // ID only updates the name, so it is safe to run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.notification_channel_name_informative)
            val importanceLevel = NotificationManager.IMPORTANCE_LOW
            // The channel ID must match the one given to the builder below, or the notification
            // will not post on API 26 and later.
            val channel = NotificationChannel("hid_unlock", name, importanceLevel)
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent.
        // FLAG_IMMUTABLE is required when targeting API 31 and later.
        val onCancel =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(ACTION_CLOSE_SCAN),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // VISIBILITY_SECRET hides the notification on the lock screen, and setOnlyAlertOnce stops
        // reposts from alerting again.
        return NotificationCompat.Builder(context, "hid_unlock")
            .setColor(ContextCompat.getColor(context, R.color.color_notification))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.unlock_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle().setBigContentTitle(
                    context.getString(R.string.unlock_notification_title)
                )
            )
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .addAction(
                R.drawable.ic_notification,
                context.getString(R.string.notification_ble_service_action_stop_service),
                onCancel
            )
            .build()
    }
}
