package com.brilatix.livesafe.modules.action.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TakeActionPresenter_Factory implements Factory<TakeActionPresenter> {
  // Every call builds a new presenter, because no scoping or caching happens here.
  @Override
  public TakeActionPresenter get() {
    return newInstance();
  }

  // Returns one shared factory instance, since the factory holds no state.
  public static TakeActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeActionPresenter newInstance() {
    return new TakeActionPresenter();
  }

  // The holder class defers creating the singleton until create() is first called.
  public static final class InstanceHolder {
    public static final TakeActionPresenter_Factory INSTANCE = new TakeActionPresenter_Factory();
  }
}
