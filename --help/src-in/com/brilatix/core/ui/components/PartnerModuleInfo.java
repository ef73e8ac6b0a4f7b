package com.brilatix.core.ui.components;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes one partner module listed in the UI. Every field may be null, so rendering code must
 * tolerate gaps.
 */
public interface PartnerModuleInfo {
    @Nullable
    Long getId();

    @Nullable
    String getTitle();

    @Nullable
    String getDescription();

    @Nullable
    String getPartnerLogoUrl();

    @Nullable
    String getImage();

    @Nullable
    String getAppModuleName();

    /**
     * Takes a Context so the implementation can start its own screen.
     */
    void openModule(@NotNull Context context);
}
