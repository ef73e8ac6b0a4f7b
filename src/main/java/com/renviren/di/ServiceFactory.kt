package com.renviren.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import okhttp3.Interceptor

/**
 * Builds a Retrofit service for [baseUrl] with the given interceptors, Moshi and RxJava2.
 */
fun <T> createService(interceptorList: List<Interceptor>, baseUrl: String, logging: Boolean, serviceClass: Class<T>): T =
    APIServiceFactory.createService(interceptorList, baseUrl, logging, serviceClass)
