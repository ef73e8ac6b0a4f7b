package com.brilatix.miniappsdk.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the OkHttp clients, Moshi instances and Retrofit services of every API module. The
 * modules call it in several shapes; each shape ends in a Retrofit service whose bodies are read
 * by Moshi with the given adapters.
 */
object APIServiceFactory {

    fun makeLoggingInterceptor(isDebug: Boolean): Interceptor =
        HttpLoggingInterceptor().apply {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

    fun makeOkHttpClient(interceptors: List<Interceptor>, cache: Cache? = null): OkHttpClient =
        OkHttpClient.Builder()
            .apply { interceptors.forEach { addInterceptor(it) } }
            .cache(cache)
            .build()

    fun makeMoshi(moshiAdapters: List<Any>): Moshi =
        Moshi.Builder()
            .apply { moshiAdapters.forEach { add(it) } }
            .addLast(KotlinJsonAdapterFactory())
            .build()

    fun makeMoshiConverterFactory(moshiAdapters: List<Any>): MoshiConverterFactory =
        MoshiConverterFactory.create(makeMoshi(moshiAdapters))

    fun makeConverterFactory(moshiAdapters: List<Any>): Converter.Factory = makeMoshiConverterFactory(moshiAdapters)

    fun retrofitBuilder(baseUrl: String, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)

    fun createRetrofitBuilder(baseUrl: String, okHttpClient: OkHttpClient) = retrofitBuilder(baseUrl, okHttpClient)

    fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient) = retrofitBuilder(baseUrl, okHttpClient)

    fun makeRetrofit(baseUrl: String, okHttpClient: OkHttpClient) = retrofitBuilder(baseUrl, okHttpClient)

    fun makeRetrofit(baseUrl: String, okHttpClient: OkHttpClient, moshiAdapters: List<Any>): Retrofit.Builder =
        retrofitBuilder(baseUrl, okHttpClient).addConverterFactory(makeMoshiConverterFactory(moshiAdapters))

    fun makeRetrofit(baseUrl: String, okHttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory): Retrofit.Builder =
        retrofitBuilder(baseUrl, okHttpClient).addCallAdapterFactory(callAdapterFactory)

    /** Suspend functions need no call adapter; otherwise service methods return RxJava2 types. */
    fun makeRetrofit(baseUrl: String, okHttpClient: OkHttpClient, coroutinesAdapters: Boolean): Retrofit =
        makeRetrofit(baseUrl, okHttpClient, emptyList())
            .apply { if (!coroutinesAdapters) addCallAdapterFactory(RxJava2CallAdapterFactory.create()) }
            .build()

    /** Adds [interceptors] to the client already set on [retrofitBuilder]. */
    fun makeRetrofit(interceptors: List<Interceptor>, retrofitBuilder: Retrofit.Builder): Retrofit {
        val retrofit = retrofitBuilder.build()
        if (interceptors.isEmpty()) return retrofit
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder()
        interceptors.forEach { client.addInterceptor(it) }
        return retrofit.newBuilder().client(client.build()).build()
    }

    fun buildRetrofit(retrofitBuilder: Retrofit.Builder): Retrofit = retrofitBuilder.build()

    fun <T> Retrofit.Builder.create(serviceClass: Class<T>): T = build().create(serviceClass)

    fun <T> makeApiService(retrofitBuilder: Retrofit.Builder, moshi: Moshi, serviceClass: Class<T>): T =
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(serviceClass)

    fun <T> createApiService(moshiAdapters: List<Any>, retrofitBuilder: Retrofit.Builder, serviceClass: Class<T>): T =
        makeApiService(retrofitBuilder, makeMoshi(moshiAdapters), serviceClass)

    fun <T> createService(moshiAdapters: List<Any>, retrofitBuilder: Retrofit.Builder, serviceClass: Class<T>): T =
        createApiService(moshiAdapters, retrofitBuilder, serviceClass)

    fun <T> createService(
        factory: APIServiceFactory,
        moshiAdapters: List<Any>,
        retrofitBuilder: Retrofit.Builder,
        serviceClass: Class<T>
    ): T = factory.createApiService(moshiAdapters, retrofitBuilder, serviceClass)

    fun <T> makeService(moshiAdapters: List<Any>, retrofit: Retrofit, serviceClass: Class<T>): T =
        createApiService(moshiAdapters, retrofit.newBuilder(), serviceClass)

    fun <T> createService(moshiAdapters: List<Any>, retrofit: Retrofit, serviceClass: Class<T>): T =
        makeService(moshiAdapters, retrofit, serviceClass)

    fun <T> createService(retrofit: Retrofit, serviceClass: Class<T>): T = makeService(emptyList(), retrofit, serviceClass)

    fun <T> generateAPIService(
        baseUrl: String,
        interceptors: List<Interceptor>,
        isLoggingEnabled: Boolean,
        callAdapterFactory: CallAdapter.Factory,
        serviceType: Class<T>,
        moshiAdapters: List<Any> = emptyList(),
        cache: Cache? = null
    ): T = makeApiService(
        makeRetrofit(baseUrl, makeOkHttpClient(interceptors + makeLoggingInterceptor(isLoggingEnabled), cache), callAdapterFactory),
        makeMoshi(moshiAdapters),
        serviceType
    )

    fun <T> createService(moshiAdapters: List<Any>, baseUrl: String, okHttpClient: OkHttpClient, serviceType: Class<T>): T =
        createApiService(
            moshiAdapters,
            makeRetrofit(baseUrl, okHttpClient, RxJava2CallAdapterFactory.create()),
            serviceType
        )

    fun <T> createService(interceptorList: List<Interceptor>, baseUrl: String, logging: Boolean, serviceClass: Class<T>): T =
        generateAPIService(baseUrl, interceptorList, logging, RxJava2CallAdapterFactory.create(), serviceClass)

    inline fun <reified T> createRxService(
        baseUrl: String,
        interceptors: List<Interceptor>,
        cache: Cache?,
        enableLogging: Boolean
    ): T = generateAPIService(baseUrl, interceptors, enableLogging, RxJava2CallAdapterFactory.create(), T::class.java, cache = cache)
}
