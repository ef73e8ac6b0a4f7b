package com.brilatix.modules.maintenance.router;

import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MaintenanceRouter; not scoped itself, so each get() builds a new router
 * around the current fragment.
 */
@DaggerGenerated
public final class MaintenanceRouter_Factory implements Factory<MaintenanceRouter> {
  public final Provider<MaintenanceFragment> fragmentProvider;

  public MaintenanceRouter_Factory(Provider<MaintenanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MaintenanceRouter get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Any caching comes from wrapping the returned factory, as the component does with DoubleCheck.
   */
  public static MaintenanceRouter_Factory create(
      Provider<MaintenanceFragment> fragmentProvider) {
    return new MaintenanceRouter_Factory(fragmentProvider);
  }

  public static MaintenanceRouter newInstance(MaintenanceFragment fragment) {
    return new MaintenanceRouter(fragment);
  }
}
