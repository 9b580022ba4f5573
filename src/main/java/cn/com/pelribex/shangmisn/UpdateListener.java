/*
 * Callbacks for SnClient.upload: success receives the serial that was sent, and failure receives
 * the server's error text or the exception message.
 */
package cn.com.pelribex.shangmisn;

public interface UpdateListener {
    void onUploadOk(String sn);
    void onUploadFailed(String msg);
}
