/*
 * Uploads a zipped log as a feedback record. uploadLog checks that the path ends in .zip, names an
 * existing regular file and is not empty. It then starts a new thread that builds a LogFeedBack
 * holding the zip bytes, serializes it with Base64Utils and posts it as a form through one shared
 * OkHttp client. The manager itself is the OkHttp callback, so results arrive in onFailure or
 * onResponse and go to the listener saved by the latest uploadLog call. Failures are reported to
 * that listener as negative error codes, not as exceptions.
 */
package com.pelribex.logfeedback;

import android.text.TextUtils;

import cn.com.pelribex.dbi.model.LogFeedBack;
import com.pelribex.operateplatform2.http.ServerUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LogFeedBackManager implements Callback {

    /**
     * Lazily created singleton; destroy clears it, so the next getInstance builds a new manager
     * and a new client.
     */
    private static LogFeedBackManager mInstance;
    private OkHttpClient mOkHttpClient;
    private static final int TIME_OUT_CONNECTION = 10;
    private static final long MAX_LENGTH_LOG = 1024 * 1024 * 4;
    /**
     * Codes passed to onUploadFailed: -1 bad suffix, -2 missing file, -3 empty file, -4 timeout,
     * -5 read or HTTP failure.
     */
    private static final int ERROR_WRONG_LOG_SUFFIX = -1;
    private static final int ERROR_NOT_LOG = -2;
    private static final int ERROR_WRONG_LOG_LENGTH = -3;
    private static final int ERROR_CONNECT_TIME_OUT = -4;
    private static final int ERROR_NET_FAILURE = -5;

    /**
     * Single listener slot read by the upload thread and by the OkHttp callbacks; each uploadLog
     * call overwrites it.
     */
    private OnUploadListener mOnUploadListener;

    private LogFeedBackManager() {
        initOkHttp();
    }

    /**
     * 配置Okhttp对象的一些默认请求参数
     */
    private void initOkHttp() {
        // The ten seconds apply separately to connecting, writing and reading.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_CONNECTION, TimeUnit.SECONDS)//连接超时
                .writeTimeout(TIME_OUT_CONNECTION, TimeUnit.SECONDS)//写入超时
                .readTimeout(TIME_OUT_CONNECTION, TimeUnit.SECONDS);//读取超时
        mOkHttpClient = builder.build();
    }

    public static LogFeedBackManager getInstance() {
        // The second check under the class lock stops a thread that waited on the lock from
        // building another instance.
        if (mInstance == null) {
            synchronized (LogFeedBackManager.class) {
                if (mInstance == null) {
                    mInstance = new LogFeedBackManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 上传日志
     *
     * @param info 日志反馈信息
     */
    public void uploadLog(final FeedBackInfo info, OnUploadListener listener) {
        // The listener is stored before validation, so the synchronous rejections below also reach
        // it.
        mOnUploadListener = listener;
        //如果日志文件不是zip
        if (!checkErrLogSuffix(info)) {
            if (mOnUploadListener != null) {
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_WRONG_LOG_SUFFIX, "日志必须为zip文件！");
            }
            return;
        }
        //如果日志文件不存在
        if (!checkErrLogExists(info)) {
            if (mOnUploadListener != null) {
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_NOT_LOG, "日志文件不存在！");
            }
            return;
        }
        //日志文件不符合大小要求
        if (!checkErrLogLength(info)) {
            if (mOnUploadListener != null) {
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_WRONG_LOG_LENGTH, "日志文件为空");
            }
            return;
        }
        // Reading the file and serializing run off the caller's thread, and the request is then
        // queued asynchronously, so every result arrives on a background thread.
        new Thread() {
            @Override
            public void run() {
                LogFeedBack logFeedBack = createLogFeedBack(info);
                // A null result means the file read failed and the failure was already reported to
                // the listener.
                if (logFeedBack == null) {
                    return;
                }
                FormBody.Builder builder = new FormBody.Builder()
                        .add(Constants.PARAM_UPLOAD, Base64Utils.encodeLogFeedBack(logFeedBack));
                FormBody body = builder.build();
                Request.Builder builder2 = new Request.Builder().url(ServerUrl.resolve(Constants.URL_FORMAL));
                builder2.post(body);
                // Passing this manager as the callback routes the outcome to onFailure or
                // onResponse below.
                mOkHttpClient.newCall(builder2.build()).enqueue(LogFeedBackManager.this);
            }
        }.start();
    }

    /**
     * 检测错误日志是否为空
     */
    private boolean checkErrLogLength(FeedBackInfo info) {
        File file = new File(info.getErrLogPath());
        // checkErrLogExists has already run, so a zero length here means an existing but empty
        // file.
        if (file.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 检测错误日志是否存在
     */
    private boolean checkErrLogExists(FeedBackInfo info) {
        File file = new File(info.getErrLogPath());
        // A directory whose name ends in .zip fails here through isFile.
        if (!file.exists() || !file.isFile()) {
            return false;
        }
        return true;
    }

    /**
     * 检测错误日志的后缀是否为Zip
     */
    private boolean checkErrLogSuffix(FeedBackInfo feedBackInfo) {
        String errPath = feedBackInfo.getErrLogPath();
        if (TextUtils.isEmpty(errPath)) {
            return false;
        }
        if (!errPath.endsWith(".zip")) {
            return false;
        }
        return true;
    }

    /**
     * 创建{@link LogFeedBack}对象
     */
    private LogFeedBack createLogFeedBack(FeedBackInfo info) {
        // Code, ids, level, status and type are fixed constants. Only content, creator name
        // (product name), shop id, shop name (organization), versions, phone, title (device id)
        // and work code come from info.
        LogFeedBack logFeedBack = new LogFeedBack();
        logFeedBack.setCode("1");
        logFeedBack.setContent(info.getInfo());
        logFeedBack.setCreateTime(new Date());
        logFeedBack.setCreatorId(1L);
        logFeedBack.setCreatorName(info.getProductName());
        logFeedBack.setDataBackup(null);
        logFeedBack.setId(1);
        logFeedBack.setLevel(1);
        logFeedBack.setEmailStatus(true);
        logFeedBack.setFileName(null);
        logFeedBack.setFilePath(null);
        logFeedBack.setScreenShot(null);
        logFeedBack.setModifyName(null);
        logFeedBack.setScreenShot(null);
        logFeedBack.setServerIp(null);
        logFeedBack.setShopId(info.getShopId());
        logFeedBack.setShopName(info.getOrganization());
        logFeedBack.setStatus(1);
        logFeedBack.setSubCode("1");
        logFeedBack.setSubVersion(info.getVersion());
        logFeedBack.setTel(info.getPhone());
        logFeedBack.setTitle(info.getDeviceId());
        logFeedBack.setType(1);
        logFeedBack.setVersion(info.getVersion());
        logFeedBack.setWorkCode(createWorkCode(info.getShopId()));
        FileInputStream fileInput = null;
        try {
            fileInput = new FileInputStream(info.getErrLogPath());
            // The zip bytes travel inside the serialized record, so the posted form field grows
            // with the archive once it is Base64 encoded.
            int length = fileInput.available();
            byte[] data = new byte[length];
            fileInput.read(data);
            logFeedBack.setErrorLog(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error is reported with the network-failure code -5, because no separate read
            // code exists.
            if (mOnUploadListener != null) {
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_NET_FAILURE, e.toString());
            }
            return null;
        } finally {
                // The stream is closed on every path, including the early null return.
                try {
                    if (fileInput != null)
                        fileInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return logFeedBack;
    }

    /**
     * 创建工单号
     *
     * @param id 门店id
     * @return 工单号
     */
    private String createWorkCode(int id) {
        // yyMMdd gives six digits of the current date and the suffix is always 001, so all uploads
        // from one shop on one day share the same work code.
        SimpleDateFormat format = new SimpleDateFormat("yyMMdd");
        long time = System.currentTimeMillis();
        //生成示例：4-170414-001
        return id + "-" + format.format(time) + "-" + "001";
    }


    /**
     * 释放资源
     */
    public void destroy() {
        // Only the static reference is dropped; an upload already queued still calls back into the
        // old instance and its listener.
        mInstance = null;
    }


    /**
     * Each callback also receives the listener itself as its first argument.
     */
    public interface OnUploadListener {
        void onUploadFinish(OnUploadListener listener);
        void onUploadFailed(OnUploadListener listener, int code, String message);
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        //上传失败
        if (mOnUploadListener != null) {
            // Timeouts get their own code, -4, so callers can tell them apart from other I/O
            // failures.
            if (e instanceof SocketTimeoutException) {
                //链接超时
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_CONNECT_TIME_OUT, "网络链接超时");
            } else {
                //网络原因或其他
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_NET_FAILURE, e.toString());
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (mOnUploadListener != null) {
            int code = response.code();
            // Only status 200 counts as success. Any other status, including other 2xx codes, is
            // reported as -5 with the status in the message.
            if (code == 200) {
                mOnUploadListener.onUploadFinish(mOnUploadListener);
            } else {
                mOnUploadListener.onUploadFailed(mOnUploadListener, ERROR_NET_FAILURE, "网络错误码：" + response.code());
            }
        }
    }
}
