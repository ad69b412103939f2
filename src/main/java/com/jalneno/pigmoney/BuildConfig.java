package com.jalneno.pigmoney;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalneno.pigmoney";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "C0000";
  public static final int VERSION_CODE = 593;
  public static final String VERSION_NAME = "5.9.3";
  // Field from build type: release
  public static final boolean LOG_DEBUG = false;
}
