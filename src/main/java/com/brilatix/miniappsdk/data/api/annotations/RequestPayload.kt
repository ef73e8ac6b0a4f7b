package com.brilatix.miniappsdk.data.api.annotations

import com.squareup.moshi.JsonQualifier

/**
 * Marks the request payload, which [com.brilatix.miniappsdk.data.api.adapters.PayloadAdapter]
 * writes as Base64-encoded JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class RequestPayload
