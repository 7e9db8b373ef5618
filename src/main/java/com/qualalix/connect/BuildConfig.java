package com.qualalix.connect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.qualalix.hyattregencyclearwater";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hyattRegencyClearwater";
  public static final int VERSION_CODE = 350;
  public static final String VERSION_NAME = "3.1.0.350";
}
