package com.brilatix.miniappsdk.data.api.adapters

import android.util.Base64
import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import timber.log.Timber

class PayloadAdapter {

    @FromJson
    @RequestPayload
    fun fromJson(json: String?): Any? {
        // Deserialization always throws, so a @RequestPayload field must never appear in parsed
        // JSON.
        throw UnsupportedOperationException("PayloadAdapter is only used to serialize objects.")
    }

    @ToJson
    fun toJson(@RequestPayload payload: Any?): String? {
        return try {
            // A fresh Moshi with no custom adapters is built here, so the payload can only hold
            // types the built-in Any adapter writes, such as maps, lists, strings, numbers and
            // booleans.
            val adapter = Moshi.Builder()
                .build()
                .adapter(Any::class.java)
            val rawString = adapter.toJson(payload)
            // NO_WRAP keeps the Base64 text on one line; for example the JSON {} becomes e30= with
            // no trailing newline.
            val asBase64 = Base64.encode(rawString.toByteArray(), Base64.NO_WRAP)
            String(asBase64)
        } catch (exception: Exception) {
            Timber.e(exception, "Unable to serialize object.")
            return null
        }
    }
}
