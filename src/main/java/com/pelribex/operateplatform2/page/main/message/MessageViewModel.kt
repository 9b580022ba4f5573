/*
 * Gives the message screen paged lists of unread and of all stored messages for the current phone,
 * along with that phone's new-message count, all read from the local message database. It also
 * runs a two-step sign-in: casLogin loads the saved group and sends a CAS login, and only when
 * that succeeds does it call getWxToken. getWxToken publishes the returned token through
 * wxTokenBean for the screen to observe.
 */
package com.pelribex.operateplatform2.page.main.message

import androidx.lifecycle.MutableLiveData
import androidx.paging.toLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.GroupResponse
import com.pelribex.operateplatform2.bean.http.LoginCasRequest
import com.pelribex.operateplatform2.bean.http.WxTokenBean
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.ResponseFlatMapKt
import com.pelribex.operateplatform2.model.db.AppDataBase
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

class MessageViewModel : BaseViewModel() {
    /**
     * Read once, when the view model is built, from the MMKV PHONE key, falling back to the
     * default phone; both login requests send this value.
     */
    var username: String = MMKV.defaultMMKV().decodeString(MMkvConstant.PHONE, MMkvConstant.DefaultPhone)
    /**
     * Each paged list loads 20 rows per page.
     */
    var unread = appDataBase.messageDao().selectUnread(phone).toLiveData(pageSize = 20) //未读的
    var all = appDataBase.messageDao().selectAll(phone).toLiveData(pageSize = 20) //全部的
    var newValue = appDataBase.messageDao().newCount(phone) //新通知条数


    /**
     * Copies the bundled list.json asset into a UTF-8 string in 4 KB chunks. On any exception it
     * returns a fixed JSON error body, so callers always receive parseable text.
     */
    private fun loadInfo(): String {
        return try {
            MyApplication.getInstance()!!.assets.open("list.json").use { `is` ->
                val outSteam = ByteArrayOutputStream()
                var buffer = ByteArray(4096)
                var len = 0
                while (`is`.read(buffer).also { len = it } > 0) {
                    outSteam.write(buffer, 0, len)
                }
                String(outSteam.toByteArray(), Charset.forName("UTF-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "{\"result\":0,\"errorCode\":200,\"msg\":\"没有演示数据\"}"
        }
    }

    fun casLogin() {
        // decodeString yields null when no group has been saved, and Gson turns null input into
        // null. Either way the null check below stops the login.
        val group = Gson().fromJson(MMKV.defaultMMKV().decodeString(MMkvConstant.DEF_GROUP), GroupResponse::class.java)
        if (group == null) {
            showTip("请绑定集团")
            return
        }
        val groupId = group.groupId
        val loginCasRequest = LoginCasRequest(username, groupId)
        // The network work runs on the IO scheduler and the callbacks run on the main thread. No
        // loading view is passed here, and only a successful onNext moves on to the token request.
        serviceKt!!.loginCas(loginCasRequest)
            .flatMap { ResponseFlatMapKt.resultThirdResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NormalObservable<String>(mComposite, null) {
                override fun onNext(t: String) {
                    getWxToken()
                }

            })
    }

    public var wxTokenBean: MutableLiveData<WxTokenBean> = MutableLiveData()

    fun getWxToken() {
        serviceKt!!.getWuXiangToken(username, "008")
            .flatMap { ResponseFlatMapKt.resultWxTokenResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NormalObservable<WxTokenBean>(mComposite, showLoading) {
                // postValue hands the token to any observers of wxTokenBean.
                override fun onNext(t: WxTokenBean) {
                    wxTokenBean.postValue(t)
                }
            })
    }

    /**
     * Marks the message with this id as read for the current phone, on whatever thread calls it.
     */
    fun read(id: String) {
        AppDataBase.getInstance().messageDao().read(id, phone)
    }

}
