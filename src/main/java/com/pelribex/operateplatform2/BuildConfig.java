package com.pelribex.operateplatform2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelribex.operateplatform2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final String PRODUCT_FLAVORS_TAG = "normal";
  public static final int VERSION_CODE = 169;
  public static final String VERSION_NAME = "2.0.4";
  public static final String baseUrl = "https://proxy.vendor.example/newProxy/";
  public static final String h5Url = "http://h5.vendor.example/";
  public static final String FileUploadUrl = "https://upload.vendor.example/elephant/";
  public static final String updateAppUrl = "https://update.vendor.example/";
  public static final int defalutEqu = 0;
  public static final String reporth5Url = "https://report.partner.example/";
  // Fields from build type: release
  public static final String[] SEQUIPMENT = {
      "无"
  };
  public static final int[] sEquipmentId = {
      0
  };
}
