/*
 * Card reader for devices with no reader support: readM1 reports notSupport at once, while readMSG
 * and cancel do nothing.
 */
package cn.com.pelribex.devices.readcard;

import android.content.Context;

public class ReaderNormal extends TcslReader {
    public ReaderNormal(Context context) {
        super(context);
    }

    @Override
    public void readM1() {
        notSupport();
    }

    @Override
    public void readMSG() {

    }

    @Override
    public void cancel() {

    }


}
