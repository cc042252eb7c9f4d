package com.milalio.molikabao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yqyy.kzf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "HW";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.3.0";
}
