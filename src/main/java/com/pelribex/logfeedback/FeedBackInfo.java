/*
 * Holds one feedback report as plain values. Every field but errLogPath is fixed by the
 * constructor, and errLogPath stays null until setErrLogPath is called.
 */
package com.pelribex.logfeedback;

/**
 * What a feedback upload carries: who sends it, from which product and device, the text, and the
 * zipped log file (set by LoggerUtils before the upload).
 */
public class FeedBackInfo {
    private final String phone;
    private final String version;
    private final String productName;
    private final String organization;
    private final String deviceId;
    private final String info;
    private final int shopId;
    /**
     * The only mutable field. getErrLogPath returns null until it is set, so a reader must not
     * assume a log was attached.
     */
    private String errLogPath;

    /**
     * No argument is checked; nulls are stored as given.
     */
    public FeedBackInfo(String phone, String version, String productName, String organization,
                        String deviceId, String info, int shopId) {
        this.phone = phone;
        this.version = version;
        this.productName = productName;
        this.organization = organization;
        this.deviceId = deviceId;
        this.info = info;
        this.shopId = shopId;
    }

    public String getPhone() {
        return phone;
    }

    public String getVersion() {
        return version;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrganization() {
        return organization;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInfo() {
        return info;
    }

    public int getShopId() {
        return shopId;
    }

    public String getErrLogPath() {
        return errLogPath;
    }

    public void setErrLogPath(String errLogPath) {
        this.errLogPath = errLogPath;
    }
}
