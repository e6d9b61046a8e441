package com.dravetor.android.drawmaticpeople;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "com.dravetor.android.drawmaticpeople";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = 2;
  public final static String VERSION_NAME = "1.1";
  @Deprecated
  public final static String PACKAGE_NAME = "com.dravetor.android.drawmaticpeople";
}
