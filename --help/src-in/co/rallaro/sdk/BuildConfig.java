package co.rallaro.sdk;

/**
   * Automatically generated file. DO NOT MODIFY
   */
  public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String LIBRARY_PACKAGE_NAME = "co.rallaro.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "productionWorld";
    public static final int VERSION_CODE = 3646;
    public static final String VERSION_NAME = "1.9.2";
      // Field from default config.
      public static final String prodApiBaseUrl = "https://api.vendor.example/";
      public static final String prodPhotoUrl = "https://photos.vendor.example/";
      // Field from default config.
      public static final String stageApiBaseUrl = "https://api.stage.vendor.example/";
      public static final String stagePhotoUrl = "https://photos.stage.vendor.example/";
      // Field from product flavor: production
      public static final String FLAVOR_env = "production";
      // Field from product flavor: world
      public static final String FLAVOR_market = "world";
  }
