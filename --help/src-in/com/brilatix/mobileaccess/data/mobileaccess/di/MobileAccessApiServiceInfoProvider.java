package com.brilatix.mobileaccess.data.mobileaccess.di;

import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

/**
 * The values needed to build the mobile access HTTP service.
 */
public interface MobileAccessApiServiceInfoProvider {
   @NotNull
   List<Interceptor> getInterceptors();

   @NotNull
   String getBaseUrl();

   @NotNull
   List<Object> getMoshiAdapters();

   boolean isDebug();
}
