package com.brilatix.miniappsdk.data.api.entities

/**
 * Currency of an operation, written as its ISO 4217 numeric code by CurrencyAdapter.
 */
enum class Currency(val value: Int) {
    USD(840),
    EUR(978),
    GBP(826)
}
