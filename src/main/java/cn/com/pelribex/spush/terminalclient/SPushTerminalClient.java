/*
 * Runs one push terminal that logs into a websocket server and dispatches incoming packets to
 * handlers. init() builds an SPushWSManager from the thread settings and handler map, then an
 * SPushWSClient. Before connecting, that client asks the HTTP service for server addresses through
 * terminalGetListCompress, and after the handshake it sends the packet from getLoginData. Both
 * requests are signed with the SignClientManager of the SPushClient given to setsPushClient, which
 * must already be initialised. terminalId and mobileUuid are read each time login data is built,
 * so changeIdentity takes effect on the reconnect it starts.
 */
package cn.com.pelribex.spush.terminalclient;

import cn.com.pelribex.httpclient.HttpData;
import cn.com.pelribex.netcomm.ws.framework.WSMapping;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.sign.RSAUtils;
import cn.com.pelribex.spush.SPushClient;
import cn.com.pelribex.spush.protobuf.http.TerminalProto;
import cn.com.pelribex.spush.terminalclient.handler.LoginFailHandler;
import cn.com.pelribex.spush.terminalclient.handler.LoginFailReconnectHandler;
import cn.com.pelribex.spush.terminalclient.handler.LoginSuccessHandler;
import cn.com.pelribex.spush.terminalclient.handler.MessageHandler;
import cn.com.pelribex.spush.terminalclient.handler.RedirectHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.codec.binary.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import retrofit2.Call;

public class SPushTerminalClient {
    /**
     * Keys added to the login parameters besides those taken from SPushClient.
     */
    public static final String VERSION = "version";
    public static final String MOBILE_UUID = "mobileUuid";
    public static final String TERMINAL_ID = "terminalId";
    public static final String REQUEST_TYPE_REST = "rest";

    public static final Logger logger = Logger.getLogger(SPushTerminalClient.class.getName());
    public String mobileUuid;
    private String requestType = "proto";
    private SPushClient sPushClient;
    private SPushWSClient sPushWSClient;
    private String terminalId;
    private WSMapping systemMessage;
    private String terminalGetListCompressUrl = "/terminal/getWsListCompress";
    /**
     * Maps a packet code to its handler. init() adds its own entries into whatever map was set
     * here and replaces any entries with the same codes.
     */
    private Map<String, WSMapping> wsMappingMap = new HashMap<String, WSMapping>();
    /**
     * init() copies nThreads, namePrefix and cycleInterval into the SPushWSManager, so changing
     * them afterwards has no effect.
     */
    private int nThreads = 10;
    private String namePrefix = "FrameThread_";
    private int cycleInterval = 500;
    private volatile boolean init = false;
    /**
     * Sent as the version field of every login packet.
     */
    private int version = 142;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public SPushClient getsPushClient() {
        return sPushClient;
    }

    public void setsPushClient(SPushClient sPushClient) {
        this.sPushClient = sPushClient;
    }

    public Map<String, WSMapping> getWsMappingMap() {
        return wsMappingMap;
    }

    public void setWsMappingMap(Map<String, WSMapping> wsMappingMap) {
        this.wsMappingMap = wsMappingMap;
    }

    public WSMapping getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(WSMapping systemMessage) {
        this.systemMessage = systemMessage;
    }

    public int getnThreads() {
        return nThreads;
    }

