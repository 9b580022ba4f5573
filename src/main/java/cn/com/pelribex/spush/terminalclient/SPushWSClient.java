/*
 * Websocket connection of one terminal: it chooses the server address before each connection and
 * sends the login packet once the handshake completes. The address comes from a pending redirect
 * if there is one, otherwise from a random entry of the server list fetched through
 * SPushTerminalClient.
 */
package cn.com.pelribex.spush.terminalclient;

import cn.com.pelribex.httpclient.HttpData;
import cn.com.pelribex.netcomm.ws.framework.CommonWSClient;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;
import java.util.logging.Logger;

public class SPushWSClient extends CommonWSClient {
    public static final Logger logger = Logger.getLogger(SPushWSClient.class.getName());
    private SPushTerminalClient sPushTerminalClient;
    private String redirectUrl;

    public SPushWSClient(SPushTerminalClient sPushTerminalClient) {
        this.sPushTerminalClient = sPushTerminalClient;
    }

    public SPushTerminalClient getsPushTerminalClient() {
        return sPushTerminalClient;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        // Stores the target, triggers an immediate address handover and closes the channel under
        // one lock, so the reconnect uses the redirect URL.
        synchronized (this) {
            this.redirectUrl = redirectUrl;
            immediateHandoverAddress();
            closeChannel();
        }
    }

    @Override
    public void init() throws Exception {
        // An address is chosen before the base class init() runs.
        handoverAddress();
        super.init();
    }

    @Override
    public void handshakeSuccess() {
        try {
            WSPacket wsl = sPushTerminalClient.getLoginData();
            // If the login cannot be sent, the channel is closed rather than left open without a
            // login.
            if (send(wsl)) {
                logger.info("发送登录请求");
            } else {
                logger.warning("发送登录请求失败");
                closeChannel();
            }
        } catch (Exception e) {
            logger.finest("发送登录请求异常" + e.getMessage());
            closeChannel();
        }
    }

    @Override
    protected void handoverAddress() {
        try {
            if (this.redirectUrl != null) {
                logger.info("进行了重定向连接，地址为：" + this.redirectUrl);
                setUrl(this.redirectUrl);
                resolveUrl();
                // A redirect is used once; the next handover goes back to the server list.
                redirectUrl = null;
            } else {
                HttpData httpData = sPushTerminalClient.terminalGetListCompress(UUID.randomUUID().toString());
                if (httpData.getStatusCode() == 200) {
                    JSONObject jsonObj = JSON.parseObject(httpData.getData());
                    // Only resultCode "1" is accepted. With any other code, or with an empty list,
                    // the current URL stays unchanged.
                    if (jsonObj.getString("resultCode").equals("1")) {

                        JSONArray terminalList = jsonObj.getJSONObject("data").getJSONArray("terminalNodeList");

                        if (terminalList.size() == 0) {
                            logger.warning("获取终端地址列表为空");
                        } else {
                            //随机数
                            this.setUrl(randomUrl(terminalList));

                            resolveUrl();
                        }
                    }
                } else {
                    logger.warning("获取终端列表失败，返回错误码为 " + httpData.getStatusCode());
                }
            }
        } catch (Exception e) {
            logger.finest("获取终端列表解析异常"  + e.getMessage());
        }
    }

    public void ack(boolean result) {
        sPushTerminalClient.ack(result);
    }

    public String randomUrl(JSONArray terminalList) {
        // Picks an index in [0, size): with 3 entries and Math.random() at 0.7, 0.7 * 3 = 2.1
        // truncates to 2, the last entry.
        int index = (int) (Math.random() * terminalList.size());
        return terminalList.getString(index);
    }
}
