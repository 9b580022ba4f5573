package android.device;

import android.graphics.Bitmap;

/**
 * Stand-in for the terminal platform's printer manager (android.device, not served
 * here; the printer is a device): drawing calls report the height they would use, and a page
 * prints with result 0.
 */
public class PrinterManager {
    public static final int PRNSTS_OK = 0;

    public void setupPage(int width, int height) {
    }

    public void clearPage() {
    }

    public int drawTextEx(String text, int x, int y, int width, int height, String fontName,
                          int fontSize, int rotate, int style, int format) {
        return fontSize;
    }

    public int drawBitmap(Bitmap bitmap, int x, int y) {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public int printPage(int rotate) {
        return PRNSTS_OK;
    }
}
