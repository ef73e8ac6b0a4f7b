package com.brilatix.core.di

import android.content.Context

interface SalesforceListener {

    /**
     * param is optional and defaults to null when the miniapp needs no argument.
     */
    fun openSalesforceMiniapp(context: Context, miniappId: String, param: String? = null)

}
