package com.mellelor.rent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.mellelor.rent";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.0";

  public static final int VERSION_CODE = 1007;
}
