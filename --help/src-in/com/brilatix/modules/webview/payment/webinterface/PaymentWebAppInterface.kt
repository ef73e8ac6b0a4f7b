package com.brilatix.modules.webview.payment.webinterface

import android.webkit.JavascriptInterface
import com.brilatix.app.data.payments.entities.PaymentCardError
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.squareup.moshi.Moshi
import java.io.IOException

class PaymentWebAppInterface(private val callbackPayment: (PaymentCardScript) -> Unit, private val errorCallback: (PaymentCardError?) -> Unit) {

    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(data: String?) {
        // The JSON is parsed on each call, and a null or empty-JSON payload yields no callback at
        // all; malformed JSON throws from fromJson.
        Moshi.Builder()
            .build()
            .adapter(PaymentCardScript::class.java)
            .fromJson(data)?.let { paymentCardScript ->
            val errors = paymentCardScript.errors
            if (errors.isNullOrEmpty()) {
                callbackPayment(paymentCardScript)
            } else {
                // Only the first error is forwarded, even when several are present.
                errorCallback(errors.firstOrNull())
            }
        }
    }
}
