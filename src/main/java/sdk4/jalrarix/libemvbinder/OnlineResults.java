/*
 * Holds an online authorisation reply as byte arrays and packs it into one buffer with toSP.
 * Setters take hex strings and getters return hex strings, both converted through ByteUtil, while
 * toSP lays out a result byte, a two-byte response code and three length-prefixed fields. print
 * lists the five hex values one per line.
 */
package sdk4.jalrarix.libemvbinder;

import sdk4.jalrarix.libemvbinder.utils.ByteUtil;

/*
联机交易结果的各域的值。
 */
public class OnlineResults {
    private byte[] executeResult;// 联机处理结果
    /**
     * Starts as two zero bytes so toSP has a code to copy when none was set.
     */
    private byte[] authorizationResponseCode = {0, 0};// 发卡行授权码
    private byte[] authorizationIDResponse = null;// 发卡行授权数据
    private byte[] authorizationData = null;// 发卡行发行脚本模板（71）
    private byte[] script = null;// 发卡行发行脚本模板（72）

    public String getExecuteResult() {
        return ByteUtil.bytes2HexString(executeResult);
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = ByteUtil.hexString2Bytes(executeResult);
    }

    public String getAuthorizationResponseCode() {
        return ByteUtil.bytes2HexString(authorizationResponseCode);
    }

    public void setAuthorizationResponseCode(String rspCode) {
        this.authorizationResponseCode = ByteUtil.hexString2Bytes(rspCode);
    }

    public String getAuthorizationIDResponse() {
        return ByteUtil.bytes2HexString(authorizationIDResponse);
    }

    public void setAuthorizationIDResponse(String IDResponse) {
        this.authorizationIDResponse = ByteUtil.hexString2Bytes(IDResponse);
    }

    public String getAuthorizationData() {
        return ByteUtil.bytes2HexString(authorizationData);
    }

    public void setAuthorizationData(String authorizationData) {
        this.authorizationData = ByteUtil.hexString2Bytes(authorizationData);
    }

    public String getScript() {
        return ByteUtil.bytes2HexString(script);
    }

    public void setScript(String script) {
        this.script = ByteUtil.hexString2Bytes(script);
    }

    /**
     * Layout: executeResult[0], two response-code bytes, then a length byte and the bytes of each
     * of the three optional fields; e.g. a 6-byte ID response and no data or script give
     * 1+2+1+6+1+1 = 12 bytes. executeResult must hold at least one byte or arraycopy throws, and
     * only its first byte is used.
     */
    public byte[] toSP() {
        // A null or empty field counts as length 0 and contributes only its length byte.
        int iAuthorizationIDResponseLength = ((authorizationIDResponse != null) && (authorizationIDResponse.length > 0)) ? authorizationIDResponse.length : 0;
        int iAuthorizationDataLength = ((authorizationData != null) && (authorizationData.length > 0)) ? authorizationData.length : 0;
        int iScriptLength = ((script != null) && (script.length > 0)) ? script.length : 0;
        // 联机结果标识, 发卡行授权码, 发卡行授权域长度, 发卡行授权域, 发卡行发行脚本长度, 发卡行发行脚本(71), 发卡行发行脚本长度, 发卡行发行脚本(72)
        byte[] buf = new byte[1 + 2 + 1 + iAuthorizationIDResponseLength + 1 + iAuthorizationDataLength + 1 + iScriptLength];
        int index = 0;
        System.arraycopy(executeResult, 0, buf, index, 1);
        index += 1;
        // A missing or short code is replaced in the field itself, so later getters see two zero
        // bytes; a longer one is cut to its first two bytes.
        if ((authorizationResponseCode == null) || (authorizationResponseCode.length < 2)) {
            authorizationResponseCode = new byte[]{0, 0};
        }
        System.arraycopy(authorizationResponseCode, 0, buf, index, 2);
        index += 2;
        // Length bytes keep only the low eight bits, so fields are expected to be at most 255
        // bytes: a 300-byte field gets the prefix 44 while all 300 bytes are copied.
        System.arraycopy(new byte[]{(byte) (iAuthorizationIDResponseLength & 0xFF)}, 0, buf, index, 1);
        index += 1;
        if (iAuthorizationIDResponseLength != 0) {
            System.arraycopy(authorizationIDResponse, 0, buf, index, iAuthorizationIDResponseLength);
            index += iAuthorizationIDResponseLength;
        }
        System.arraycopy(new byte[]{(byte) (iAuthorizationDataLength & 0xFF)}, 0, buf, index, 1);
        index += 1;
        if (iAuthorizationDataLength != 0) {
            System.arraycopy(authorizationData, 0, buf, index, iAuthorizationDataLength);
            index += iAuthorizationDataLength;
        }
        System.arraycopy(new byte[]{(byte) (iScriptLength & 0xFF)}, 0, buf, index, 1);
        index += 1;
        // index is not advanced after the script because it is the last field.
        if (iScriptLength != 0) {
            System.arraycopy(script, 0, buf, index, iScriptLength);
        }
        return buf;
    }

    /**
     * Puts the platform line separator after each of the five lines, including the last.
     */
    public String print() {
        String ls = System.getProperty("line.separator");
        String printStr = "executeResult = " + getExecuteResult() + ls
                + "authorizationResponseCode = " + getAuthorizationResponseCode() + ls
                + "authorizationIDResponse = " + getAuthorizationIDResponse() + ls
                + "authorizationData = " + getAuthorizationData() + ls
                + "script = " + getScript() + ls;
        return printStr;
    }
}
