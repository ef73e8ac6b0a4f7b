package com.brilatix.app.data.companies.repositories;

import android.content.Context;

import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.services.CompaniesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CompaniesRepositoryImpl through its constructor, resolving all three providers on every
 * get() call.
 */
@DaggerGenerated
public final class CompaniesRepositoryImpl_Factory implements Factory<CompaniesRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CompaniesApiService> serviceProvider;

  public final Provider<CompanyDao> companyDaoProvider;

  public CompaniesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CompaniesApiService> serviceProvider, Provider<CompanyDao> companyDaoProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.companyDaoProvider = companyDaoProvider;
  }

  @Override
  public CompaniesRepositoryImpl get() {
    // Order is context, API service, DAO, matching the CompaniesRepositoryImpl constructor.
    return newInstance(contextProvider.get(), serviceProvider.get(), companyDaoProvider.get());
  }

  public static CompaniesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CompaniesApiService> serviceProvider, Provider<CompanyDao> companyDaoProvider) {
    return new CompaniesRepositoryImpl_Factory(contextProvider, serviceProvider, companyDaoProvider);
  }

  /**
   * Lets callers construct the repository directly with already resolved dependencies, bypassing
   * the providers.
   */
  public static CompaniesRepositoryImpl newInstance(Context context, CompaniesApiService service,
      CompanyDao companyDao) {
    return new CompaniesRepositoryImpl(context, service, companyDao);
  }
}
