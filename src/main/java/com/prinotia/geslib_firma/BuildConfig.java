package com.prinotia.geslib_firma;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.prinotia.geslib_firma";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.5.4.0";
    public static final int VERSION_CODE = 6;
}
