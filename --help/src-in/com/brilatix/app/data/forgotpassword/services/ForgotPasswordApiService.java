package com.brilatix.app.data.forgotpassword.services;

import com.brilatix.app.data.forgotpassword.entities.EmailRequest;
import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest;
import com.brilatix.app.data.forgotpassword.entities.ValidateCodeRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Password reset API; flow is request or resend code, validate it, then consume it with the new
 * password.
 */
public interface ForgotPasswordApiService {
    /**
     * Each endpoint sends a JSON body and returns Unit, so only HTTP success or failure carries
     * meaning.
     */
    @Headers(value = {"Content-Type: application/json"})
    @POST(value = "api/user-verification/code/reset-password/send")
    @Nullable
    public Object requestCode(@Body @NotNull EmailRequest emailRequest,
            @NotNull Continuation<? super Unit> completion);

    @Headers(value = {"Content-Type: application/json"})
    @POST(value = "api/user-verification/code/reset-password/resend")
    @Nullable
    public Object resendCode(@Body @NotNull EmailRequest emailRequest,
            @NotNull Continuation<? super Unit> completion);

    @Headers(value = {"Content-Type: application/json"})
    @PUT(value = "api/user-verification/code/reset-password/validate")
    @Nullable
    public Object validateCode(@Body @NotNull ValidateCodeRequest validateCodeRequest,
            @NotNull Continuation<? super Unit> completion);

    /**
     * Consumes the validated code to set the new password.
     */
    @Headers(value = {"Content-Type: application/json"})
    @PUT(value = "api/user-verification/code/reset-password/consume")
    @Nullable
    public Object resetPassword(@Body @NotNull ForgotPasswordRequest forgotPasswordRequest,
            @NotNull Continuation<? super Unit> completion);
}
