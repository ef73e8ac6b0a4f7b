package co.rallaro.radar.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance from InstanceHolder serves every request; get() still
 * builds a new parser each call.
 */
@DaggerGenerated
public final class RadarResultParser_Factory implements Factory<RadarResultParser> {
  @Override
  public RadarResultParser get() {
    return newInstance();
  }

  public static RadarResultParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarResultParser newInstance() {
    return new RadarResultParser();
  }

  /**
   * Holder class defers creating the singleton until create() first touches it, relying on
   * class-initialization laziness.
   */
  public static final class InstanceHolder {
    public static final RadarResultParser_Factory INSTANCE = new RadarResultParser_Factory();
  }
}
