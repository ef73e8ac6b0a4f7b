package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * Proxy API settings for payments, with the same interceptors and base URL as the office provider.
 */
class MiniAppProxyPaymentsApiServiceInfoProviderImpl @Inject constructor(
        context: Context,
        private val baseUrlInterceptor: BaseUrlInterceptor,
        private val authHeaderInterceptor: AuthHeaderInterceptor,
        private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor
) : ProxyApiServiceInfoProvider {

    override fun isDebug() = false

    override fun getMoshiAdapters(): List<Any> = listOf()

    /**
     * Order matters: the base URL interceptor runs first, then the auth and universal header
     * interceptors.
     */
    override fun getInterceptors(): List<Interceptor> = listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor
    )

    override fun getBaseUrl(): String = "https://www.service.example"
}
