package com.brilatix.app.data.wallet.di;

import android.content.Context;

import com.brilatix.app.data.wallet.database.WalletDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the wallet database from a context through the module's companion.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletModule_Companion_ProvideDataBaseFactory implements Factory<WalletDatabase> {
  public final Provider<Context> contextProvider;

  public WalletModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletDatabase get() {
    // The context is taken from its provider at call time, not at factory construction.
    return provideDataBase(contextProvider.get());
  }

  public static WalletModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new WalletModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static WalletDatabase provideDataBase(Context context) {
    // Rejects a null database from the companion with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideDataBase(context));
  }
}
