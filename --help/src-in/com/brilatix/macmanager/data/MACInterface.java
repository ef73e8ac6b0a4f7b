package com.brilatix.macmanager.data;

import androidx.fragment.app.FragmentActivity;

import com.brilatix.macmanager.entities.MACResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for a mobile access credential backend. Every call except the scan controls and
 * onDestroy reports its outcome as a MACResponse through a Single.
 */
public interface MACInterface {
    @NotNull Single<MACResponse> getLog(@NotNull Function0<Unit> onDone);

    @NotNull Single<MACResponse> isSetup();

    /**
     * The responseListener receives MACResponse objects pushed outside the returned Single;
     * onStartupComplete is a separate callback from the Single result.
     */
    @NotNull Single<MACResponse> startup(@NotNull Function0<Unit> onStartupComplete, @NotNull MACResponseListener responseListener);

    @NotNull Single<MACResponse> generateDeviceSetupCode();

    @NotNull Single<MACResponse> openDoor(@Nullable String id);

    @NotNull Single<MACResponse> markDeviceAsSetup();

    @NotNull Single<MACResponse> startUITakeover();

    /**
     * Returns a list because one device can hold several credentials at a time.
     */
    @NotNull Single<List<MACResponse>> getActiveCredentials();

    @NotNull Single<MACResponse> syncDevice();

    @NotNull Single<MACResponse> clearUser();

    @NotNull Single<MACResponse> sendLogs(@NotNull FragmentActivity fragment, @NotNull String hqoVersion, @NotNull String appVersion);

    @NotNull Single<MACResponse> setStarted(boolean throwExpectedClosed);

    @NotNull Single<MACResponse> clearActiveCredentials();

    @NotNull Single<MACResponse> submitSetupCode(@Nullable String setupCode);

    void startScan();

    void stopScanning();

    @NotNull Single<MACResponse> isScanning();

    void onDestroy();
}
