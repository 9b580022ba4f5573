/*
 * Parses callback byte buffers and builds an amount buffer to send back, all through static
 * methods with no shared state. Both list parsers turn the bytes into hex text through ByteUtil,
 * read a three-byte header and split the rest into UTF-8 entries. getAidCandidateListEx also keeps
 * the first two header bytes in a callbackAIDListBean. getCallbackAmountData packs a header byte
 * plus two amounts into a 9- or 11-byte array, using long2BytesForTotal5Bytes for the wider form.
 */
package sdk4.jalrarix.libemvbinder;

import android.util.Log;

import sdk4.jalrarix.libemvbinder.utils.ByteUtil;
import sdk4.jalrarix.libemvbinder.utils.MoneyUtil;

public class EMVCallbackHelper {
    private static final String TAG = "EMVCallbackHelper";

    /**
     * Result holder for getAidCandidateListEx; its values stay 0 and null until set.
     */
    public static class callbackAIDListBean {
        private int timeout = 0x00;
        private int TryCnt = 0x00;
        private String[] aidStrArray = null;

        public int getTimeout() {
            return this.timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getTryCnt() {
            return this.TryCnt;
        }

        public void setTryCnt(int tryCnt) {
            this.TryCnt = tryCnt;
        }

        public String[] getAidStrArray() {
            return this.aidStrArray;
        }

        public void setAidStrArray(String[] aidStrArray) {
            this.aidStrArray = aidStrArray;
        }
    }

    // 解析IC卡候选AID列表，同时取出超时时间和尝试次数
    public static callbackAIDListBean getAidCandidateListEx(byte[] callbackData) {
        if ((callbackData == null) || (callbackData.length == 0)) {
            Log.e(TAG, "callbackData not valid");
            return null;
        }
        // The header is three bytes, which is six characters of hex text, so offset counts hex
        // characters; a buffer under six bytes is rejected with null.
        int offset = 6;
        if (callbackData.length < offset) {
            Log.e(TAG, "callbackData.length < offset");
            return null;
        }
        callbackAIDListBean callbackBean = new callbackAIDListBean();

        String callbackDataStr = ByteUtil.bytes2HexString(callbackData);

        // Byte 0 holds the timeout and byte 1 the try count, each converted back from its two hex
        // digits through ByteUtil.
        String azTimeOutStrTemp = callbackDataStr.substring(0, 2);
        Log.e(TAG, "azTimeOut:" + azTimeOutStrTemp);
        int dTimeOut = ByteUtil.bytes2Int(ByteUtil.hexString2Bytes(azTimeOutStrTemp));
        Log.e(TAG, "dTimeOut:" + dTimeOut);
        callbackBean.setTimeout(dTimeOut);

        String azTryCntStrTemp = callbackDataStr.substring(2, 4);
        Log.e(TAG, "azTryCnt:" + azTryCntStrTemp);
        int dTryCnt = ByteUtil.bytes2Int(ByteUtil.hexString2Bytes(azTryCntStrTemp));
        Log.e(TAG, "dTryCnt:" + dTryCnt);
        callbackBean.setTryCnt(dTryCnt);

        // Byte 2 is the entry count, parsed as decimal from its two hex digits, so it reads like
        // BCD: 0x03 gives 3, 0x12 gives 12, and a byte with a digit A-F throws
        // NumberFormatException.
        String aidCandidateNumtemp = callbackDataStr.substring(4, 6);
        int aidCandidateNum = Integer.parseInt(aidCandidateNumtemp);
        Log.d(TAG, "(getAidCandidateList)aidCandidateNum= " + aidCandidateNum);

        // Entries are separated by the hex text 000A, i.e. bytes 0x00 0x0A. String.split drops
        // trailing empty pieces, so a separator at the very end adds no entry, and hex
        // 4142000A4344 splits into 4142 and 4344. A piece count that differs from the header count
        // returns null rather than a partial list.
        String callbackDataStrTemp = callbackDataStr.substring(offset);
        String[] appData = callbackDataStrTemp.split("000A");//分离包含UTF8编码字符串的数组
        if (appData.length != aidCandidateNum) {
            Log.e(TAG, "appData.length != aidCandidateNum");
            return null;
        }

        String[] aidStrArray = new String[appData.length];
        for (int i = 0; i < appData.length; i++) {
            // Each hex piece goes back to bytes and is decoded as UTF-8; 4142 becomes "AB".
            aidStrArray[i] = ByteUtil.fromUtf8(ByteUtil.hexString2Bytes(appData[i]));
            Log.e(TAG, "aidStrArray[" + i + "]:" + aidStrArray[i]);
        }
        callbackBean.setAidStrArray(aidStrArray);

        return callbackBean;
    }

    /**
     * Parses the same layout as getAidCandidateListEx but returns only the entry strings, so the
     * timeout and try-count bytes are not converted.
     */
    public static String[] getAidCandidateList(byte[] callbackData) {
        if ((callbackData == null) || (callbackData.length == 0)) {
            Log.e(TAG, "callbackData not valid");
            return null;
        }
        int offset = 6;
        if (callbackData.length < offset) {
            Log.e(TAG, "callbackData.length < offset");
            return null;
        }
        String callbackDataStr = ByteUtil.bytes2HexString(callbackData);

        String aidCandidateNumtemp = callbackDataStr.substring(0, 2);
        aidCandidateNumtemp = callbackDataStr.substring(4, 6);
        int aidCandidateNum = Integer.parseInt(aidCandidateNumtemp);
        Log.d(TAG, "(getAidCandidateList)aidCandidateNum= " + aidCandidateNum);

        String callbackDataStrTemp = callbackDataStr.substring(offset);
        String[] appData = callbackDataStrTemp.split("000A");//分离包含UTF8编码字符串的数组
        if (appData.length != aidCandidateNum) {
            Log.e(TAG, "appData.length != aidCandidateNum");
            return null;
        }

        String[] aidStrArray = new String[appData.length];
        for (int i = 0; i < appData.length; i++) {
            aidStrArray[i] = ByteUtil.fromUtf8(ByteUtil.hexString2Bytes(appData[i]));
            Log.e(TAG, "aidStrArray[" + i + "]:" + aidStrArray[i]);
        }
        return aidStrArray;
    }

