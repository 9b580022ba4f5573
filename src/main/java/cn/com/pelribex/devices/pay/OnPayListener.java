package cn.com.pelribex.devices.pay;

/**
 * 支付结果回调
 */
public interface OnPayListener {
    /**
     * @param msg     成功提示
     * @param tradeNo 交易流水号（收单应用没有返回时为空串）
     */
    void paySuccess(String msg, String tradeNo);

    /**
     * Called when the payment fails, with the reason in msg.
     */
    void payError(String msg);

    /**
     * 设备不支持该支付
     */
    void notSupport();
}
