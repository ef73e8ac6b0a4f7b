/*
 * Rewrites each request's host, scheme and port to a base URL chosen from preferences: the stored
 * selected farm's URL first, then a stored whitelabel URL, then a fixed default. The path and
 * query of the original request are kept.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.entities.farm.FarmEntity
import com.google.gson.Gson

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(
    private val sharedPreferences: SharedPreferences,
    context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val selectedFarmJson = sharedPreferences.getString("selected_farm", null)
        val selectedFarm = selectedFarmJson?.fromJson<FarmEntity>()
        val whitelabeledUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
        // A stored farm whose url is null falls through to the whitelabel value, not straight to
        // the default.
        val baseUrlAvailable = selectedFarm?.url ?: whitelabeledUrl ?: "https://www.workplace.example"
        // A base URL that fails to parse gives null and leaves the request untouched.
        val newBaseUrl = baseUrlAvailable.toHttpUrlOrNull()
        if (newBaseUrl != null) {
            val newUrl = request.url.newBuilder()
                .apply {
                    newBaseUrl.host.takeIf { it.isNotBlank() }?.let { host(it) }
                }
                .apply {
                    newBaseUrl.scheme.takeIf { it.isNotBlank() }?.let { scheme(it) }
                }
                .apply {
                    val baseUrlPort = newBaseUrl.port
                    // HttpUrl reports the scheme's default port when none is written, so an https
                    // base without a port still sets 443.
                    if (baseUrlPort > 0 && baseUrlPort <= 65535) {
                        port(baseUrlPort)
                    }
                }.build()
            request = request.newBuilder().url(newUrl).build()
        }
        return chain.proceed(request)
    }
}

/**
 * Reads the stored JSON with Gson, the format the selected farm is saved in; malformed JSON throws.
 */
private inline fun <reified T> String.fromJson(): T? = Gson().fromJson(this, T::class.java)
