package com.brilatix.livesafe.modules.parent.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory. Every get() call builds a new presenter, so nothing here is scoped or shared.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivesafeParentPresenter_Factory implements Factory<LivesafeParentPresenter> {
  @Override
  public LivesafeParentPresenter get() {
    return newInstance();
  }

  public static LivesafeParentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LivesafeParentPresenter newInstance() {
    return new LivesafeParentPresenter();
  }

  // Holder idiom: INSTANCE is created only when create() first touches this class.
  public static final class InstanceHolder {
    public static final LivesafeParentPresenter_Factory INSTANCE = new LivesafeParentPresenter_Factory();
  }
}