    /**
     * 获取底层回调的子函数，用于获取交易中传入的金额参数
     *
     * @param amount      消费金额
     * @param otherAmount 消费返现金额
     * @return 如果金额都不超过2147483647，每个金额以4个字节形式放入数组，否则以5个字节形式放入数组
     */
    public static byte[] getCallbackAmountData(long amount, long otherAmount) {
        byte[] callbackAmountData;
        int byteSize;

        // One width applies to both amounts. If either exceeds Integer.MAX_VALUE both use 5 bytes,
        // giving 1 + 5 + 5 = 11, e.g. amount 3000000000 with other 0; otherwise 1 + 4 + 4 = 9.
        // Negative amounts are not tested and take the 4-byte path.
        if ((amount > ((long) Integer.MAX_VALUE)) || (otherAmount > ((long) Integer.MAX_VALUE))) {
            byteSize = 5;
            callbackAmountData = new byte[5 * 2 + 1];
        } else {
            byteSize = 4;
            callbackAmountData = new byte[4 * 2 + 1];
        }

        byte[] aramtBinBytesForTotal5Bytes;
        int aramtBinBytesForInt;

        if (byteSize == 4) {
            // Each amount passes through fen2yuan, parseDouble and yuan2fen before packing, so the
            // packed value is what that round trip returns. The byte order comes from
            // ByteUtil.int2Bytes; the amount fills bytes 1-4 and the other amount bytes 5-8.
            String aramtStr = MoneyUtil.fen2yuan(amount);
            Log.d(TAG, "byteSize = 4; amount==" + amount);
            //消费金额amount指令头
            callbackAmountData[0] = 0x00;
            //消费金额
            aramtBinBytesForInt = (int) MoneyUtil.yuan2fen(Double.parseDouble(aramtStr));
            Log.d(TAG, "int2Bytes==" + aramtBinBytesForInt);
            System.arraycopy(ByteUtil.int2Bytes(aramtBinBytesForInt), 0, callbackAmountData, 1, 4);

            //返现金额
            aramtStr = MoneyUtil.fen2yuan(otherAmount);
            Log.d(TAG, "otherStr==" + otherAmount);
            aramtBinBytesForInt = (int) MoneyUtil.yuan2fen(Double.parseDouble(aramtStr));
            Log.d(TAG, "int2Bytes==" + aramtBinBytesForInt);
            System.arraycopy(ByteUtil.int2Bytes(aramtBinBytesForInt), 0, callbackAmountData, 5, 4);
        } else {
            String aramtStr = MoneyUtil.fen2yuan(amount);
            Log.d(TAG, "byteSize = 5; amount==" + amount);
            //消费金额amount指令头
            callbackAmountData[0] = 0x00;
            //消费金额
            aramtBinBytesForInt = (int) MoneyUtil.yuan2fen(Double.parseDouble(aramtStr));
            Log.d(TAG, "int2Bytes==" + aramtBinBytesForInt);
            // In this branch the int cast above is only logged. The full long is packed by
            // long2BytesForTotal5Bytes into bytes 1-5, and the other amount goes into bytes 6-10.
            aramtBinBytesForTotal5Bytes = long2BytesForTotal5Bytes(MoneyUtil.yuan2fen(Double.parseDouble(aramtStr)));
            System.arraycopy(aramtBinBytesForTotal5Bytes, 0, callbackAmountData, 1, 5);

            //返现金额
            aramtStr = MoneyUtil.fen2yuan(otherAmount);
            Log.d(TAG, "otherStr==" + otherAmount);
            aramtBinBytesForInt = (int) MoneyUtil.yuan2fen(Double.parseDouble(aramtStr));
            Log.d(TAG, "int2Bytes==" + aramtBinBytesForInt);
            aramtBinBytesForTotal5Bytes = long2BytesForTotal5Bytes(MoneyUtil.yuan2fen(Double.parseDouble(aramtStr)));
            System.arraycopy(aramtBinBytesForTotal5Bytes, 0, callbackAmountData, 6, 5);
        }
        return callbackAmountData;
    }

    /**
     * E.g. 3000000000 (0xB2D05E00) becomes {0x00, 0x5E, 0xD0, 0xB2, 0x00}; bits above the fortieth
     * are dropped.
     */
    public static byte[] long2BytesForTotal5Bytes(long values) {
        byte[] buffer = new byte[5];

        // 取long值的低5个字节，低字节在前
        buffer[4] = (byte) (values >> 32 & 0xFF);
        buffer[3] = (byte) (values >> 24 & 0xFF);
        buffer[2] = (byte) (values >> 16 & 0xFF);
        buffer[1] = (byte) (values >> 8 & 0xFF);
        buffer[0] = (byte) (values & 0xFF);

        return buffer;
    }
}
