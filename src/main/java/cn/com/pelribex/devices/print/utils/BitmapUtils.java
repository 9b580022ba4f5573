/*
 * Turns text into QR code bitmaps and bitmaps into compressed bytes or streams for the printers.
 * createQRBitmap lets ZXing build the module matrix, then paints it pixel by pixel into an ARGB
 * bitmap. bitmap2InputStream wraps the PNG bytes that bitmap2Bytes produces.
 */
package cn.com.pelribex.devices.print.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 打印用的图片工具: QR codes as bitmaps, and bitmaps as bytes or streams for the printers.
 */
public class BitmapUtils {

    /**
     * Encodes text as a black-on-white QR code bitmap of the given size; null when it can't be
     * encoded.
     */
    public static Bitmap createQRBitmap(String text, int width, int height) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets Chinese text be encoded. A margin of 1 module instead of ZXing's default
            // of 4 leaves more of the requested size to the code itself.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            // ZXing scales the matrix up to the requested size; it throws IllegalArgumentException
            // for empty text or negative sizes, and both cases end in the catch below.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // One int per pixel, in row-major order; with width 200, pixel (3, 2) sits at index 2
            // * 200 + 3 = 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // BitMatrix.get takes x before y, the opposite order of the row-major index.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps lossy formats at their best; PNG is lossless and ignores this value.
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * The bitmap as a PNG stream.
     */
    public static InputStream bitmap2InputStream(Bitmap bitmap) {
        return new ByteArrayInputStream(bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG));
    }
}
