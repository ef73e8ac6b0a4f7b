package com.brilatix.miniappsdk.modules.payment.di

import android.content.Context
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.services.PaymentsProxyApiService
import dagger.Binds
import dagger.Provides
import dagger.Module
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Injects dependencies needed for [com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment]
 */
@Module
internal abstract class PaymentMethodModule {
    @Binds
    abstract fun bindRouter(router: PaymentMethodRouter): PaymentMethodContract.Router

    @Binds
    abstract fun bindPresenter(presenter: PaymentMethodPresenter): PaymentMethodContract.Presenter

    @Binds
    abstract fun bindRepository(repositoryImpl: PaymentMethodRepositoryImpl): PaymentMethodRepository

    companion object {
        const val PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME = "PaymentMethodApiServiceProvider"

        @Provides
        fun provideApiService(context: Context, @Named(PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider): PaymentsProxyApiService {

            // Request logging follows the provider's debug flag, so it is on only when isDebug is
            // true.
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(apiServiceInfoProvider.isDebug)

            // The provider's interceptors come first in the list, with the logging interceptor
            // appended last so it sees requests after they have been modified.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(apiServiceInfoProvider.interceptors + loggingInterceptor)
            // The RxJava2 call adapter lets the service methods return Rx types; the base URL
            // comes from the named provider, so each bound provider can target its own host.
            val retrofit = Retrofit.Builder()
                    .baseUrl(apiServiceInfoProvider.baseUrl)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            // The provider's Moshi adapters are handed to the service factory so payment responses
            // use the same custom types.
            return APIServiceFactory.makeService(apiServiceInfoProvider.moshiAdapters, retrofit, PaymentsProxyApiService::class.java)
        }
    }
}
