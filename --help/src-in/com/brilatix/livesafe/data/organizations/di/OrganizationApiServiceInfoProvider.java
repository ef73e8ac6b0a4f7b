package com.brilatix.livesafe.data.organizations.di;

import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the base URL, interceptors and Moshi adapters used to build OrganizationApiService.
 */
public interface OrganizationApiServiceInfoProvider {

    boolean isDebug();

    @NotNull
    String getBaseUrl();

    @NotNull
    List<Interceptor> getInterceptors();

    @NotNull
    List<Object> getMoshiAdapters();
}
