package com.brilatix.modules.home.contract;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.brilatix.R;

import org.jetbrains.annotations.NotNull;

public enum UpdateCachedDataStatus {
    /**
     * The text value is a localization key, not display text; WARNING's key does not follow the
     * cache_banner_ prefix the others share.
     */
    WARNING(R.drawable.ic_cache_banner_warning, R.color.cache_banner_warning_background, "error_unable_to_update_home_screen"),
    SUCCESS(R.drawable.ic_cache_banner_success, R.color.cache_banner_success_background, "cache_banner_success"),
    ERROR(R.drawable.ic_cache_banner_error, R.color.cache_banner_error_background, "cache_banner_error"),
    INFO(R.drawable.ic_cache_banner_info, R.color.cache_banner_info_background, "cache_banner_info");

    private final int iconResId;
    private final int colorResId;
    @NotNull
    private final String textKey;

    /**
     * Android resource IDs for the icon and background, plus a key resolved at display time.
     */
    UpdateCachedDataStatus(@DrawableRes int iconResId, @ColorRes int colorResId, String textKey) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
        this.textKey = textKey;
    }

    public final int getColorResId() {
        return colorResId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    @NotNull
    public final String getTextKey() {
        return textKey;
    }
}
