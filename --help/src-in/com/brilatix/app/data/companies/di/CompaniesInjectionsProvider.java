package com.brilatix.app.data.companies.di;

import com.brilatix.services.CompaniesRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the companies repository to components that depend on this interface rather than on the
 * module directly.
 */
public interface CompaniesInjectionsProvider {
    @NotNull
    CompaniesRepository companiesRepository();

}
