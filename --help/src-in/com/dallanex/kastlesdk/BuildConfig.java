package com.dallanex.kastlesdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dallanex.kastlesdk";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "2.13";
    public static final int LOG_LEVEL = 4;
    public static final int GEO_FENCE_DISTANCE = 800;
    public static final boolean CONSOLE_LOG_ENABLED = false;
}
