package com.brilatix.core.services;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the app-wide custom fonts. Every getter may return null, so callers need a fallback
 * typeface when no custom font is set or loaded.
 */
public interface FontsProvider {
    /**
     * These suffixes match the constants in Companion exactly. Change both copies together, or
     * Java and Kotlin callers will build different font names.
     */
    @NotNull String BLACK_SUFFIX = "-Black";
    @NotNull String LIGHT_SUFFIX = "-Light";
    @NotNull String REGULAR_SUFFIX = "-Regular";
    @NotNull String BOLD_SUFFIX = "-Bold";

    /**
     * Pairs with removeCustomFonts. The shown code gives no order between these calls and the
     * setters, so keep whatever order the implementation expects.
     */
    void handleCustomFonts();
    void removeCustomFonts();

    /**
     * Null is allowed, so an implementation must accept a missing family.
     */
    void setHeaderFontFamily(@Nullable String family);
    void setBodyFontFamily(@Nullable String family);
    void setBodyFontBoldFamily(@Nullable String value);
    void setBodyFontLightFamily(@Nullable String value);
    void setBodyFontRegularFamily(@Nullable String value);
    void setBodyFontBlackFamily(@Nullable String value);
    void setTitleFontFamily(@Nullable String value);

    @Nullable Typeface getHeaderFont();
    @Nullable Typeface getBodyFont();
    @Nullable Typeface getBodyBoldFont();
    @Nullable Typeface getBodyLightFont();
    @Nullable Typeface getBodyRegularFont();
    @Nullable Typeface getBodyBlackFont();
    @Nullable Typeface getTitleFont();

    /**
     * Tells callers whether the custom typefaces or the platform defaults apply.
     */
    boolean isCustomFontsExist();

    /**
     * Singleton handle to Companion, for callers that reach the suffix constants through the
     * interface.
     */
    @NotNull Companion Companion_2 = Companion.$$INSTANCE;

    public static final class Companion {
        @NotNull public static final String BLACK_SUFFIX = "-Black";
        @NotNull public static final String LIGHT_SUFFIX = "-Light";
        @NotNull public static final String REGULAR_SUFFIX = "-Regular";
        @NotNull public static final String BOLD_SUFFIX = "-Bold";
        public static final Companion $$INSTANCE = new Companion();
    }
}
