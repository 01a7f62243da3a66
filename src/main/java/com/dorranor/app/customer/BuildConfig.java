package com.dorranor.app.customer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorranor.app.customer";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2330009;
  public static final String VERSION_NAME = "2.37.0";
}
