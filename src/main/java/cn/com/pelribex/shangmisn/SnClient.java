/*
 * Sends this device's model, its serial number and an app value taken from the given bean to a
 * fixed HTTP endpoint, then reports the outcome to a listener on the Android main thread. A lazily
 * created single instance builds one Retrofit service. Its OkHttp client has connect, read and
 * write timeouts of timeout seconds and a Base64Interceptor. JSON is converted with Gson, and
 * calls come back as RxJava observables.
 */
package cn.com.pelribex.shangmisn;

import cn.com.pelribex.shangmisn.bean.Request;
import cn.com.pelribex.shangmisn.bean.Response;
import cn.com.pelribex.shangmisn.bean.SunMiBean;
import cn.com.pelribex.shangmisn.interceptor.Base64Interceptor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SnClient {
    private static String baseUrl = "http://sn-upload.example:9002";
    /**
     * Read by getBuilder while the constructor runs, so changing it afterwards does not affect the
     * built client.
     */
    int timeout = 30;
    Retrofit mRetrofit;
    private SnService mService;
    private static SnClient mInstance;
    private SnClient() {
        OkHttpClient.Builder builder = getBuilder();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build()).build();
        mService = mRetrofit.create(SnService.class);
    }
    private OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);
        builder.addInterceptor(new Base64Interceptor());
        return builder;
    }
    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building a client.
     */
    public static SnClient getInstance() {
        if (mInstance == null) {
            synchronized (SnClient.class) {
                if (mInstance == null) {
                    mInstance = new SnClient();
                }
            }
        }
        return mInstance;
    }
    /**
     * The call runs on the RxJava io scheduler and the callbacks on the main thread. A returnCode
     * of 1 reports success with the serial that was sent, and any other code reports the server's
     * error text. A transport or conversion error reports the exception message, and a null
     * listener discards the outcome.
     */
    public void upload(SunMiBean sn,final UpdateListener listener){
        final Request request = new Request();
        request.setModel(SunMiUtils.getModel());
        request.setApp(sn.getApp());
        request.setSn(SunMiUtils.getSN());
        getService().upload(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Response response) {
                        if(listener!=null){
                            if(response.getReturnCode()==1){
                                listener.onUploadOk(request.getSn());
                            }else{
                                listener.onUploadFailed(response.getErrorText());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener!=null){
                            listener.onUploadFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private <T> T checkNotNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
    public SnService getService() {
        return mService;
    }
}
