package com.brilatix.app.data.wallet.repositories;

import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.services.WalletApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the wallet repository implementation from the API service and the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  public final Provider<WalletApiService> serviceProvider;

  public final Provider<WalletDao> walletDaoProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApiService> serviceProvider,
      Provider<WalletDao> walletDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.walletDaoProvider = walletDaoProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // Both dependencies are resolved before construction; a failure in either provider aborts
    // creation.
    return newInstance(serviceProvider.get(), walletDaoProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApiService> serviceProvider,
      Provider<WalletDao> walletDaoProvider) {
    return new WalletRepositoryImpl_Factory(serviceProvider, walletDaoProvider);
  }

  // Calls the constructor directly, so no null check is applied to the arguments here.
  public static WalletRepositoryImpl newInstance(WalletApiService service, WalletDao walletDao) {
    return new WalletRepositoryImpl(service, walletDao);
  }
}
