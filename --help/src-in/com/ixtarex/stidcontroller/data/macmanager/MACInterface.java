package com.ixtarex.stidcontroller.data.macmanager;

import com.ixtarex.stidcontroller.entities.shared.MACResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MACInterface {
    @NotNull Single<MACResponse> generateDeviceSetupCode();
    @NotNull Single<MACResponse> openDoor(@Nullable String doorId);
    @NotNull Single<MACResponse> setStarted(boolean started);
    @NotNull Single<MACResponse> startUITakeover();
    @NotNull Single<MACResponse> syncDevice();
    @NotNull Single<MACResponse> isSetup();
    @NotNull Single<MACResponse> submitSetupCode(@Nullable String setupCode);
    @NotNull Single<MACResponse> markDeviceAsSetup();
    boolean isOpenpathController();
    @NotNull Single<List<MACResponse>> getActiveCredentials();
    @NotNull Single<MACResponse> getLog(@NotNull Function0<Unit> onLog);
    @NotNull Single<MACResponse> startup(@NotNull Function0<Unit> onStarted, @NotNull MACResponseListener listener);
    void onDestroy();
}
