package com.brilatix.app.data.opensourcelicenses.di;

import com.brilatix.services.OpenSourceLicensesRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the licenses repository to code that cannot take it by constructor injection.
 */
public interface OpenSourceLicensesInjectionsProvider {

    public @NotNull OpenSourceLicensesRepository openSourceLicensesRepository();
}
