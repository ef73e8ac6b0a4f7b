package com.brilatix.livesafe.modules.action.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TakeActionRouter_Factory implements Factory<TakeActionRouter> {
  // A new router is made on each call, so consumers never share an instance.
  @Override
  public TakeActionRouter get() {
    return newInstance();
  }

  // The factory is stateless, so one lazily created instance serves all callers.
  public static TakeActionRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeActionRouter newInstance() {
    return new TakeActionRouter();
  }

  // Lazy holder: the JVM creates INSTANCE on first access, and that creation is thread-safe.
  public static final class InstanceHolder {
    public static final TakeActionRouter_Factory INSTANCE = new TakeActionRouter_Factory();
  }
}
