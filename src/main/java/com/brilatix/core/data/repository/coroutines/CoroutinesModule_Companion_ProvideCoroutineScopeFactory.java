package com.brilatix.core.data.repository.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for the default CoroutineScope; unscoped, so every get() makes a new scope.
 */
@DaggerGenerated
public final class CoroutinesModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutinesModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.Companion.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new CoroutinesModule_Companion_ProvideCoroutineScopeFactory();
  }
}
