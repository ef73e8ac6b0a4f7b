package com.brilatix.app.data.localization.di;

import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl;
import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class LocalizationModule {

    /**
     * Binds the interface to the implementation; because of the Singleton scope, every injection
     * point shares one LocalizedStringsProviderImpl per component.
     */
    @Binds
    @Singleton
    @NotNull
    public abstract LocalizedStringsProvider bindLocalizedStringsProvider(
            @NotNull LocalizedStringsProviderImpl localizedStringsProviderImpl);
}
