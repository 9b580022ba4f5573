/*
 * Holds the profile fields the user screen binds to and performs the logout call. The init block
 * fills them once from the phone value, LoginSession and MMKV. refreshOrgName rereads LoginSession
 * later. logOut reports completion through logoutFinished whether the request succeeds or fails.
 */
package com.pelribex.operateplatform2.page.user

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.UpdateResponse
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

class UserViewModel : BaseViewModel() {
    var name = ObservableField<String>()
    var phoneNum = ObservableField<String>()
    var version = ObservableField<String>()
    var groupField = ObservableField<String>()

    var logoutFinished = MutableLiveData<Boolean>()
    /**
     * A snapshot taken at construction; refreshOrgName replaces it with the current session value.
     */
    var loginResponse: LoginResponse? = LoginSession.loginResponse
    var update = MutableLiveData<UpdateResponse>()
    var isHasNewApp =  ObservableField<Boolean>(false)

    init {
        // phone must have at least 11 characters, or these substring calls throw; anything past
        // the eleventh character is dropped.
        val phoneFirst = phone.substring(0, 3) // 130
        val phoneMiddle = phone.substring(3, 7) // 0000
        val phoneEnd = phone.substring(7, 11) // 0000
        val phoneFormat = "$phoneFirst $phoneMiddle $phoneEnd" // 130 0000 0000
        phoneNum.set(phoneFormat)
        version.set("V2.0.4.169")
        var nickname: String? = loginResponse?.principal?.nickName
        name.set(nickname)
        groupField.set(loginResponse?.principal?.orgName)
        // Defaults to false when nothing is stored under HAVE_NEW_APPS.
        isHasNewApp.set(mmkv.decodeBool(MMkvConstant.HAVE_NEW_APPS,false))

    }


    fun refreshOrgName() {
        loginResponse = LoginSession.loginResponse
        groupField.set(loginResponse?.principal?.orgName)
        name.set(loginResponse?.principal?.nickName)
    }

    /**
     * The loading indicator is handed to NormalObservable and cleared in both callbacks below.
     */
    fun logOut() {
        serviceKt?.logout()?.compose(ApplySchedulersKt().applySchedulers())
            ?.subscribe(object : NormalObservable<Any>(
                mComposite,
                showLoading
            ) {

                // On success, completion is signalled first, then the cached shop, org type and
                // photo/video save settings are reset; onError skips that reset.
                override fun onNext(t: Any) {
                    showLoading.value = false
                    logoutFinished.value = true
                    //退出成功后重置部分mmkv缓存
                    MMKV.defaultMMKV().encode(MMkvConstant.SHOPBEAN, "")
                    MMKV.defaultMMKV().encode(MMkvConstant.ORG_TYPE, 1)
                    MMKV.defaultMMKV().encode(MMkvConstant.IS_PHOTO_SAVE, true)
                    MMKV.defaultMMKV().encode(MMkvConstant.IS_VIDEO_SAVE, true)
                }

                // Failure still sets logoutFinished to true, so the screen logs out locally even
                // when the server call failed.
                override fun onError(e: Throwable) {
                    showLoading.value = false
                    logoutFinished.value = true
                }
            })
    }
}
