package co.rallaro.sdk.tasks;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "co.rallaro.sdk.tasks";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String FLAVOR = "productionWorld";

  public static final String FLAVOR_env = "production";

  public static final String FLAVOR_market = "world";
}
