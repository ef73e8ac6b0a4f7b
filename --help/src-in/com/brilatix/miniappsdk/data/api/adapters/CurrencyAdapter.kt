package com.brilatix.miniappsdk.data.api.adapters

import com.brilatix.miniappsdk.data.api.entities.Currency
import com.squareup.moshi.ToJson

/**
 * Moshi adapter that writes a Currency as its Int value rather than as an object or enum name.
 */
class CurrencyAdapter {

    @ToJson
    fun toJson(currency: Currency): Int {
        return currency.value
    }
}
