package com.brilatix.modules.appboylistenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppboyListenerImpl_Factory implements Factory<AppboyListenerImpl> {
  @Override
  public AppboyListenerImpl get() {
    return newInstance();
  }

  public static AppboyListenerImpl_Factory create() {
    // Returns the shared holder instance; the factory keeps no state, so one copy is enough.
    return InstanceHolder.INSTANCE;
  }

  public static AppboyListenerImpl newInstance() {
    return new AppboyListenerImpl();
  }

  // The holder class is loaded lazily, so INSTANCE is only created the first time create() is
  // called.
  public static final class InstanceHolder {
    public static final AppboyListenerImpl_Factory INSTANCE = new AppboyListenerImpl_Factory();
  }
}
