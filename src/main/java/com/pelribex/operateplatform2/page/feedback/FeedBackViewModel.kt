/*
 * Holds the feedback form and submits it. feedBackLog builds a FeedBackInfo from the phone number,
 * a device id and the entered text. It uploads that through LoggerUtils on the ApplySchedulers
 * threads and reports the outcome through showTip and showLoading. A FeedbackException shows its
 * own message, and any other error shows a generic failure string.
 */
package com.pelribex.operateplatform2.page.feedback

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.pelribex.logfeedback.FeedBackInfo
import com.pelribex.logfeedback.FeedbackException
import com.pelribex.logfeedback.LoggerUtils
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulers
import com.pelribex.operateplatform2.util.DeviceUtils
import com.pelribex.operateplatform2.util.MMkvConstant

class FeedBackViewModel : BaseViewModel() {
    var phoneNum: ObservableField<String> = ObservableField()//用户手机号码
    var info: ObservableField<String> = ObservableField()//反馈的内容
    init {
        // Prefills the phone field from phone when the model is created, before the layout first
        // binds.
        phoneNum.set(phone)
    }


    /**
     * Takes a View so the layout can bind it directly as a click handler.
     */
    fun feedBackLog(view: View) {
        val request = getFeedBackRequest()
        LoggerUtils.uploadFeedback(request)
            .compose(ApplySchedulers().applySchedulers())
            .subscribe(object : NormalObservable<Any>(mComposite, showLoading) {
                override fun onNext(t: Any) {

                    showTip.value = getString(R.string.feedback_log_success)
                    // Clearing the text after success leaves the form empty, so the same content
                    // is not sent again by a second tap.
                    info.set("")
                }

                override fun onError(throwable: Throwable) {
                    showLoading.value = false
                    when (throwable) {
                        is FeedbackException -> {
                            showTip.value = throwable.message
                        }
                        else -> showTip.value = getString(R.string.feedback_log_fail)
                    }


                }
            })
    }

    private fun getFeedBackRequest(): FeedBackInfo {
        // A device id stored in mmkv is reused. When it is null or empty, a new one is created for
        // this request only and is not written back.
        var devId = mmkv.decodeString(MMkvConstant.DEVID)
        if (TextUtils.isEmpty(devId)) {
            devId = DeviceUtils.createDeviceId()
        }
        val requestNormal = FeedBackInfo(
            phoneNum.get().toString(), "2.0.4", getString(R.string.app_name),
            getString(R.string.app_name), devId, info.get(), 169
        )

        return requestNormal
    }
}
