package com.brilatix.core.modules.view;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * View contract that presenters drive; localization arrives as a non-null map.
 */
public interface BaseView {
    void showLoading();
    void hideLoading();
    void setLocalization(@NotNull Map<String, String> localization);
    /**
     * Never null; return an empty list when no keys are needed.
     */
    @NotNull
    List<String> getLocalizationKeys();
}
