package com.brilatix

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebView
import co.rallaro.geofence.GeoFenceProvider
import com.brilatix.app.HqoApplication
import com.dallanex.kastlecontroller.DallanexInterface
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.services.network.KSVolleyWrapper
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import co.rallaro.sdk.ProxySDK
import co.rallaro.telemetry.TelemetryProvider
import java.lang.reflect.Modifier
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.brilatix.apiserver.ApiServer
import com.launchdarkly.sdk.android.LDClient
import com.sydalio.android.Sydalio
import java.io.Closeable
import java.io.File
import java.nio.file.Path
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For tests and the start runner: the API server stand-in on a free port, with the app's base URL setting
 * (`selected_farm`) and the localization SDK's server setting pointed at it, and a sign-in through its login route
 * that stores the token where the app keeps it (`AUTH_TOKEN`).
 */
class TestBackend : Closeable {

    val server: ApiServer = ApiServer(Path.of(System.getProperty("app.dir", "."), "../stubs/server/data.json")).start(0)
    val context: Context = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)

    init {
        prefs.edit().putString("selected_farm", "{\"url\":\"" + server.baseUrl() + "\"}").commit()
        // A device always has an ANDROID_ID; the universal headers send it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        pointSydalioAt(server.baseUrl().trimEnd('/'))
        // The door SDK's Volley client (its hosts are fixed), with a new request queue for this app.
        KSVolleyWrapper.sApiBaseUrl = server.baseUrl().trimEnd('/')
        KSVolleyWrapper.mKSVolleyWrapper = null
        // The presence SDK (started by the app) reads its server at each init.
        System.setProperty(ProxySDK.API_BASE_URL_PROPERTY, server.baseUrl())
        ProxySDK.init(context)
        // Each test is a new start of the app: the databases that it keeps one per process (statics) open anew.
        for (database in listOf("traits.database.UtilityButtons", "companies.database.Companies", "userinfo.database.UserInfo",
            "buildings.database.Buildings", "wallet.database.Wallet", "amenities.database.Amenities",
            "preferences.database.Preferences", "homecontent.database.HomeScreenContent", "payments.database.Payment",
            "rkstorage.database.RKStorage")) {
            Class.forName("com.brilatix.app.data.${database}Database").getDeclaredField("INSTANCE")
                .apply { isAccessible = true }.set(null, null)
        }
        // ... and so do the door SDKs' cores and the file provider's paths (the files folder is new with each app).
        KSBLEServiceEngine.SInstance = null
        KSBLEServiceDataModel.SInstance = null
        OpenpathMobileAccessCore.instance = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // ... and so does the flag client (init hands back a running one).
        runCatching { LDClient.get().close() }
    }

    /** The flag values that the flag client gets when it starts and at each identify, as its service would send them. */
    fun setFlags(vararg flags: Pair<String, Any>) {
        val file = File.createTempFile("flags", ".json").apply { deleteOnExit() }
        file.writeText(JSONObject(flags.toMap()).toString())
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, file.path)
    }

    /** The localization SDK reads its server from the SydalioHost setting when it starts; it starts again here. */
    fun pointSydalioAt(host: String) {
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo
        if (info.metaData == null) info.metaData = Bundle()
        info.metaData.putString("SydalioHost", host)
        Sydalio.init(context)
    }

    fun signIn(email: String = "alex@harbor.example", password: String = "harbor-pass-1"): String {
        val body = JSONObject().put("email", email).put("password", password).toString()
            .toRequestBody("application/json".toMediaType())
        val token = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/auth/login").post(body).build())
            .execute().use { JSONObject(it.body!!.string()).getString("token") }
        prefs.edit().putString("AUTH_TOKEN", token).commit()
        return token
    }

    /** Registers the user with the door SDK and the PIN it mailed, as its register and PIN screens do. */
    fun registerWithDallanex(email: String = "alex@harbor.example", pin: String = "2468"): DallanexInterface {
        val sdk = (context as HqoApplication).component.dallanexSdk()
        sdk.initDallanex()
        sdk.validateUser(email)
        assertTrue(idleUntil(10) { KSAppPreference.isRegisterUser() }) // the validated user is stored after the reply
        sdk.registerUserWithPin(pin)
        assertTrue(idleUntil(10) { KSAppPreference.isPinSet() })
        return sdk
    }

    /**
     * WorkManager and the presence SDK (its geofence and telemetry holders too) are one per process (statics): this
     * app's work ends with its test, and the next app starts both anew from its onCreate.
     */
    override fun close() {
        WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get()
        WorkManagerImpl.setDelegate(null)
        for ((type, field) in listOf(WorkManagerImpl::class.java to "sDefaultInstance", Trackers::class.java to "sInstance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        for (holder in listOf(ProxySDK::class.java, GeoFenceProvider::class.java, TelemetryProvider::class.java)) {
            for (field in holder.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }) {
                field.isAccessible = true
                field.set(null, if (field.type == Boolean::class.javaPrimitiveType) false else null)
            }
        }
        KSVolleyWrapper.sApiBaseUrl = null
        System.clearProperty(ProxySDK.API_BASE_URL_PROPERTY)
        System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
        server.stop()
    }
}

/** Asks this web view's client whether it takes over a main-frame GET of [url], as a page's link or a tap on it asks. */
fun WebView.overridesUrlLoading(url: String, hasGesture: Boolean): Boolean =
    shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = hasGesture
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

/** Runs the main looper (and lets background threads work) until [done] holds or [seconds] pass. */
fun idleUntil(seconds: Long, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return done()
}
