package com.torvito.modulebase;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "torvito";
  public static final String API_HOST = "https://wpf.pos-vendor.example";
  public static final String AppState = "torvito";
  public static final String CHECK_UPDATE_URL = "https://ros.pos-vendor.example";
  public static final String PERMISSION_HOST = "https://permission.pos-vendor.example";
  public static final String SIGNAL_API_PUSH = "http://nc.pos-vendor.example/notice";
  public static final String LIBRARY_PACKAGE_NAME = "com.torvito.modulebase";
}
