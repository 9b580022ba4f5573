/*
 * Exposes the contactless card reader to clients through a Binder stub whose calls go to JNI
 * functions that take an integer handle. A client gets the stub from getDeviceBinder and must call
 * open first. open registers this device with DeviceManagerCore under the caller's pid, stores the
 * client's listener and obtains the native handle that every later call passes on. Both close
 * paths reset the handle to -1 and drop the listener, and contactlessCardReaderNotify forwards
 * reader events to whatever listener is currently stored.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IContactlessCardReader;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IContactlessCardReaderListener;

public class ContactlessCardReaderWrapper extends Device {

    /**
     * -1 means not open; a successful open sets it, and both close paths reset it.
     */
    private int mNativeHandle = -1;

    /**
     * Set by open and cleared by both close paths; contactlessCardReaderNotify reads it.
     */
    private IContactlessCardReaderListener mListener = null;

    private ContactlessCardReaderImpl mContactlessCardReaderImpl;

    /**
     * Keeps the record of opened devices for each calling pid, which open adds to and the stub's
     * close removes from.
     */
    private DeviceManagerCore mHolder;

    private Context mContext;

    /**
     * Only records the context and holder and fixes the type; the hardware is not opened until a
     * client calls open.
     */
    public ContactlessCardReaderWrapper(Context mContext, DeviceManagerCore holder)
    {
        this.mContext= mContext;
        mHolder = holder;
        mType = TYPE_CONTACTLESSCARDREADER;
    }

    public IBinder getDeviceBinder()
    {
        // The stub is created once and then reused, so every client that asks gets the same stub,
        // which works on the same mNativeHandle and mListener.
        if(mContactlessCardReaderImpl == null)
        {
            mContactlessCardReaderImpl = new ContactlessCardReaderImpl();
        }
        return mContactlessCardReaderImpl;
    }

    void contactlessCardReaderNotify(int event, byte[] another){
        // Copying the listener to a local first means a close that clears mListener between the
        // null check and the call cannot cause a NullPointerException.
        IContactlessCardReaderListener listener = mListener;
        if(listener == null) {
            return;
        }
            // Any exception thrown by the listener, such as a RemoteException when the client
            // process has gone, is swallowed so that the caller of this notifier carries on.
            try {
                listener.contactlessCardNotify(event, another);
            } catch(Exception e) {
            }
    }

    /**
     * 关闭并释放Dev对象，释放后，改Dev对象无效。
     *
     * @clientRequired 客户端必须关闭Dev对象。
     */
    @Override
    public int close() {
        // Unlike the stub's close, this one first ends any search and detaches the card before
        // closing the handle. It does not touch the holder's registry, and it returns 0 whatever
        // the native calls report.
        contactless_card_search_target_end(mNativeHandle);
        contactless_card_detach_target(mNativeHandle);
        contactless_card_close(mNativeHandle);
        mNativeHandle = -1;
        mListener = null;
        return 0;
    }

    private class ContactlessCardReaderImpl extends IContactlessCardReader.Stub
    {
        /**
         * 打开Dev对象
         *
         * @param listener  回调监听者
         * @return 0 打开成功；-1 设备登记失败；其他负值为底层打开失败的错误码
         * @clientRequired 客户端必须关闭Dev对象。
         */
        public int open (IContactlessCardReaderListener listener) throws RemoteException
        {
            // Registration comes first; if it returns anything but 0, open gives -1 without
            // storing the listener or touching the hardware.
            if(mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), ContactlessCardReaderWrapper.this) != 0)
            {
                return -1;
            }
            mListener = listener;
            // A negative native result is an error code. The registration is undone and the code
            // is passed back unchanged, so a native -3 makes open return -3.
            int nativeHandle = contactless_card_open();
            if(nativeHandle < 0) {
                mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), ContactlessCardReaderWrapper.this);
                return nativeHandle;
            }
            else {
                // Any non-negative handle, including 0, is kept here, and the client sees only 0
                // for success.
                mNativeHandle = nativeHandle;
                return 0;
            }
        }

        /**
         * 关闭并释放Dev对象，释放后，改Dev对象无效。
         *
         * @clientRequired 客户端必须关闭Dev对象。
         */
        public int close() throws RemoteException{
            // Unregisters the device and drops the listener before closing the native handle. The
            // handle is reset only after the native call, so that call still receives the old
            // value, and its result is returned.
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), ContactlessCardReaderWrapper.this);
            mListener = null;
            int ret = contactless_card_close(mNativeHandle);
            mNativeHandle = -1;
            return ret;
        }

        /**
         * 发送控制命令
         *
         * @param commandID   命令ID
         * @param commandData 命令数据
         * @return int
         */
        public int sendControlCommand(int commandID, byte[] commandData) throws RemoteException{
            // This call and the others below pass mNativeHandle unchanged, so before open or after
            // close the native code receives -1.
            return contactless_card_send_control_command(mNativeHandle, commandID, commandData);
        }

        /**
         * attach一张卡
         *
         * @param uid 卡的UID
         * @return int
         */
        public int attachTarget(byte[] uid) throws RemoteException{
            return contactless_card_attach_target(mNativeHandle, uid);
        }

        /**
         * 开始搜索标签
         *
         * @param maxTargets 最大标签数
         * @param modeflags  搜索模式
         * @param loopNum    循环次数
         * @return int
         */
        public int searchTargetBegin(int maxTargets, int modeflags, int loopNum) throws RemoteException{
            return contactless_card_search_target_begin(mNativeHandle, maxTargets, modeflags, loopNum);
        }

        /**
         * 结束搜索标签
         *
         * @return int
         */
        public int searchTargetEnd() throws RemoteException{
            return contactless_card_search_target_end(mNativeHandle);
        }

        /**
         * detach一张卡
         *
         * @return int
         */
        public int detachTarget() throws RemoteException{
            return contactless_card_detach_target(mNativeHandle);
        }

        /**
         * 获得卡的类型
         *
         * @param cardType    输出：卡类型
         * @param cardSubType 输出：卡子类型
         * @return int
         */
        public int getCardtype(int[] cardType, int[] cardSubType) throws RemoteException{
            return contactless_card_get_cardtype(mNativeHandle, cardType, cardSubType);
        }

        /**
         * 卡数据传输
         *
         * @param cmdBuffer  命令数据
         * @param respBuffer 输出：响应数据
         * @return int
         */
        public int transmit(byte[] cmdBuffer, byte[] respBuffer) throws RemoteException{
            return contactless_card_transmit(mNativeHandle, cmdBuffer, respBuffer);
        }

        /**
         * 校验Mifare卡密码
         *
         * @param keyType   密钥类型
         * @param blockNo   块号
         * @param cmdBuffer PIN码
         * @return int
         */
        public int verifyPinMifare(int keyType, int blockNo, byte[] cmdBuffer) throws RemoteException{
            return contactless_card_verify_pin_mifare(mNativeHandle, keyType, blockNo, cmdBuffer);
        }

        /**
         * 读Mifare卡数据
         *
         * @param keyType    密钥类型
         * @param blockNo    块号
         * @param respBuffer 输出：读到的数据
         * @return int
         */
        public int readMifare( int keyType, int blockNo, byte[] respBuffer ) throws RemoteException{
            return contactless_card_read_mifare(mNativeHandle, keyType, blockNo, respBuffer);
        }

        /**
         * Takes the same key type and block number as readMifare, but passes cmdBuffer in to the
         * native call rather than filling a response buffer.
         */
        public int writeMifare( int keyType, int blockNo, byte[] cmdBuffer ) throws RemoteException{
            return contactless_card_write_mifare(mNativeHandle, keyType, blockNo, cmdBuffer);
        }

    }

    /**
     * These are JNI declarations; their library must be loaded before the first call, or the call
     * throws UnsatisfiedLinkError.
     */
    private native int contactless_card_open();

    private native int contactless_card_close(int handle);

    private native int contactless_card_send_control_command(int handle, int commandID, byte[] commandData);

    private native int contactless_card_attach_target(int handle, byte[] uid);

    private native int contactless_card_search_target_begin(int handle, int maxTargets, int modeflags, int loopNum);

    private native int contactless_card_search_target_end(int handle);

    private native int contactless_card_detach_target(int handle);

    private native int contactless_card_get_cardtype(int handle, int[] cardType, int[] cardSubType);

    private native int contactless_card_transmit(int handle, byte[] cmdBuffer, byte[] respBuffer);

    private native int contactless_card_verify_pin_mifare(int handle, int keyType, int blockNo, byte[] cmdBuffer);

    private native int contactless_card_read_mifare( int handle, int keyType, int blockNo, byte[] respBuffer );

    private native int contactless_card_write_mifare( int handle, int keyType, int blockNo, byte[] cmdBuffer );

}
