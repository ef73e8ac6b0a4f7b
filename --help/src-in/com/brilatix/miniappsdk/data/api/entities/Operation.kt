package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates OperationJsonAdapter for this class; every property is nullable with a default,
 * so any subset of keys parses.
 */
@JsonClass(generateAdapter = true)
data class Operation(
  @Json(name = "op") var op: Int? = null,
  @Json(name = "finvalue") var finValue: Int? = null,
  @Json(name = "fincurrency") var finCurrency: Currency? = null,
  @Json(name = "vendor") var vendor: String? = null,
)
