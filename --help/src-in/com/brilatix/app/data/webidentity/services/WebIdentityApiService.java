package com.brilatix.app.data.webidentity.services;

import com.brilatix.app.data.webidentity.entities.SessionRequest;
import com.brilatix.app.data.webidentity.entities.SessionResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WebIdentityApiService {

    /**
     * Retrofit sends this body as JSON under this header, and {appUuid} in the path is filled from
     * the appUuid argument. The Continuation parameter makes this a Kotlin suspend call that
     * resumes with the SessionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/tenant/v1/apps/{appUuid}/sessions")
    @Nullable
    Object getSession(@Path("appUuid") @Nullable String appUuid, @Body @NotNull SessionRequest sessionRequest,
                      @NotNull Continuation<? super SessionResponse> continuation);

}
