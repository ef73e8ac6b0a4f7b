package co.rallaro.radar;

/**
   * Automatically generated file. DO NOT MODIFY
   */
  public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String LIBRARY_PACKAGE_NAME = "co.rallaro.radar";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "productionWorld";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
      // Field from product flavor: production
      public static final String FLAVOR_env = "production";
      // Field from product flavor: world
      public static final String FLAVOR_market = "world";
  }
