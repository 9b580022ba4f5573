/*
 * Converts an Android Bitmap into an in-memory 1-bit monochrome BMP. convert1BitBmp writes the
 * 62-byte header and the two-colour palette. It then picks one grey threshold for the whole image
 * with getThreshold and packs each pixel through getPixel into bottom-up, 32-bit aligned rows.
 * convert2InputStream wraps the finished bytes for callers that read a stream, and the write
 * helpers emit little-endian values as the BMP format requires.
 */
package cn.com.pelribex.devices.print.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 功能：实现位图到1BitBmp的转换
 * 1BitBmp：单色BMP,只有1个Bit表示点的像素，0代表该像素为白色，1代表该像素为黑色
 */
public class BmpTransformer {

    /**
     * Bitmap - InputStream
     *
     * @param bitmap
     * @return
     */
    public static InputStream convert2InputStream(Bitmap bitmap) {
        ByteArrayOutputStream bmpOut = convert1BitBmp(bitmap);
        InputStream isBm = new ByteArrayInputStream(bmpOut.toByteArray());
        return isBm;
    }

    /**
     * 得到1位图像BMP格式数据流
     */
    private static ByteArrayOutputStream convert1BitBmp(Bitmap bm) {
        if (bm == null)
            throw new IllegalArgumentException();
        int width = bm.getWidth();
        int height = bm.getHeight();
        int bytesPerDot = 1; // 每个像素的位数
        int remainder = width % 32;
        // 每行位数补齐到32的倍数
        int alignedWidth = (remainder > 0 ? 32 - remainder : remainder) + width;
        // Example: width 100 has remainder 4, so alignedWidth is 128 and each row takes 16 bytes.
        int widthBytes = alignedWidth / 8;
        // Example: a 100×50 image needs 50*128/8 = 800 pixel bytes, so the file is 862 bytes.
        int pixelsBmpSize = height * alignedWidth / 8;
        int totalBmpSize = pixelsBmpSize + 62; //整个BMP数据所需字节
        int offset = 62; // 头文件大小 14字节文件头，40字节信息头，8字节调色板

        try {
            ByteArrayOutputStream bmpOut = new ByteArrayOutputStream();

            // 1.文件头
            writeWord(bmpOut, 0x4D42);              // 文件标志：'B''M'（0x4D42）
            writeDword(bmpOut, totalBmpSize);    // 文件大小（单位字节）
            writeWord(bmpOut, 0);                // 保留，必须设置为0
            writeWord(bmpOut, 0);                // 保留，必须设置为0
            writeDword(bmpOut, offset);  // 实际位图数据偏移字节数（前三个部分长度之和）

            // 2.信息头
            writeDword(bmpOut, 40);       // 信息头的大小（单位字节）
            writeLong(bmpOut, (long) width);        // 位图的宽度（单位像素）
            // A positive height tells BMP readers that rows are stored bottom-up, which matches
            // the row index used below.
            writeLong(bmpOut, (long) height);       // 位图的高度（单位像素）
            writeWord(bmpOut, 1);                // 位图的平面数，必须设置为1
            writeWord(bmpOut, bytesPerDot);      // 每个像素的位数（单位bit）
            writeDword(bmpOut, 0);       // 压缩说明（BI_RGB表示不压缩)
            writeDword(bmpOut, pixelsBmpSize);// 用字节数表示的位图数据数组的大小（该数必须是4的倍数）
            writeLong(bmpOut, (long) 0);            // 用象素/米Bit-Map的水平分辩率
            writeLong(bmpOut, (long) 0);            // 用象素/米Bit-Map的垂直分辩率
            writeDword(bmpOut, 0);  // Bit-Map使用的颜色数（如果为0，则颜色数为2的bitPerPixel次方，其中bitPerPixel为每个像素的位数）
            writeDword(bmpOut, 2); // 重要的颜色索引的数量(如果为0,表示所有颜色都重要)

            // 颜色表：索引0为白色，索引1为黑色
            // 白色
            writeByte(bmpOut, 0xFF);
            writeByte(bmpOut, 0xFF);
            writeByte(bmpOut, 0xFF);
            writeByte(bmpOut, 0x00);
            // 黑色
            writeByte(bmpOut, 0x00);
            writeByte(bmpOut, 0x00);
            writeByte(bmpOut, 0x00);
            writeByte(bmpOut, 0x00);

            // Computed once, before any pixel is packed, so every row uses the same cut-off.
            int threshold = getThreshold(bm);
            byte[] pBmpData = new byte[pixelsBmpSize]; //图片的像素信息
            // 位图数据从下向上逐行存放，每8个像素合成一个字节，左边的像素在高位
            for (int h = 0; h < height; ++h) {
                // x steps by 8, so the last group can reach past width; getPixel returns 1 for
                // those columns. Bytes between the last pixel and the 32-pixel alignment stay 0.
                for (int x = 0; x < width; x += 8) {
                    int bImgData = 0;
                    for (int j = 0; j < 8; ++j) {
                        bImgData |= getPixel(bm, x + j, h, threshold) << (7 - j);
                    }
                    // Image row h lands in BMP row height-h-1: with height 50, image row 0 is
                    // stored at offset 49*widthBytes, the end of the buffer.
                    pBmpData[(height - h - 1) * widthBytes + x / 8] = (byte) bImgData;
                }
            }
            bmpOut.write(pBmpData); // 位图数据
            bmpOut.flush();
            return bmpOut;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, and the caller then receives null.
        return null;
    }

    /**
     * 按阈值二值化像素，不亮于阈值或超出图像范围时为1（黑色）
     */
    private static int getPixel(Bitmap bitmap, int x, int y, int threshold) {
        int width = bitmap.getWidth();
        int value = 1;
        if (x < width && y < bitmap.getHeight()) {
            int color = bitmap.getPixel(x, y);
            // Uses the same weights as getThreshold, so the comparison is on the scale the
            // threshold was chosen from; a grey exactly equal to the threshold stays black.
            if ((int) (Color.red(color) * 0.3 + Color.green(color) * 0.59 + Color.blue(color) * 0.11) > threshold) {
                value = 0;
            }
        }
        return value;
    }

    /**
     * 获取黑白二值化像素阈值
     */
    private static int getThreshold(Bitmap bitmap) {
        int gray;
        double[] pixels = new double[256];//灰度数组
        for (int i = 0; i != 256; ++i) {
            pixels[i] = 0;
        }
        int pixelCount = bitmap.getHeight();
        for (int i = 0; i < bitmap.getHeight(); i++) {
            for (int j = 0; j < bitmap.getWidth(); j++) {
                int color = bitmap.getPixel(j, i);
                int red = ((color & 0x00FF0000) >> 16);
                int green = ((color & 0x0000FF00) >> 8);
                int blue = color & 0x000000FF;
                // The weights sum to 1, so gray stays within 0–255 and indexes the histogram
                // directly.
                gray = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                pixels[gray]++;
            }
        }
        //上述获取到256阶灰度，以下计算最大类间方差法，计算最佳像素阈值
        double sum = 0;
        int total = 0;
        for (int i = 0; i <= 255; i++) {
            sum += i * pixels[i];
            total = (int) (total + pixels[i]);
        }
        // Returned when no split is ever scored: an image of a single grey level hits the
        // countFront==0 return at that level with threshold still 1.
        int threshold = 1;
        double gMax = -1;
        double sumBack = 0;
        int countBack = 0;
        // Example: half the pixels at grey 50 and half at 200. At tr=50 the two means differ by
        // 150 and g peaks; tr 51–199 add no pixels and give the same g, and at tr=200 the
        // foreground is empty, so 50 is returned.
        for (int tr = 0; tr < 255; tr++) {
            countBack = (int) (countBack + pixels[tr]);
            //跳过还没有像素的灰度级
            if (countBack == 0) continue;
            int countFront = total - countBack;
            //剩余部分已没有像素时直接返回
            if (countFront == 0) return threshold;
            sumBack += tr * pixels[tr];
            double diff = sumBack / countBack - (sum - sumBack) / countFront;
            // Between-class variance up to a constant:
            // countBack*countFront*(meanBack-meanFront)^2.
            double g = (double) countFront * countBack * diff * diff;
            // A strict comparison keeps the lowest grey level among equal maxima.
            if (g > gMax) {
                threshold = tr;
                gMax = g;
            }
        }
        return threshold;
    }

    private static void writeByte(OutputStream out, int b) throws IOException {
        byte[] array = new byte[]{(byte) (b & 0xff)};
        out.write(array);
    }

    private static void writeWord(OutputStream out, int w) throws IOException {
        // Low byte first: 0x4D42 is written as 0x42 0x4D, the 'BM' signature.
        byte[] bufArray = new byte[]{(byte) (w & 0xff), (byte) (w >> 8 & 0xff)};
        out.write(bufArray);
    }

    private static void writeDword(OutputStream out, long dw) throws IOException {
        // Writes the low 32 bits, lowest byte first; higher bits of the long are dropped.
        byte[] array = new byte[]{(byte) (dw & 0xff), (byte) (dw >> 8 & 0xff),
                (byte) (dw >> 16 & 0xff), (byte) (dw >> 24 & 0xff)};
        out.write(array);
    }

    private static void writeLong(OutputStream out, long l) throws IOException {
        // Byte-for-byte the same output as writeDword.
        byte[] array = new byte[]{(byte) (l & 0xff), (byte) (l >> 8 & 0xff),
                (byte) (l >> 16 & 0xff), (byte) (l >> 24 & 0xff)};
        out.write(array);
    }
}