    public void setnThreads(int nThreads) {
        this.nThreads = nThreads;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public int getCycleInterval() {
        return cycleInterval;
    }

    public void setCycleInterval(int cycleInterval) {
        this.cycleInterval = cycleInterval;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMobileUuid() {
        return mobileUuid;
    }

    public void setMobileUuid(String mobileUuid) {
        this.mobileUuid = mobileUuid;
    }

    /**
     * Closes the current channel and reopens it, so the login sent on the new connection uses the
     * new ids. Like close() and reOpen(), it needs init() to have created the websocket client
     * first.
     */
    public void changeIdentity(String terminalId, String mobileUuid) {
        this.terminalId = terminalId;
        this.mobileUuid = mobileUuid;
        sPushWSClient.closeChannel();
        reOpen();
    }

    public void close() {
        sPushWSClient.close();
    }

    public void reOpen() {
        sPushWSClient.reOpen();
    }

    public synchronized void init() throws Exception {
        // The flag is set before any setup, so a second call returns at once even if the first one
        // threw part way through.
        if (init) {
            return;
        }
        init = true;

        SPushWSManager wsManager = new SPushWSManager();
        wsManager.setnThreads(getnThreads());
        wsManager.setNamePrefix(getNamePrefix());
        wsManager.setCycleInterval(getCycleInterval());

        // The five server codes always get these built-in handlers; a system message handler is
        // registered only when one was supplied.
        getWsMappingMap().put(WSCode.LOGIN_SUCCESS_S, new WSMapping(null, new LoginSuccessHandler()));
        getWsMappingMap().put(WSCode.LOGIN_FAIL_S, new WSMapping(null, new LoginFailHandler()));
        getWsMappingMap().put(WSCode.LOGIN_FAIL_RECONNECT_S, new WSMapping(null, new LoginFailReconnectHandler()));
        getWsMappingMap().put(WSCode.REDIRECT_S, new WSMapping(null, new RedirectHandler()));
        getWsMappingMap().put(WSCode.MESSAGE_S, new WSMapping(null, new MessageHandler()));

        if (systemMessage != null) {
            getWsMappingMap().put(WSCode.SYSTEM_MESSAGE, systemMessage);
        }

        wsManager.setWsMappingMap(getWsMappingMap());

        wsManager.init();

        // The websocket client gets a failure limit of 1. Its init() picks the server address
        // through terminalGetListCompress, so sPushClient must already be set; failures there are
        // caught and logged, and no address is chosen.
        sPushWSClient = new SPushWSClient(this);
        sPushWSClient.setWsManager(wsManager);
        sPushWSClient.setFailureMaxTime(1);
        sPushWSClient.init();

        // The manager receives the client only after the client's init(), and it needs the client
        // to send receipts in sendAck.
        wsManager.setsPushWSClient(sPushWSClient);

    }

    /**
     * Same signing steps as SPushClient.terminalSign, with the unique id as the only field.
     */
    private Map<String, Object> signTerminalGetList(String uniqueId) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(SPushClient.UNIQUE_ID, uniqueId);
        params = sPushClient.getSignClientManager().buildRequestPara(params);
        params.remove(sPushClient.getSignClientManager().getSignTypeName());
        return params;
    }

    /**
     * Fetches the list of websocket server addresses. The status code is set to 200 only when a
     * non-empty JSON body came back. Otherwise the returned HttpData is left as constructed, and
     * SPushWSClient treats that as a failed fetch.
     */
    public HttpData terminalGetListCompress(String uniqueId) {
        try {
            HttpData result = new HttpData();
            Call<JSONObject> call = null;
            // The REST branch signs the linked parameter string itself with RSAUtils and sends the
            // map as Base64 JSON. The other branch sends a Base64 protobuf message signed through
            // buildRequestPara.
            if (REQUEST_TYPE_REST.equals(requestType)) {

                Map<String, Object> params = new HashMap<String, Object>();
                params.put(SPushClient.UNIQUE_ID, uniqueId);

                String signStr = sPushClient.getSignClientManager().createLinkString(params);
                String sign = RSAUtils.encryptByPublicKey(signStr, sPushClient.getSignClientManager().getRsaPrivateKey());
                params.put(sPushClient.getSignClientManager().getSignName(), sign);


                call = sPushClient.getHttpUtil().getService().getListNotCompress(String.valueOf(sPushClient.getProductCode()),
                        Base64.encodeBase64String(JSON.toJSONBytes(params)));
            } else {
                Map<String, Object> params = signTerminalGetList(uniqueId);

                TerminalProto.TerminalGetList.Builder builder = TerminalProto.TerminalGetList.newBuilder();
                builder.setSign((String) params.get(sPushClient.getSignClientManager().getSignName()));
                builder.setUniqueId(uniqueId);

                byte[] datas = builder.build().toByteArray();

                call = sPushClient.getHttpUtil().getService().getListCompress(String.valueOf(sPushClient.getProductCode()),
                        Base64.encodeBase64String(datas));
            }

            JSONObject json = call.execute().body();
            if (json != null && json.toJSONString().length() > 0) {
                result.setStatusCode(200);
                result.setData(json.toJSONString());
            }
            return result;
        } catch (Exception e) {
            logger.finest("获取终端列表异常" + e.getMessage());
            return new HttpData();
        }
    }

    /**
     * Builds the login fields from the current terminalId, product code, version and mobileUuid.
     * In REST mode a failed RSA call is only printed, so the map then carries a null sign.
     */
    private Map<String, Object> signLoginData() {
        Map<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> signParams = new HashMap<String, Object>();

        signParams.put(SPushClient.TERMINAL_ID, terminalId);
        signParams.put(SPushClient.PRODUCT_CODE, sPushClient.getProductCode());
        signParams.put(VERSION, getVersion());
        signParams.put(MOBILE_UUID, getMobileUuid());

        if (REQUEST_TYPE_REST.equals(requestType)) {
            String linkString = sPushClient.getSignClientManager().createLinkString(signParams);
            String sign = null;
            try {
                sign = RSAUtils.encryptByPublicKey(linkString, sPushClient.getRsaPrivateKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
            signParams.put(sPushClient.getSignClientManager().getSignName(), sign);

            params.putAll(signParams);
        } else {
            params = sPushClient.getSignClientManager().buildRequestPara(signParams);
            params.remove(sPushClient.getSignClientManager().getSignTypeName());
        }

        return params;
    }

    public WSPacket getLoginData() {
        // The login packet's data is the signed map serialised as JSON.
        return new WSPacket(WSCode.LOGIN_C, JSON.toJSONString(signLoginData()));
    }

    /**
     * Acknowledges the packet being handled on the calling thread, so it only works from inside a
     * handler run by SPushWSManager.
     */
    public void ack(boolean result) {
        SPushWSManager wsManager = (SPushWSManager) sPushWSClient.getWsManager();
        wsManager.ack(result);
    }

    public String getTerminalGetListCompressUrl() {
        return terminalGetListCompressUrl;
    }

    public void setTerminalGetListCompressUrl(String terminalGetListCompressUrl) {
        this.terminalGetListCompressUrl = terminalGetListCompressUrl;
    }

    public SPushWSClient getsPushWSClient() {
        return sPushWSClient;
    }

}
