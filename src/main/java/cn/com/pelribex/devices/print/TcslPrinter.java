/*
 * Base for device printers. print returns an Observable; subscribing saves the emitter and runs
 * the subclass's print on an io thread. The subclass then ends that stream through printOk,
 * printError or notSupport, and results are observed on the Android main thread. Also supplies
 * column-based centring for monospaced text and a static check of supported device types.
 */
package cn.com.pelribex.devices.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.com.pelribex.devices.NotSupportException;
import cn.com.pelribex.devices.print.bean.BasePrintItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public abstract class TcslPrinter {
    protected OnPrinterListener mListener;
    protected Context mContext;
    /**
     * The same object as mContext, cast once in the constructor.
     */
    protected Activity mActivity;
    final int smallSize = 48;
    final int mediumSize = 32;
    final int largeSize = 24;
    final int extralargeSize = 16;
    /**
     * Set on each subscription; the report methods act on the emitter of the latest subscription.
     */
    ObservableEmitter<String> mEmitter;
    protected String TAG = getClass().getSimpleName();
    private Collection<BasePrintItem> beans;
    private Handler mHandler;
    
    public TcslPrinter(Context context) {
        mContext = context;
        try {
            // A non-Activity context throws ClassCastException here, which is rethrown as
            // IllegalArgumentException.
            mActivity = (Activity) context;
        } catch (Exception e) {
            throw new IllegalArgumentException("the context must be activity");
        }
        mHandler = new Handler(Looper.getMainLooper());
    }
    
    public Observable<String> print(final Collection<BasePrintItem> beans, OnPrinterListener listener) {
        mListener = listener;
        // Nothing runs until subscription, and each new subscription prints the beans again.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Saved before the subclass print runs, so reports raised during or after it have
                // a stream to end.
                mEmitter = emitter;
                print(beans);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
    
    /**
     * 执行打印
     *
     * @param beans 打印内容
     */
    protected abstract void print(Collection<BasePrintItem> beans);
    
    protected void notSupport() {
        // Ends the stream with NotSupportException.
        mEmitter.onError(new NotSupportException());
    }
    
    /**
     * 打印出现错误
     *
     * @param error 错误信息
     */
    protected void printError(String error) {
        // no print is waiting for a result yet, as when a printer fails while it is built
        if (mEmitter == null) {
            return;
        }
        mEmitter.onError(new RuntimeException(error));
    }
    
    /**
     * 打印成功
     */
    protected void printOk() {
        // Emits one empty string and then completes, so a subscriber sees exactly one item on
        // success.
        mEmitter.onNext("");
        mEmitter.onComplete();
    }
    
    
    /**
     * 居中处理  只适用于等宽字体
     *
     * @param n    每行宽度
     * @param text 文本
     */
    protected String formatCenter(int n, String text) {
        // len is the number of free columns; half of it, rounded down, goes before the text.
        // Example: n=32 and "Total" (5 columns) give len 27 and 13 spaces. Text wider than n makes
        // len negative, and no spaces are added.
        int len = n - getWordCountRegex(text);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len / 2; i++) {
            builder.append(" ");
        }
        return builder + text;
    }
    
    public static int getWordCountRegex(String s) {
        // Each character outside 0x00–0xFF becomes two characters, so a wide character counts as
        // two columns: "a中" gives 3.
        s = s.replaceAll("[^\\x00-\\xff]", "**");
        int length = s.length();
        return length;
    }
    
    /**
     * 是否支持打印
     */
    public static boolean isSupportPrint(int type) {
        // Accepts 1 to 9, 11 to 18, 22 and 23; any other value, such as 10 or 19, returns false.
        return type == 1
                || type == 2
                || type == 3
                || type == 4
                || type == 5
                || type == 6
                || type == 7
                || type == 8
                || type == 9
                || type == 11
                || type == 12
                || type == 13
                || type == 14
                || type == 15
                || type == 16
                || type == 18
                || type == 17
                || type == 22
                || type == 23;
    }
    
    /**
     * Always false here; subclasses that consume activity results override it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    
    public void unRegister() {
    
    }
}
