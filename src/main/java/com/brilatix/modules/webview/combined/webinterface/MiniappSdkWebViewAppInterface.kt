/*
 * Exposes methods to a WebView's JavaScript and forwards each call to one of the lambdas passed to
 * the constructor. Most methods ignore the payload. init, getStorage, setStorage, tokenizeCard and
 * setHeader parse it as a JSON object and pass the extracted fields on. A parse failure is logged
 * through Timber and the callback is not invoked, so the page gets nothing back. Android runs
 * JavascriptInterface methods on a background thread rather than the main thread, so every lambda
 * runs there too.
 */
package com.brilatix.modules.webview.combined.webinterface

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MiniappSdkWebViewAppInterface(
    private val initCallback: (String) -> Unit,
    private val getJwtCallback: () -> Unit,
    private val getUserCallback: () -> Unit,
    private val getBuildingCallback: () -> Unit,
    private val getBuildingsCallback: () -> Unit,
    private val getStorageCallback: (String?) -> Unit,
    private val setStorageCallback: (String?, String?) -> Unit,
    private val getPaymentMethodsCallback: () -> Unit,
    private val tokenizeCardCallback: (Long, Long) -> Unit,
    private val backCallback: () -> Unit,
    private val closeCallback: () -> Unit,
    private val getHostCallback: () -> Unit,
    private val setHeaderCallback: (String?, String?, String?, String?) -> Unit,
    private val showHeaderCallback: () -> Unit,
    private val hideHeaderCallback: () -> Unit
) {
    @JavascriptInterface
    fun init(payload: String?) {
        try {
            // A null payload becomes an empty string, which JSONObject rejects with JSONException,
            // so null and malformed input both end in the catch. A missing or null app_uuid throws
            // as well.
            val appUuid = JSONObject(payload.orEmpty()).getString("app_uuid")
            initCallback(appUuid)
        } catch (exception: JSONException) {
            Timber.e(exception, "Can't handle app UUID")
        }
    }

    @JavascriptInterface
    fun getJWT(payload: String?) = getJwtCallback()

    @JavascriptInterface
    fun getUser(payload: String?) = getUserCallback()

    @JavascriptInterface
    fun getBuilding(payload: String?) = getBuildingCallback()

    @JavascriptInterface
    fun getBuildings(payload: String?) = getBuildingsCallback()

    @JavascriptInterface
    fun getStorage(payload: String?) {
        try {
            // Null and empty payloads are handled as in init. A numeric key value is turned into
            // its string form by getString.
            val key = JSONObject(payload.orEmpty()).getString("key")
            getStorageCallback(key)
        } catch (exception: JSONException) {
            Timber.e(exception, "Can't handle key")
        }
    }

    @JavascriptInterface
    fun setStorage(payload: String?) {
        try {
            JSONObject(payload.orEmpty()).run {
                val key = getString("key")
                // Both keys are required. If either is missing, the exception skips
                // setStorageCallback, so no partial write reaches it.
                val value = getString("value")
                setStorageCallback(key, value)
            }
        } catch (exception: JSONException) {
            Timber.e(exception, "Can't handle key and value")
        }
    }

    @JavascriptInterface
    fun getPaymentMethods(payload: String?) = getPaymentMethodsCallback()

    @JavascriptInterface
    fun tokenizeCard(payload: String?) {
        try {
            JSONObject(payload.orEmpty()).run {
                // getLong accepts a number or a numeric string and truncates decimals, so 12.9
                // yields 12. A missing key or a non-numeric value throws, and the callback is
                // skipped.
                val cardId = getLong("card_id")
                val gatewayId = getLong("gateway_id")
                tokenizeCardCallback(cardId, gatewayId)
            }
        } catch (exception: JSONException) {
            Timber.e(exception, "Can't tokenize card")
        }
    }

    @JavascriptInterface
    fun back(payload: String?) = backCallback()

    @JavascriptInterface
    fun close(payload: String?) = closeCallback()

    @JavascriptInterface
    fun getHostInfo(payload: String?) = getHostCallback()

    @JavascriptInterface
    fun setHeader(payload: String?) {
        try {
            JSONObject(payload.orEmpty()).run {
                // optString never throws for an absent key and returns an empty string instead, so
                // only a payload that fails to parse reaches the catch.
                val headerTitle = optString("header_title")
                val headerUrl = optString("header_url")
                val headerCtaIcon = optString("header_cta_icon")
                val workMode = optString("work_mode")
                setHeaderCallback(headerTitle, headerUrl, headerCtaIcon, workMode)
            }
        } catch (exception: JSONException) {
            Timber.e(exception, "Can't set header")
        }
    }

    @JavascriptInterface
    fun showHeader(payload: String?) = showHeaderCallback()

    @JavascriptInterface
    fun hideHeader(payload: String?) = hideHeaderCallback()
}
