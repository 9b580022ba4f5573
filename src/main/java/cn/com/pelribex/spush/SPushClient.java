/*
 * Sends a signed message to push terminals over HTTP. Once the setters have supplied the URL, keys
 * and product code, init() binds the shared HttpClient to the base URL and builds the
 * SignClientManager. sendTerminalMsgCompress then signs the fields through terminalSign, packs
 * them into a protobuf message, Base64-encodes it and posts it with the product code, choosing the
 * service call by requestType. SPushTerminalClient also reads this class's HttpClient and
 * SignClientManager, so init() must have run before either class sends anything.
 */
package cn.com.pelribex.spush;

import cn.com.pelribex.httpclient.HttpData;
import cn.com.pelribex.sign.SignClientManager;
import cn.com.pelribex.spush.protobuf.http.TerminalSendProto;
import cn.com.pelribex.spush.util.HttpClient;

import com.googlecode.protobuf.format.JsonFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

import retrofit2.Call;

public class SPushClient {



    /**
     * Keys of the parameter maps handed to SignClientManager for signing; SPushTerminalClient
     * reuses them too.
     */
    public static final String PRODUCT_CODE = "productCode";
    public static final String MOBILE_UUID = "mobileUuid";
    public static final String TERMINAL_MSG_DEFINE_NAME = "terminalMsgDefineName";
    public static final String SEND_DATA = "sendData";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String TERMINAL_ID = "terminalId";
    public static final String TERMINAL_IDS = "terminalIds";
    public static final String MOBILE_UUIDS = "mobileUuids";
    public static final String REQUEST_TYPE_REST = "rest";

    public static final Logger logger = Logger.getLogger(SPushClient.class.getName());
    public JsonFormat jsonFormat = new JsonFormat();
    private HttpClient httpUtil;
    private SignClientManager signClientManager;
    private String rsaServerPublicKey;
    private String rsaPrivateKey;
    private String encode = "UTF-8";
    private long productCode;
    private String spushUrl;
    private String terminalCompressUrl = "/message/terminal/sendCompress";
    private String mobileUuid;
    /**
     * Any value other than "rest" selects the compressed service call.
     */
    private String requestType = "proto";

    public SPushClient() {
        // Default base URL. Call setSpushUrl before init(), because init() is the only place the
        // URL is handed to the HttpClient.
        spushUrl = "http://localhost:8081";
    }

    public void init() throws Exception {
        // The HttpClient comes from getInstance(), so the base URL set here is also the one
        // SPushTerminalClient uses through getHttpUtil().
        httpUtil = HttpClient.getInstance();
        httpUtil.onBaseUrlChanged(spushUrl);
        signClientManager = new SignClientManager();
        signClientManager.setRsaServerPublicKey(rsaServerPublicKey);
        signClientManager.setRsaPrivateKey(rsaPrivateKey);
    }

    /**
     * Builds the field map, lets SignClientManager return the signed map, and drops the sign-type
     * entry so only the sign value itself is read afterwards. The terminalIds argument is stored
     * under the terminalId key.
     */
    private Map<String, Object> terminalSign(String terminalMsgDefineName,
                                             String sendData,
                                             String uniqueId,
                                             String terminalIds,
                                             String mobileUuids) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(TERMINAL_MSG_DEFINE_NAME, terminalMsgDefineName);
        params.put(SEND_DATA, sendData);
        params.put(UNIQUE_ID, uniqueId);
        params.put(TERMINAL_ID, terminalIds);
        params.put(MOBILE_UUIDS, mobileUuids);
        params = signClientManager.buildRequestPara(params);
        params.remove(signClientManager.getSignTypeName());
        return params;
    }

    public HttpData sendTerminalMsgCompress(String terminalMsgDefineName,
                                            String sendData,
                                            String uniqueId,
                                            String terminalIds,
                                            String mobileUuids) {
        try {

            Map<String, Object> params = terminalSign(terminalMsgDefineName, sendData, uniqueId, terminalIds, mobileUuids);

            TerminalSendProto.TerminalSendMobileC.Builder builder = TerminalSendProto.TerminalSendMobileC.newBuilder();
            // The sign is read from the signed map under the manager's sign name, and setSendData
            // also takes its value from that map; the other fields come straight from the
            // arguments. Protobuf builders reject null strings, so a null argument ends in the
            // catch block.
            builder.setSign((String) params.get(signClientManager.getSignName()));
            builder.setTerminalMsgDefineName(terminalMsgDefineName);
            builder.setSendData((String) params.get(SEND_DATA));
            builder.setUniqueId(uniqueId);
            builder.setTerminalId(terminalIds);
            builder.setMobileUuids(mobileUuids);

            byte[] result = builder.build().toByteArray();

            Call<HttpData> call = null;
            // Both branches send the same Base64 protobuf payload with the product code as a
            // string; only the service method differs.
            if (REQUEST_TYPE_REST.equals(requestType)) {
                call = httpUtil.getService().sendNotCompress(String.valueOf(productCode), Base64.encodeBase64String(result));
            } else {
                call = httpUtil.getService().sendCompress(String.valueOf(productCode), Base64.encodeBase64String(result));
            }

            // Retrofit's body() is null for an unsuccessful response, so the caller can get null
            // here as well as an empty HttpData.
            return call.execute().body();
        } catch (Exception e) {
            logger.finest("获取终端列表异常" + e.getMessage());
            // Any failure in signing, building or sending yields a fresh HttpData instead of an
            // exception.
            return new HttpData();
        }
    }

    public String getRsaPrivateKey() {
        return rsaPrivateKey;
    }

    public void setRsaPrivateKey(String rsaPrivateKey) {
        this.rsaPrivateKey = rsaPrivateKey;
    }

    public String getRsaServerPublicKey() {
        return rsaServerPublicKey;
    }

    public void setRsaServerPublicKey(String rsaServerPublicKey) {
        this.rsaServerPublicKey = rsaServerPublicKey;
    }

    public long getProductCode() {
        return productCode;
    }

    public void setProductCode(long productCode) {
        this.productCode = productCode;
    }

    public String getSpushUrl() {
        return spushUrl;
    }

    public void setSpushUrl(String spushUrl) {
        this.spushUrl = spushUrl;
    }

    public String getMobileUuid() {
        return mobileUuid;
    }

    public void setMobileUuid(String mobileUuid) {
        this.mobileUuid = mobileUuid;
    }

    public HttpClient getHttpUtil() {
        return httpUtil;
    }

    public SignClientManager getSignClientManager() {
        return signClientManager;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
