package com.pelribex.operateplatform2.page.webview

import android.view.View
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.pelribex.operateplatform2.bean.h5.JsConfirmBtnBean

/**
 * The page's confirm dialog: confirming marks every message read on the page and clears the
 * app's notifications.
 */
class ShowDialogConfirmObserver(private val activity: WebviewActivity) : Observer<JsConfirmBtnBean> {
    override fun onChanged(bean: JsConfirmBtnBean) {
        activity.showConfirmCancelDialog("", bean.message, View.OnClickListener {
            // The page marks its messages read first. Then every app notification is cleared and
            // the launcher badge is set to 0.
            activity.mModel.allreadCallback()
            JPushInterface.clearAllNotifications(activity)
            JPushInterface.setBadgeNumber(activity, 0)
        }, null, bean.confirmBtn, bean.cancelBtn)
    }
}
