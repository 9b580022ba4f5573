/*
 * Builds a PopupWindow around a given content view, sized to that content, animated like a dialog
 * and given a transparent background drawable. The window is returned without being shown, so the
 * caller must display it.
 */
package com.pelribex.operateplatform2.widget.bubble;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelribex.operateplatform2.R;

public class BubblePopupHelper {
    public static PopupWindow create(Context context, View contentView) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        // Outside touch together with focus makes a tap outside the window or the back key dismiss
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Context.getDrawable(int) exists only from API 21; older versions fall back to
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.popup_window_transparent));
        } else {
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popup_window_transparent));
        }
        return popupWindow;
    }
}
