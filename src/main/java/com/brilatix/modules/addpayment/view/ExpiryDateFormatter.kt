/*
 * Splits text into two-character groups joined by slashes: "1225" gives "12/25".
 */
package com.brilatix.modules.addpayment.view

object ExpiryDateFormatter : (String) -> String {
    override fun invoke(text: String): String = text.chunked(2).joinToString("/")
}
