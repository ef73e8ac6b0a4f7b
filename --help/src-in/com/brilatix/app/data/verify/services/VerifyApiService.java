package com.brilatix.app.data.verify.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for user verification; each one is a suspending call that yields no body.
 */
public interface VerifyApiService {

    @Headers({
            "Content-Type: application/json"
    })
    @PUT("api/user-verification/code/{code}/consume")
    @Nullable
    Object validateCode(@Path("code") int code, @NotNull Continuation<? super Unit> cont);

    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/user-verification/code/resend")
    @Nullable
    Object resendCode(@NotNull Continuation<? super Unit> cont);
}
