package com.brilatix.orderahead.utils.extensions

import android.content.Context
import com.brilatix.orderahead.R
import java.util.Currency
import java.util.Locale

/**
 * The receiver is in minor units, so 1250 becomes 12.5 and is formatted with the symbol of the
 * default locale's currency.
 */
fun Int.toLocalePrice(context: Context): String =
    context.getString(
        R.string.price_format,
        Currency.getInstance(Locale.getDefault()).symbol,
        this.toDouble() / 100
    )

fun Int.toVendorCurrencyPrice(context: Context, currencyCode: String?): String {
    // A null code falls back to the default locale's currency; a code that is not a valid ISO 4217
    // code makes getInstance throw.
    val currency = (currencyCode?.let { Currency.getInstance(it) }) ?: Currency.getInstance(Locale.getDefault())
    return context.getString(
        R.string.price_format,
        currency.symbol,
        this.toDouble() / 100
    )
}
