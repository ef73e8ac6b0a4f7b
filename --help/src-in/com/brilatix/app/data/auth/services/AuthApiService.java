package com.brilatix.app.data.auth.services;

import com.brilatix.app.data.auth.entities.Auth;
import com.brilatix.app.data.auth.entities.AuthRequest;
import com.brilatix.app.data.auth.entities.SignupBuilding;
import com.brilatix.app.data.auth.entities.ValidateEmail;
import com.brilatix.app.data.signup.entities.SignUpAuth;
import com.brilatix.app.data.signup.entities.SignUpRequest;
import com.brilatix.app.data.signup.entities.SignUpResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions for login, signup and logout. Paths are relative, so they resolve
 * against the base URL configured on the Retrofit instance. The Rx types defer each request until
 * subscription.
 */
public interface AuthApiService {

    @POST("api/auth/login")
    @Headers("Content-Type: application/json")
    @NotNull
    Single<Auth> auth(@NotNull @Body AuthRequest authRequest);

    /**
     * The domain is sent as a query parameter and URL-encoded by Retrofit. A null value omits the
     * parameter entirely.
     */
    @GET("api/public/buildings")
    @NotNull
    Single<List<SignupBuilding>> getBuildingsByEmail(@NotNull @Query("domain") String domain);

    @GET("api/public/guest-buildings")
    @NotNull
    Single<List<SignupBuilding>> getGuestBuildings();

    /**
     * Wrapped in Response so the caller sees the HTTP status and error body instead of getting an
     * error signal for non-2xx replies.
     */
    @POST("api/auth/validate-email")
    @Headers("Content-Type: application/json")
    @NotNull
    Single<Response<SignUpResponse>> validateEmail(@NotNull @Body ValidateEmail email);

    /**
     * Headers are passed per call, so the caller must supply whatever identifies the session being
     * ended. This endpoint sends no body; only completion or error is reported.
     */
    @POST("api/auth/logout")
    @Headers("Content-Type: application/json")
    @NotNull
    Completable logout(@HeaderMap @NotNull Map<String, String> headers);

    @POST("api/auth/register")
    @Headers("Content-Type: application/json")
    @NotNull
    Single<SignUpAuth> register(@NotNull @Body SignUpRequest request);
}
