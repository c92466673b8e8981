package com.ixdatia.datasdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixdatia.datasdk";
  public static final String BUILD_TYPE = "release";
  public static final String HOST_TYPE = "1";
  public static final boolean LOG_DEBUG = false;
}
