package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * Proxy API settings for the office service; unlike the info provider, it attaches interceptors
 * for base URL, auth and common headers.
 */
class MiniAppProxyOfficeApiServiceInfoProviderImpl @Inject constructor(
        context: Context,
        private val baseUrlInterceptor: BaseUrlInterceptor,
        private val authHeaderInterceptor: AuthHeaderInterceptor,
        private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor
) : ProxyApiServiceInfoProvider {

    override fun isDebug() = false

    override fun getMoshiAdapters(): List<Any> = listOf()

    /**
     * Interceptors run in list order, so the base URL is set before the auth and universal headers
     * are added.
     */
    override fun getInterceptors(): List<Interceptor> = listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor
    )

    override fun getBaseUrl(): String = "https://www.service.example"
}
