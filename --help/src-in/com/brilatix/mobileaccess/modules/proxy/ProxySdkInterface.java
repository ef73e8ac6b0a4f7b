package com.brilatix.mobileaccess.modules.proxy;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity;
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the proxy mobile-access SDK: every operation reports its outcome as a single
 * ProxySDKResponse through an RxJava Single.
 */
public interface ProxySdkInterface {

    @NotNull
    Single<ProxySDKResponse> startup(@NotNull ProxySdkResponseListener responseListener);

    @NotNull
    Single<ProxySDKResponse> cards(@NotNull Function1<? super List<ProxyCardEntity>, Unit> function);

    @NotNull
    Single<ProxySDKResponse> checkUserCredentials(@NotNull Function1<? super List<ProxyCardEntity>, Unit> function);

    @NotNull
    Single<ProxySDKResponse> login(@NotNull String mobilePhoneNumber,
                                   @NotNull String mobilePhoneOTP,
                                   @NotNull FragmentActivity activity,
                                   @Nullable ActivityResultLauncher<Intent> intentActivityResultLauncher);

    /**
     * Results from an activity started through the login launcher are passed back here.
     */
    void handleActivityResult(@NotNull ActivityResult activityResult);

    @NotNull
    Single<ProxySDKResponse> sendLogs(@NotNull FragmentActivity activity,
                                      @NotNull String recipient,
                                      @NotNull String subject);

    @NotNull
    Single<ProxySDKResponse> logout();
}
