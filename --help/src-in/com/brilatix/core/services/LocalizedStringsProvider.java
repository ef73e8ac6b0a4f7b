package com.brilatix.core.services;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Lookups are callback based. A result is delivered only through onSuccess, and this contract has
 * no failure callback.
 */
public interface LocalizedStringsProvider {
    void getValue(@NotNull String input, @NotNull Function1<? super String, Unit> onSuccess);
    /**
     * Batch form of getValue. The map passed to onSuccess is keyed by the requested strings.
     */
    void getValues(@NotNull List<String> input, @NotNull Function1<? super Map<String, String>, Unit> onSuccess);
}
