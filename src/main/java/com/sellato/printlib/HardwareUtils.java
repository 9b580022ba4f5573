/*
 * Exposes the device's Build.PRODUCT string plus product-name constants that callers can compare
 * it against.
 */
package com.sellato.printlib;

import android.os.Build;

/**
 * z3-v1 product is full_br6735m_65u_s_l1
 * z3-v2 product is zb_z3_C
 */
public class HardwareUtils {

    public static String getProductModel() {
        return Build.PRODUCT;
    }

    public static final String ZB_Z1="VPOS";
    public static final String ZB_V3="full_z501";
    public static final String ZB_Z3_V1="full_br6735m_65u_s_l1";
    public static final String ZB_Z3_V2="zb_z3_C";

}
