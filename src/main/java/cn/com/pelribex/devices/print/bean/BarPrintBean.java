package cn.com.pelribex.devices.print.bean;

/**
 * 条形码打印项: the content of a barcode.
 */
public class BarPrintBean extends PrintBindBean {
    /**
     * Only the text is kept; barcode type and size are not part of the item.
     */
    private final String content;

    public BarPrintBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
