package com.brilatix.app.interceptors

import com.brilatix.entities.homecontent.CategoryTypeEntity

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks home content requests as asked for the audience content type, the one category type the
 * home content repository requests.
 */
class ContentTypeAudienceHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type-Audience", CategoryTypeEntity.AudienceContent.typeName)
            .build()
        return chain.proceed(request)
    }
}
