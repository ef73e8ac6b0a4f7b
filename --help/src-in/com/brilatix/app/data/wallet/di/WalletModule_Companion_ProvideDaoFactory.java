package com.brilatix.app.data.wallet.di;

import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the wallet DAO by asking the module's companion to pull it from the database instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletModule_Companion_ProvideDaoFactory implements Factory<WalletDao> {
  public final Provider<WalletDatabase> dataBaseProvider;

  public WalletModule_Companion_ProvideDaoFactory(Provider<WalletDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public WalletDao get() {
    // The database is resolved on every call, so a single shared database depends on that binding
    // being scoped.
    return provideDao(dataBaseProvider.get());
  }

  public static WalletModule_Companion_ProvideDaoFactory create(
      Provider<WalletDatabase> dataBaseProvider) {
    return new WalletModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static WalletDao provideDao(WalletDatabase dataBase) {
    // A null DAO from the companion fails here with a NullPointerException instead of propagating.
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideDao(dataBase));
  }
}
