package com.brilatix.app.interceptors

import com.brilatix.utils.tokenprovider.TokenProvider

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val tokenProvider: TokenProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val token = tokenProvider.getToken()
        // A blank token sends the request with no Authorization header at all, rather than an
        // empty bearer value.
        if (token.isNotBlank()) {
            requestBuilder.addHeader("Authorization", "bearer $token")
        }

        return chain.proceed(requestBuilder.build())
    }
}
