package com.brilatix.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.appboy.AppboyFirebaseMessagingService
import com.sydalio.android.Sydalio
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import timber.log.Timber

class CloudMessagingService : AppboyFirebaseMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    override fun onCreate() {
        (application as HqoApplication).component.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Braze pushes are handled by the superclass call above, so only non-Braze messages with a
        // notification payload get a notification built here.
        if (!BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            remoteMessage.notification?.let { notification ->
                val notificationBuilder = NotificationCompat.Builder(
                    this, Sydalio.getStringNoDefaultValue(resources, R.string.firebase_notifications_channel_id))
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)

                // Channels exist only on API 26 and up. Creating a channel that already exists
                // just updates its name, so running this on every message is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(NotificationChannel(
                            Sydalio.getStringNoDefaultValue(resources, R.string.firebase_notifications_channel_id),
                            Sydalio.getStringNoDefaultValue(resources, R.string.firebase_notifications_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT))
                }

                // Every such message uses the same fixed id, so a newer notification replaces the
                // one still showing.
                NotificationManagerCompat.from(this)
                    .notify(R.id.firebase_notification, notificationBuilder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is sent together with ANDROID_ID, so the backend can tie it to this device.
        // The subscription is never disposed.
        DeviceTokensRequestEntity(token = token, deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
            .let {
                userInfoRepository.sendDeviceTokens(it)
                    .subscribe({ Timber.d("The token has been sent") }, { Timber.e(it) })
            }
    }
}
