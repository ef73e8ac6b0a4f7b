package com.brilatix.core.entities.localization;

import org.jetbrains.annotations.NotNull;

/**
 * Each language carries a display name, a locale code, a localized-string key and a separate code
 * for Sydalio.
 */
public enum Language {
    /**
     * ENGLISH also differs: "en" for Sydalio but "en-US" as languageCode.
     */
    ENGLISH("English", "en-US", "settings_English", "en"),
    FRENCH("French", "fr-FR", "settings_French", "fr-FR"),
    FRENCH_CANADIAN("French-Canadian", "fr-CA", "settings_French_Canadian", "fr-CA"),
    DUTCH("Dutch", "nl-NL", "settings_Dutch", "nl-NL"),
    GERMAN("German", "de-DE", "settings_German", "de-DE"),
    SPANISH("Spanish", "es-ES", "settings_Spanish", "es-ES"),
    ITALY("Italy", "it-IT", "settings_Italy", "it-IT"),
    /**
     * Sydalio uses the bare code "pl" here while languageCode is "pl-PL"; the two fields do not
     * always match.
     */
    POLISH("Polish", "pl-PL", "settings_Polish", "pl"),
    NORWEGIAN("Norwegian", "nb-NO", "settings_Norwegian", "nb-NO");

    private final @NotNull String displayName;
    private final @NotNull String languageCode;
    private final @NotNull String localizedStringKey;
    /**
     * Read through getSydalioLanguageCode; entries with a regional languageCode may still use a
     * short code here.
     */
    private final @NotNull String sydalioLanguageCode;

    Language(
            @NotNull String displayName,
            @NotNull String languageCode,
            @NotNull String localizedStringKey,
            @NotNull String sydalioLanguageCode
    ) {
        this.displayName = displayName;
        this.languageCode = languageCode;
        this.localizedStringKey = localizedStringKey;
        this.sydalioLanguageCode = sydalioLanguageCode;
    }

    public final @NotNull String getSydalioLanguageCode() {
        return sydalioLanguageCode;
    }

    public final @NotNull String getDisplayName() {
        return displayName;
    }

    public final @NotNull String getLanguageCode() {
        return languageCode;
    }

    public final @NotNull String getLocalizedStringKey() {
        return localizedStringKey;
    }
}
