package com.ixtarex.stidcontroller.di;

import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StidApiServiceInfoProvider {
    @Nullable String getBaseUrl();
    boolean isDebug();
    @NotNull List<Interceptor> getInterceptors();
}
