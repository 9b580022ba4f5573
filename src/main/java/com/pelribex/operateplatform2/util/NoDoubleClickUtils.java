/*
 * Rejects repeated taps by comparing the current time with a tap time kept in static fields. The
 * isDoubleClick overloads and isFastDoubleClick share lastClickTime, so a check made by one
 * affects the next result of the other. isWuuOrderDoubleClick keeps its own lastWuuOrderClickTime.
 * The D methods instead throttle a view's click stream with RxJava and deliver the clicks on the
 * Android main thread.
 */
package com.pelribex.operateplatform2.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 拒绝连点工具
 *
 */

public class NoDoubleClickUtils {

    /**
     * Default window in milliseconds, used by isDoubleClick() and the one-argument D.
     */
    private static final int SPACE_TIME = 500;

    private static long lastClickTime;

    private static long lastWuuOrderClickTime;

    public static void initLastClickTime(){
        // After zeroing, the next difference equals the whole epoch time, which is far above any
        // window, so the next check returns false.
        lastClickTime = 0;
        lastWuuOrderClickTime = 0;
    }


    /**
     * 判断两次点击的间隔，如果不大于500毫秒，则认为是多次无效点击
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        boolean isDoubleClick = (timeD <= SPACE_TIME);
        // The time is stored even when the tap is rejected, so taps 300 ms apart keep being
        // rejected after the first; e.g. last 1000, now 1400 gives 400 <= 500, so the result is
        // true.
        lastClickTime = currentTime;
        return isDoubleClick;
    }

    /**
     * 判断两次点击的间隔，如果不大于spaceTime，则认为是多次无效点击
     */
    public synchronized static boolean isDoubleClick(long spaceTime) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        
        DebugLog.e("我进来了"+timeD);

        boolean isDoubleClick = (timeD <= spaceTime);
        lastClickTime = currentTime;
        return isDoubleClick;
    }

    /**
     * 外卖手动接单用：判断两次点击的间隔，如果不大于spaceTime，则认为是多次无效点击
     */
    public synchronized static boolean isWuuOrderDoubleClick(long spaceTime) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastWuuOrderClickTime;
        boolean isDoubleClick = (timeD <= spaceTime);
        lastWuuOrderClickTime = currentTime;
        return isDoubleClick;
    }

    /**
     * 拒绝连点（500ms之内 不允许连点）
     *
     * @param view
     * @return
     */
    public static Observable<Object> D(View view) {
        // throttleFirst passes the first click and drops any others within the following 500 ms.
        return RxView.clicks(view).throttleFirst(SPACE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 拒绝连点
     * @param view v
     * @param time t
     * @return
     */
    public static Observable<Object> D(View view,long time) {
        return RxView.clicks(view).throttleFirst(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 判断同一控件的点击间隔是否小于time毫秒
     * @return 是否快速点击
     */
    static boolean isFastDoubleClick(View v,long time) {
        final int viewId = v.getId();// 获取当前控件的id
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - lastClickTime;
        // The time and id change only when a tap is accepted, so the window counts from the last
        // accepted tap. A tap on a different view is always accepted.
        if (Math.abs(intervalTime) < time
                && viewId == lastViewId) {// 如果与上次操作的控件id一致并且在一般快速点击的时间内则判定为非法操作
            return true;
        } else {
            lastClickTime = nowTime;
            lastViewId = viewId;// 保存当前操作的控件id
            return false;
        }
    }

    /**
     * 利用该变量保存最后点击的控件id
     */
    private static int lastViewId;
}
