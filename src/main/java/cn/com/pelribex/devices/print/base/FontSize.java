package cn.com.pelribex.devices.print.base;

/**
 * 字号; each printer maps it to its own font size, normal being the default of a text item.
 */
public enum FontSize {
    /**
     * Ordered smallest to largest; each printer picks its own size per constant.
     */
    small,
    normal,
    big,
    extraBig
}
