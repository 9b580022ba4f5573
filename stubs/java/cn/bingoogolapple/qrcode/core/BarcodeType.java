// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves: the kinds of code a scanner looks for.
package cn.bingoogolapple.qrcode.core;

/**
 * Only ALL; BGAQRCode's enum also names one- and two-dimensional and other kinds.
 */
public enum BarcodeType {
    ALL
}
