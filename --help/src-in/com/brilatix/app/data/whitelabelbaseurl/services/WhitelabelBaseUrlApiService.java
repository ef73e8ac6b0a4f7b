package com.brilatix.app.data.whitelabelbaseurl.services;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface WhitelabelBaseUrlApiService {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL given to the
     * service builder. The body comes back raw, and callers parse it themselves.
     */
    @GET("whitelabel_runtime_config.json")
    @NotNull
    Single<ResponseBody> getWhitelabelBaseUrl();
}
