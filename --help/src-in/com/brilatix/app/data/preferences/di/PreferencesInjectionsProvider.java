package com.brilatix.app.data.preferences.di;

import com.brilatix.services.PreferencesRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the preferences repository to components that depend on this provider.
 */
public interface PreferencesInjectionsProvider {

    @NotNull
    PreferencesRepository preferencesRepository();
}
