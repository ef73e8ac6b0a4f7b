package com.brilatix.app.data.companies.di;

import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CompanyDao taken from whatever CompaniesDatabase the provider yields; no scoping or
 * caching happens in this factory.
 */
@DaggerGenerated
public final class CompaniesModule_Companion_ProvideDaoFactory implements Factory<CompanyDao> {
  public final Provider<CompaniesDatabase> dataBaseProvider;

  public CompaniesModule_Companion_ProvideDaoFactory(
      Provider<CompaniesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CompanyDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static CompaniesModule_Companion_ProvideDaoFactory create(
      Provider<CompaniesDatabase> dataBaseProvider) {
    return new CompaniesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static CompanyDao provideDao(CompaniesDatabase dataBase) {
    // A null DAO from the module causes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideDao(dataBase));
  }
}
