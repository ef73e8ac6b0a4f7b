/*
 * Splits text into four-character groups joined by spaces: "123456" gives "1234 56".
 */
package com.brilatix.modules.addpayment.view

object CardNumberFormatter : (String) -> String {
    override fun invoke(text: String): String = text.chunked(4).joinToString(" ")
}
