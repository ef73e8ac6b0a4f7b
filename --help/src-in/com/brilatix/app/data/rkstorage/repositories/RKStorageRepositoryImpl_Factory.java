package com.brilatix.app.data.rkstorage.repositories;

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RKStorageRepositoryImpl_Factory implements Factory<RKStorageRepositoryImpl> {
  public final Provider<RKStorageDao> daoProvider;

  public RKStorageRepositoryImpl_Factory(Provider<RKStorageDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RKStorageRepositoryImpl get() {
    // The DAO provider is resolved on every get, so each call builds a new repository instance.
    return newInstance(daoProvider.get());
  }

  public static RKStorageRepositoryImpl_Factory create(Provider<RKStorageDao> daoProvider) {
    return new RKStorageRepositoryImpl_Factory(daoProvider);
  }

  // Static form lets generated components construct the repository without holding a factory.
  public static RKStorageRepositoryImpl newInstance(RKStorageDao dao) {
    return new RKStorageRepositoryImpl(dao);
  }
}
