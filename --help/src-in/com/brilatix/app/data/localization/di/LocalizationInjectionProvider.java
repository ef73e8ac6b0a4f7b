package com.brilatix.app.data.localization.di;

import com.brilatix.core.services.LocalizedStringsProvider;

import org.jetbrains.annotations.NotNull;

public interface LocalizationInjectionProvider {

    /**
     * Exposes the single localized strings provider to code that cannot use the Dagger graph
     * directly.
     */
    @NotNull
    LocalizedStringsProvider localizedStringsProvider();
}
