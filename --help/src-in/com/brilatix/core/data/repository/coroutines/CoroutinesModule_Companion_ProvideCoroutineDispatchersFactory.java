package com.brilatix.core.data.repository.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the app-wide DispatchersProvider; it takes no dependencies, so one shared
 * factory instance serves every component.
 */
@DaggerGenerated
public final class CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return provideCoroutineDispatchers();
  }

  public static CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.Companion.provideCoroutineDispatchers());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory INSTANCE = new CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory();
  }
}
