package cn.com.pelribex.devices.readcard;

/**
 * 读卡结果回调，在主线程上调用
 */
public interface OnReadCardInterface {
    /**
     * 设备不支持该读卡方式
     */
    void notSupport();

    /**
     * Called on the main thread when reading fails, with the reason in msg.
     */
    void readError(String msg);

    /**
     * @param cardNo 读到的卡号
     */
    void reaOk(String cardNo);
}
