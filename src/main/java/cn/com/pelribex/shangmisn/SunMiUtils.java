/*
 * Reads device identity from Android system properties and from the Build serial.
 */
package cn.com.pelribex.shangmisn;

import android.os.Build;
import android.os.SystemProperties;

public class SunMiUtils {
  public static String getBrand(){
      return SystemProperties.get("ro.product.brand");
  }
  public static String getModel(){
      return SystemProperties.get("ro.product.model");
  }
  public static String getVersionName(){
      return SystemProperties.get("ro.version.sunmi_versionname");
  }
  public static String getVersionCode(){
      return SystemProperties.get("ro.version.sunmi_versioncode");
  }
  public static String getSN(){
      String SN;
      // Build.getSerial exists from API 26, where the Build.SERIAL field is deprecated, so older
      // releases read the field.
      if(Build.VERSION.SDK_INT>=26){
          SN = Build.getSerial();
      }else{
         SN = Build.SERIAL;
      }
      return SN;
  }
}
