package sdk4.jalrarix.libemvbinder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "sdk4.jalrarix.libemvbinder";
  public static final String BUILD_TYPE = "debug";
  // Field from library:
  public static final String VERSION_NAME = "1.3";
  // Field from library:
  public static final int VERSION_CODE = 1;
}
