package com.brilatix.app.data.proxy

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.data.api.entities.Device
import com.brilatix.miniappsdk.data.api.entities.Meta
import com.brilatix.miniappsdk.data.api.entities.MiniApp
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class MiniAppRequestBuilder(
    private val miniAppName: String,
    private val miniAppVersion: String,
    private val context: Context) {

    /**
     * Generated once per builder instance, so every request from the same builder carries the same
     * value, but a new builder gets a new one.
     */
    private val userUuid = UUID.randomUUID().toString()

    fun buildRequestBody(
        command: MiniAppCommand,
        themeEntity: ThemeEntity,
        userInfoEntity: UserInfoEntity,
        proxyVersion: String
    ): MiniAppRequestBody {

        // Minute precision with a numeric zone offset, e.g. 2024-01-05T14:30+0000; Locale.ENGLISH
        // keeps digits Latin regardless of device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.ENGLISH)
        val requestUTCTimeStamp = sdf.format(Date())

        val device = Device(
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName,
            Build.MANUFACTURER,
            Build.PRODUCT,
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE
        )

        // Null user or building UUIDs are sent as empty strings rather than omitted.
        val miniAppContext = com.brilatix.miniappsdk.data.api.entities.Context(
            userInfoEntity.uuid.orEmpty(),
            themeEntity.buildingUuid.orEmpty(),
            Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID),
            version,
            ""
        )

        return MiniAppRequestBody(
            command,
            requestUTCTimeStamp,
            proxyVersion,
            userUuid,
            Meta(
                miniAppContext,
                device,
                MiniApp(miniAppName, miniAppVersion)
            ),
            command.headers ?: emptyMap()
        )
    }

    companion object {
        private const val version = "22.07.08"
    }
}
