/*
 * Supplies network settings for the API service: debug mode reported off, a base URL read from
 * shared preferences with a built-in fallback, and one logging interceptor that sends HTTP traffic
 * to Timber.
 */
package com.ixtarex.stidcontroller

import android.content.Context
import android.content.SharedPreferences

import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class StidApiServiceInfoProviderImpl @Inject constructor(
    context: Context,
    val sharedPreferences: SharedPreferences
) : StidApiServiceInfoProvider {

    override fun isDebug(): Boolean {
        return false
    }

    /**
     * Returns the default URL only when no value is stored under the key.
     */
    override fun getBaseUrl(): String? = sharedPreferences.getString("macServerName", "https://api-server.example:9092")

    override fun getInterceptors(): List<Interceptor> {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Timber.d(message)
        })
        // BODY level logs headers plus full request and response bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return listOf(loggingInterceptor)
    }
}
