package com.brilatix.app.data.companies.di;

import android.content.Context;

import com.brilatix.app.data.companies.database.CompaniesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CompaniesDatabase built from a Context; each get() calls the module again unless
 * the binding is scoped in the component.
 */
@DaggerGenerated
public final class CompaniesModule_Companion_ProvideDataBaseFactory implements Factory<CompaniesDatabase> {
  public final Provider<Context> contextProvider;

  public CompaniesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompaniesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static CompaniesModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new CompaniesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static CompaniesDatabase provideDataBase(Context context) {
    // Throws a NullPointerException if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideDataBase(context));
  }
}
