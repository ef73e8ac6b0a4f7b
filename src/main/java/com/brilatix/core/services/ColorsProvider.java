package com.brilatix.core.services;

import android.graphics.ColorFilter;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the app-wide theme colours that views are tinted with.
 */
public interface ColorsProvider {
    /**
     * The theme's text colour, as a colour int.
     */
    int getDefaultTextColor();

    /**
     * Tints toolbar icons with the default text colour.
     */
    @NotNull ColorFilter getDefaultToolbarIconsColorFilter();

    /**
     * Tints icons shown over dark backgrounds, in white.
     */
    @NotNull ColorFilter getDefaultLightIconsColorFilter();
}
