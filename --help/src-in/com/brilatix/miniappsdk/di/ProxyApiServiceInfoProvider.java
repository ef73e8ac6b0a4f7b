package com.brilatix.miniappsdk.di;

import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the configuration that every proxy API service factory passes to its module.
 */
public interface ProxyApiServiceInfoProvider {

    @NotNull
    List<Object> getMoshiAdapters();

    @NotNull
    String getBaseUrl();

    /**
     * Reported as a flag; the shown code does not use it directly, only the module receives it.
     */
    boolean isDebug();

    @NotNull
    List<Interceptor> getInterceptors();
}
