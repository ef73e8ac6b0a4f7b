package com.brilatix.app.interceptors

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.services.UniversalHeadersProvider
import com.brilatix.core.utils.extensions.selectedLanguage
import com.brilatix.utils.DeviceHelpers

import io.reactivex.Single

import java.net.URLEncoder
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

class UniversalHeadersProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao
) : UniversalHeadersProvider {
    @SuppressLint("HardwareIds")
    override fun getHeaders(): Map<String, String> {
        // Get a manager
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Check to see if we are a simulator
        val emulator = DeviceHelpers.isEmulator()

        // Grab some constants off of the existing class
        val release = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT

        // Finds by reflection the VERSION_CODES constant whose value equals SDK_INT. For static
        // fields getInt ignores the receiver. If several names share the value, whichever field
        // comes first wins; no match gives UNKNOWN. Only int fields are read, since a host such as
        // Robolectric adds fields of other types to the class.
        val arrayFields = Build.VERSION_CODES::class.java.fields
        val androidName = arrayFields.firstOrNull {
            it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == sdkVersion
        }?.name ?: "UNKNOWN"

        return mutableMapOf<String, String>().apply {
            put("Accept", "application/vnd.hqo.v1+json")
            // The preference key is itself a string resource resolved through Sydalio. The header
            // is omitted when nothing is stored.
            sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.anonymous_id), null)
                ?.let { put("Anonymous-Id", it) }
            put("Content-Type", "application/json")
            put("HqO-App-Brand", "HARBOR21")
            put("HqO-App-Version", String.format(Locale.US, "%s.%d", "22.07.08", 1658437117))
            put("HqO-App-UUID", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            // Uses the same fallback lookup as HqoBuildingHeaderInterceptor and blocks the caller.
            // Unlike there, a failure still sends the header, with an empty value.
            put("HqO-Building-UUID", getDefaultBuildingUuid().map { it.encodeURL() }.onErrorReturn { "" }.blockingGet().orEmpty())
            put("X-Requested-With", "XMLHttpRequest")
            // A fresh UUID is made on every call, so each header map carries its own trace id.
            put("Hqo-Trace-Id", UUID.randomUUID().toString())
            put("HqO-App-ID", "1")
            put("locale", sharedPreferences.selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag())
            // A blank stored instance UUID is treated like a missing one and the header is left
            // out.
            sharedPreferences.getString("HqOAppInstanceUUID", null)?.takeIf(String::isNotBlank)
                ?.let { put("HqO-App-Instance-UUID", it) }
            put("HqO-Device-OS", "Android")
            put("HqO-Device-OS-Version", "$androidName - $release")
            put("HqO-Device-Make", Build.MANUFACTURER)
            put("HqO-Device-Model", Build.MODEL)
            put("HqO-Device-Version", Build.DEVICE)
            // Emulators report Simulator. Otherwise the SIM and network country ISO codes are
            // joined, e.g. us and us give usus.
            put(
                "HqO-Device-Carrier",
                if (emulator) {
                    "Simulator"
                } else {
                    "${tm.simCountryIso.orEmpty()}${tm.networkCountryIso.orEmpty()}"
                }
            )
        }
    }

    // Falls back to the first stored building when the user has no default one
    private fun getDefaultBuildingUuid(): Single<String> =
        Single.fromCallable(userInfoDao::getUserInfo)
            .map { userInfo -> userInfo.defaultBuildingUuid?.takeIf { it.isNotBlank() } ?: buildingsDao.getBuildings().first().uuid }

    /**
     * Form-encodes the value, so spaces become +, then turns reserved characters back into
     * literals. For example, "a b/c" becomes "a+b/c".
     */
    private fun String.encodeURL(): String {
        return URLEncoder.encode(this, "UTF-8")
            .replace("%21", "!")
            .replace("%27", "'")
            .replace("%28", "(")
            .replace("%29", ")")
            .replace("%3B", ";")
            .replace("%3A", ":")
            .replace("%40", "@")
            .replace("%26", "&")
            .replace("%3D", "=")
            .replace("%2B", "+")
            .replace("%24", "$")
            .replace("%2C", ",")
            .replace("%2F", "/")
            .replace("%3F", "?")
            .replace("%25", "%")
            .replace("%23", "#")
            .replace("%5B", "[")
            .replace("%5D", "]")
    }

    companion object
}
