package com.brilatix.miniappsdk.repository;

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Sends a mini app request through the proxy; the trace id travels with it for request
 * correlation.
 */
public interface MiniAppProxyRepository {
    @NotNull Single<Object> submitRequest(@NotNull String version, @NotNull MiniAppRequestBody requestBody, @NotNull String traceId);
}
