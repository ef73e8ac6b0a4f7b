package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.orderahead.data.di.OrderAheadApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

class OrderAheadApiServiceInfoProviderImpl @Inject constructor(
    context: Context,
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
) : OrderAheadApiServiceInfoProvider {

    override fun getInterceptors(): List<Interceptor> {
        return listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor
        )
    }

    override fun getMoshiAdapters(): List<Any> = emptyList()

    override fun getBaseUrl(): String = "https://www.workplace-app.example"

    override fun isDebug(): Boolean = false
}
