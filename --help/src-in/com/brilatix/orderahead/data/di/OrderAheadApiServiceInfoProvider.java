package com.brilatix.orderahead.data.di;

import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the settings used to build OrderAheadApiService: base URL, interceptors, Moshi adapters
 * and a debug flag.
 */
public interface OrderAheadApiServiceInfoProvider {
    @NotNull String getBaseUrl();

    @NotNull List<Interceptor> getInterceptors();

    @NotNull List<Object> getMoshiAdapters();

    boolean isDebug();
}
