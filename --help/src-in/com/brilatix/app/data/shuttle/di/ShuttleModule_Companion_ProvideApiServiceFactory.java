package com.brilatix.app.data.shuttle.di;

import android.content.Context;

import com.brilatix.app.data.shuttle.services.ShuttleApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ShuttleModule_Companion_ProvideApiServiceFactory implements Factory<ShuttleApiService> {
    public final Provider<Context> contextProvider;

    public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

    public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

    public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

    public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

    // Providers are stored unresolved, so no interceptor or context is created until get is
    // called.
    public ShuttleModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider,
                                                            Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
                                                            Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
                                                            Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
                                                            Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
        this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
    }

    @Override
    public ShuttleApiService get() {
        // All five dependencies are resolved on each call and passed in a fixed order; the
        // argument order must match the module method, since a swap of same-typed values would not
        // be caught.
        return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
    }

    // Static creation entry used by generated components to wire the providers.
    public static ShuttleModule_Companion_ProvideApiServiceFactory create(
            Provider<Context> contextProvider,
            Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
            Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
            Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
            Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
        return new ShuttleModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
    }

    // Static path lets callers build the service directly when they already hold the context and
    // interceptors.
    public static ShuttleApiService provideApiService(
            Context context, BaseUrlInterceptor baseUrlInterceptor,
            AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor,
            LanguageParameterInterceptor languageParameterInterceptor) {
        // A null service from the module throws here, matching the non-null contract of the
        // binding.
        return Preconditions.checkNotNullFromProvides(ShuttleModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
    }
}
