package com.brilatix.app.data.opensourcelicenses.di;

import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl;
import com.brilatix.services.OpenSourceLicensesRepository;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the interface to its implementation so callers depend only on
 * OpenSourceLicensesRepository.
 */
@dagger.Module
public abstract class OpenSourceLicensesModule {

    /**
     * Singleton here means one repository instance per component that installs this module.
     */
    @Binds
    @Singleton
    public abstract @NotNull OpenSourceLicensesRepository bindRepository(@NotNull OpenSourceLicensesRepositoryImpl repository);
}
