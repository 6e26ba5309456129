package android_serialport_api.sample;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "android_serialport_api.sample";
  public static final String BUILD_TYPE = "debug";
}
