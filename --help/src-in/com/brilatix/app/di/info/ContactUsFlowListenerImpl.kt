package com.brilatix.app.di.info

import android.content.Context

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.di.ContactUsFlowListener

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

class ContactUsFlowListenerImpl @Inject constructor(
    private val context: Context
) : ContactUsFlowListener {

    override fun sendRequest() {
        // The message comes from the Sydalio string with no fallback text.
        Embrace.getInstance()
            .logError(Sydalio.getStringNoDefaultValue(context, R.string.mobile_access_error_get_cards))
    }
}
