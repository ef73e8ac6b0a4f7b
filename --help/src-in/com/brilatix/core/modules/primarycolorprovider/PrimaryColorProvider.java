package com.brilatix.core.modules.primarycolorprovider;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the primary colour as an int, read using the given preferences and context.
 */
public interface PrimaryColorProvider {
    int getPrimaryColor(@NotNull SharedPreferences sharedPreferences,
                        @NotNull Context context);
}
