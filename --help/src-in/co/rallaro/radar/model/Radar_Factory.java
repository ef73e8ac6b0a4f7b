package co.rallaro.radar.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolves the parser through its Provider on every get(), so each Radar gets whatever scope the
 * provider gives.
 */
@DaggerGenerated
public final class Radar_Factory implements Factory<Radar> {
  public final Provider<RadarResultParser> radarResultParserProvider;

  public Radar_Factory(Provider<RadarResultParser> radarResultParserProvider) {
    this.radarResultParserProvider = radarResultParserProvider;
  }

  @Override
  public Radar get() {
    return newInstance(radarResultParserProvider.get());
  }

  public static Radar_Factory create(Provider<RadarResultParser> radarResultParserProvider) {
    return new Radar_Factory(radarResultParserProvider);
  }

  /**
   * Static path lets callers build a Radar without a factory when they already hold a parser.
   */
  public static Radar newInstance(RadarResultParser radarResultParser) {
    return new Radar(radarResultParser);
  }
}
