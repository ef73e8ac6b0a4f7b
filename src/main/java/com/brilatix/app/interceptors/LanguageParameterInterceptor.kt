/*
 * Appends a lang query parameter to any request that lacks one. It uses the saved language code or
 * else the device locale's language tag, lowercased.
 */
package com.brilatix.app.interceptors

import android.content.SharedPreferences

import com.brilatix.core.utils.extensions.selectedLanguage

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class LanguageParameterInterceptor(
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        // A request that already carries a lang value is passed on unchanged, so a caller's
        // explicit choice wins.
        val lang = url.queryParameter("lang")

        // Fallback example: a device locale of en-US gives the tag en-US, which is sent as en-us.
        return if (lang == null) {
            val newUrl = url
                .newBuilder()
                .addQueryParameter(
                    "lang",
                    sharedPreferences.selectedLanguage?.languageCode?.lowercase(Locale.getDefault())
                    ?: Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
                )
                .build()
            chain.proceed(
                chain.request().newBuilder()
                    .url(newUrl)
                    .build()
            )
        } else {
            chain.proceed(chain.request())
        }
    }
}
