/*
 * Renders a list of print items into one 384-pixel-wide bitmap in two passes over the same list.
 * initBitmap sums each item's height to size the bitmap, then printBitmap fills it white and draws
 * the items top to bottom with a running y offset. Text is broken into lines by GBK byte count, 24
 * bytes at extraBig size 32 and 32 bytes at size 24 otherwise. Measuring and drawing use the same
 * line breaking, so the two passes agree. QR codes are generated in each pass, and images and QR
 * codes are centred horizontally.
 */
package cn.com.pelribex.devices.print.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class UmsBitmapUtils {
    //位图宽度
    private static final int BITMAP_WIDTH = 384;
    /**
     * Shared by both passes; its text size is set before each text item is measured or drawn, so
     * its metrics give that item's line height.
     */
    private Paint mPaint;

    private static final int MAX_COUNT_BIG = 24; //大字号每行最大字节数
    private static final int MAX_COUNT_SMALL = 32; //小字号每行最大字节数

    private static final float FONT_SIZE_BIG = 32; //字号
    private static final float FONT_SIZE_SMALL = 24; //字号

    public UmsBitmapUtils(Context context) {
        mPaint = new Paint();
        AssetManager am = context.getAssets();
        Typeface typeFace = Typeface.createFromAsset(am, "simsun.ttc");
        mPaint.setTypeface(typeFace);
        mPaint.setColor(Color.BLACK);
    }

    /**
     * Measuring and drawing walk the same list in the same order.
     */
    public Bitmap item2Bitmap(ArrayList<BasePrintItem> items) {
        Bitmap bitmap = initBitmap(items);
        printBitmap(bitmap, items);
        return bitmap;
    }

    /**
     * 生成Bitmap
     */
    private Bitmap initBitmap(List<BasePrintItem> items) {
        float height = getBitmapHeight(items);
        // One is added before truncating, so fractional heights still fit: 3 lines of 27.9 px
        // total 83.7, giving an 84-pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(BITMAP_WIDTH, (int) (height + 1), Bitmap.Config.RGB_565);
        return bitmap;
    }

    private float getBitmapHeight(List<BasePrintItem> items) {
        float h = 0;
        for (BasePrintItem item : items) {
            float isize = getItemHeight(item);
            h += isize;
        }
        return h;
    }

    private float getItemHeight(BasePrintItem item) {
        float hItm = 0;
        if (item instanceof TextPrintBean) {
            mPaint.setTextSize(getTextSize((TextPrintBean) item));
            // the lines as printItem draws them: a line ends a byte short before a wide character
            int count = createLineContents((TextPrintBean) item).size();
            // The line height depends only on the paint's size and typeface, so every line of the
            // item is the same height.
            float hItem = getLineHeight(((TextPrintBean) item).getLeft());
            hItm = hItem * count;
        } else if (item instanceof QRPrintBean) {
            Bitmap qrBmp = BitmapUtils.createQRBitmap(
                    ((QRPrintBean) item).getText(),
                    ((QRPrintBean) item).getWidth(),
                    ((QRPrintBean) item).getHeight());
            // Built here only to read its height; printBitmap builds it again to draw.
            hItm = qrBmp.getHeight();
        } else if (item instanceof BitmapPrintBean) {
            BitmapPrintBean itemBmp = ((BitmapPrintBean) item);
            // Uses the bean's reported height, the same value printBitmap advances by.
            hItm = itemBmp.getHeight();
        }
        return hItm;
    }

    //计算Text上的行数
    private int getLineCount(TextPrintBean item) {
        // Lines needed if text were cut at exactly the byte limit: 50 GBK bytes at the small size
        // give 1 full line plus 18 left over, so 2.
        int count = getByteCount(item.getLeft());
        int lineCount = 0;
        int markCount = 0;
        switch (item.getSize()) {
            case extraBig:
                lineCount = count / MAX_COUNT_BIG;
                markCount = count % MAX_COUNT_BIG;
                break;
            default:
                lineCount = count / MAX_COUNT_SMALL;
                markCount = count % MAX_COUNT_SMALL;
        }
        return markCount != 0 ? lineCount + 1 : lineCount;
    }

    private int getByteCount(String text) {
        int length = 0;
        try {
            // GBK takes one byte for ASCII and two for a Chinese character; on an encoding failure
            // the count stays 0.
            length = text.getBytes("GBK").length; 
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return length;
    }

    private float getLineHeight(String s) {
        //计算每行文字高度
        //测量文本宽度
        float length = mPaint.measureText(s);
        //字体高度
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        //行高
        float height = fm.bottom - fm.top;
        // The result depends only on the paint's current size and typeface, not on s.
        return height;
    }

    private void printBitmap(Bitmap bitmap, ArrayList<BasePrintItem> items) {
        //背景白色
        Canvas canvas = new Canvas(bitmap);
        // The whole bitmap is filled white first, so only drawn pixels come out dark.
        canvas.drawColor(Color.WHITE);
        float height = 0;
        for (BasePrintItem item : items) {
            if (item instanceof TextPrintBean) {
                mPaint.setTextSize(getTextSize((TextPrintBean) item));
                // Fake bold is set for every text item, so a bold item does not carry over to the
                // next one.
                mPaint.setFakeBoldText(((TextPrintBean) item).isBold());
                //生成要打印的文本
                height = printItem(height, canvas, (TextPrintBean) item);
            } else if (item instanceof QRPrintBean) {
                //生成图片
                Bitmap bitmapItem = BitmapUtils.createQRBitmap(((QRPrintBean) item).getText(),
                        ((QRPrintBean) item).getWidth(), ((QRPrintBean) item).getHeight());
                // Integer centring: a 200-pixel-wide QR code starts at x=92.
                canvas.drawBitmap(bitmapItem, (BITMAP_WIDTH - bitmapItem.getWidth()) / 2, height, mPaint);
                height += bitmapItem.getHeight();
            } else if (item instanceof BitmapPrintBean) {
                BitmapPrintBean itemBmp = ((BitmapPrintBean) item);
                canvas.drawBitmap(itemBmp.getBitmap(), (BITMAP_WIDTH - itemBmp.getWidth()) / 2, height, mPaint);
                // y advances by the same height getItemHeight counted for this item.
                height += itemBmp.getHeight();
            }
        }
    }

    /**
     * extraBig draws at 32 and every other size at 24, paired with 24 and 32 bytes per line.
     */
    private float getTextSize(TextPrintBean itemText) {
        float mTextSize = FONT_SIZE_SMALL;
        switch (itemText.getSize()) {
            case extraBig:
                mTextSize = FONT_SIZE_BIG;
                break;
            default:
                mTextSize = FONT_SIZE_SMALL;
                break;
        }
        return mTextSize;
    }

    private float printItem(float height, Canvas canvas, TextPrintBean item) {

        //生成要打印的文本
        List<String> lineStrs = createLineContents(item);

        //绘制文本
        for (int i = 0; i < lineStrs.size(); i++) {
            String lineStr = lineStrs.get(i);
            float left = 0;
            // Example: a line measuring 100 px starts at x=142; lines that are not centred start
            // at x=0.
            if (item.isCenter()) {
                //居中时，左边的间隔
                float len = mPaint.measureText(lineStr);
                left = (BITMAP_WIDTH - len) / 2;
            }

            //基线相对行顶部的偏移
            float halfHeight = mPaint.getFontMetrics().top;

            //绘制
            canvas.drawText(lineStr, left, height - halfHeight, mPaint);
            // Advances by the per-line height getItemHeight used, keeping the drawing inside the
            // measured bitmap.
            height += getLineHeight(item.getLeft());
        }
        return height;
    }

    //生成要打印的文本
    private List<String> createLineContents(TextPrintBean item) {
        // Called by both getItemHeight and printItem, so the number of lines measured matches the
        // number drawn.
        ArrayList<String> lineItems = new ArrayList<>();
        int maxCount = MAX_COUNT_BIG;
        switch (item.getSize()) {
            case extraBig:
                maxCount = MAX_COUNT_BIG;
                break;
            default:
                maxCount = MAX_COUNT_SMALL;
        }
        String itemText = item.getLeft();
        addLineContents(itemText, lineItems, maxCount);
        return lineItems;
    }

    /**
     * @param text      需要打印的文本信息
     * @param lineItems 分行后文本的集合
     * @param maxCount  每行最大字节数
     */
    private void addLineContents(String text, List<String> lineItems, int maxCount) {
        // A one-character text is a single line; an empty text adds no lines, so its item has
        // height 0.
        if (text.length() == 1) {
            lineItems.add(text);
            return;
        }
        try {
            for (int i = 0; i < text.length(); i++) {
                // When only the last character remains, it becomes a line of its own.
                if (i == text.length() - 1) {
                    //只剩最后一个字符
                    lineItems.add(text.substring(i));
                    return;
                }
                // Grows the substring from i one character at a time until it reaches maxCount GBK
                // bytes.
                for (int j = i + 1; j < text.length(); j++) {
                    if (text.substring(i, j).getBytes("GBK").length == maxCount) {
                        lineItems.add(text.substring(i, j));
                        // j-1 because the outer loop's i++ then starts the next line at j.
                        i = j - 1;
                        break;
                    } else if (text.substring(i, j).getBytes("GBK").length == maxCount - 1) {
                        if (text.substring(i, j + 1).getBytes("GBK").length == maxCount + 1) {
                            lineItems.add(text.substring(i, j));
                            i = j - 1;
                            break;
                        }

                    }
                    // Reaching the last index without a break puts the rest of the text, from i to
                    // the end, on one line and stops.
                    if (j == text.length() - 1) {
                        lineItems.add(text.substring(i));
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
