package com.talmeria.xlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talmeria.xlib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cnAidexx";
  public static final String AAR_VERSION = "1.3.0";
  public static final String FLAVOR_Region = "cn";
  public static final String FLAVOR_Client = "aidexx";
  public static final Boolean keepAlive = true;
}
