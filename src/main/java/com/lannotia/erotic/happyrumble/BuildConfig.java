package com.lannotia.erotic.happyrumble;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    // Fields from build type: release
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.lannotia.erotic.happyrumble";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 163100061;
    public static final String VERSION_NAME = "3.1.0";
}
