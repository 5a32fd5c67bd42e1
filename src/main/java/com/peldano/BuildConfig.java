package com.peldano;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dordetro.ballstateuniversity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ballstateuniversity";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.13.1";
}
