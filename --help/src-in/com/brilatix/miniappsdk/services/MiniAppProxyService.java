package com.brilatix.miniappsdk.services;

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody;

import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint for mini app proxy calls; the path combines the client version and the mini
 * app name.
 */
public interface MiniAppProxyService {
    @NotNull Companion companion = Companion.$$INSTANCE;

    /**
     * These fixed headers are merged with the dynamic header map, and a map key with the same name
     * as one of them adds another header rather than replacing it.
     */
    @Headers({
            "Accept: application/json; charset=utf-8",
            "Accept-Encoding: gzip",
            "Content-Type: application/json; charset=utf-8"})
    @POST("/{version}/{miniapp_name}")
    @NotNull
    Single<Object> submitProxyRequest(
            @Path("version") @NotNull String clientVersion,
            @Path("miniapp_name") @NotNull String miniAppName,
            @Query("hqo-trace-id") @NotNull String traceId,
            @Header("hqo-authorization") @NotNull String token,
            @Body @NotNull MiniAppRequestBody requestBody,
            @HeaderMap @NotNull Map<String, String> headers
    );

    /**
     * Empty singleton holder reached through the companion field; it has no members.
     */
    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
    }
}
