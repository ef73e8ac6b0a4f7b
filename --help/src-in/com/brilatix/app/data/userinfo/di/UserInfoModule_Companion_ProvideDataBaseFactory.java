package com.brilatix.app.data.userinfo.di;

import android.content.Context;

import com.brilatix.app.data.userinfo.database.UserInfoDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory building the user info database from a Context.
 */
@DaggerGenerated
public final class UserInfoModule_Companion_ProvideDataBaseFactory implements Factory<UserInfoDatabase> {
  public final Provider<Context> contextProvider;

  public UserInfoModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoDatabase get() {
    // No caching in this factory: every get() invokes the module method again, so a single
    // database instance relies on component scoping.
    return provideDataBase(contextProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new UserInfoModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UserInfoDatabase provideDataBase(Context context) {
    // Fails with an exception if the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDataBase(context));
  }
}
