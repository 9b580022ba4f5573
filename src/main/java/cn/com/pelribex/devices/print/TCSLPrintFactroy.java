/*
 * Chooses the TcslPrinter subclass for a numeric device type and builds it with the given context.
 * Several type numbers share one implementation, and any unlisted number gets PrinterNormal.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;

public class TCSLPrintFactroy {
    
    /**
     * Each call builds a new instance; every subclass must chain to TcslPrinter's only
     * constructor, which rejects a non-Activity context.
     */
    public static TcslPrinter create(Context context, int deviceType) {
        switch (deviceType) {
            case 1: {
                return new PrinterLaKaLa(context);
            }
            case 2: {
                return new PrinterJalraRix(context);
            }
            case 4: {
                return new PrinterHeZi(context);
            }
            case 13:
            case 16:
            case 5: {
                return new PrinterShangMi(context);
            }
            case 7: {
                return new PrinterUMS(context);
            }
            case 6: {
                return new PrinterMeituan(context);
            }
            case 8: {
                return new PrinterCPos(context);
            }
            case 9: {
                return new PrinterFeiFan(context);
            }
            case 12:
            case 15:
            case 11: {
                return new PrinterShanDe(context);
            }
            case 14: {
                return new PrinterJianShe(context);
            }
            case 18: {
                return new PrinterWangPlus(context);
            }
            // Unmatched types land here, including 3, 17, 22 and 23, which isSupportPrint still
            // accepts.
            default: {
                return new PrinterNormal(context);
            }
        }
    }
}
