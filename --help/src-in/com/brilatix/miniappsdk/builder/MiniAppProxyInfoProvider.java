package com.brilatix.miniappsdk.builder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each method delivers its result as a string map to the callback instead of returning it.
 */
public interface MiniAppProxyInfoProvider {
    void getProxyInfo(@NotNull Function1<? super Map<String, String>, Unit> result);
    void getUser(@NotNull Function1<? super Map<String, String>, Unit> result);
    void getBuilding(@NotNull Function1<? super Map<String, String>, Unit> result);
}
