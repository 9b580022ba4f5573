/*
 * Rounds money amounts to cents for display and payment.
 */
package cn.com.pelribex.devices.pay.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额小数处理
 */
public class DecimalUtil {

    /**
     * 保留两位小数（四舍五入），如12.5得12.50、0.125得0.13
     */
    public static BigDecimal pointZZ(double amount) {
        // BigDecimal.valueOf goes through Double.toString, so 0.125 is rounded as written and
        // gives 0.13, not the value of its binary form.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
    }
}
