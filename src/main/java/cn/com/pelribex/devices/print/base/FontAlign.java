package cn.com.pelribex.devices.print.base;

/**
 * 对齐方式 of a QR code or bitmap item.
 */
public enum FontAlign {
    /**
     * Lower-case constant names; valueOf needs them exactly, as in "center".
     */
    left,
    center,
    right
}
