package cn.com.pelribex.devices.print.bean;

/**
 * One line of the JSON that PrinterMeituan hands to the Meituan cashier's print activity: line
 * type (0 text), alignment (0 left, 1 centre), size (1 normal, 2 big, 5 extra big) and the text.
 */
public class MeiTuanPrintItem {
    private int type;
    private int align;
    private int size;
    private String content;

    /**
     * Values go out as given, with no range check; they must be codes the class comment lists.
     */
    public MeiTuanPrintItem(int type, int align, int size, String content) {
        this.type = type;
        this.align = align;
        this.size = size;
        this.content = content;
    }

    /**
     * A left aligned text line in the normal size.
     */
    public MeiTuanPrintItem(String content) {
        // Codes 0, 0, 1 mean a text line, left aligned, normal size.
        this(0, 0, 1, content);
    }
}
