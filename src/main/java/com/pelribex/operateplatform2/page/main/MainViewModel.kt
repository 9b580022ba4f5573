/*
 * Loads the main screen's data through serviceKt and publishes each result in a LiveData field for
 * the screen to observe. On creation it stores a logout deadline and runs ConfParams.createFiles
 * inside an observable. Switching group is a chain: changeGroup saves the new token and login
 * data, then queryCurrentEnt publishes the business group and raises flags, then starts
 * loadBusinessEnable and loadTabBar. Every request is added to mComposite, and all but the file
 * step pass showLoading to their observer.
 */
package com.pelribex.operateplatform2.page.main

import androidx.lifecycle.MutableLiveData
import com.example.eventbusdemo.LiveDataBus
import com.google.gson.Gson
import com.pelribex.operateplatform2.ConfParams
import com.pelribex.operateplatform2.DataConstants
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.http.BusinessGroup
import com.pelribex.operateplatform2.bean.http.ChangeRequest
import com.pelribex.operateplatform2.bean.http.MainTabBar
import com.pelribex.operateplatform2.http.AuthObservable
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.MMkvConstant
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class MainViewModel : BaseViewModel() {

    var hasEdiPage: Boolean = false


    val showNum = MutableLiveData<Boolean>(false)

    var hasManageBus = true

    val notifyH5Logout = MutableLiveData<Boolean>()

    val notifyApplyChange = MutableLiveData<Boolean>()

    val logout = MutableLiveData<Boolean>()

    val mainPageChanged = MutableLiveData<Boolean>()


    val businessData = MutableLiveData<BusinessGroup>()


    //whether the business can be changed (queryIsCanChangeBusiness)
    val GYLianData = MutableLiveData<Boolean>()


    val bottomTabBarMuta = MutableLiveData<List<MainTabBar>>()

    init {
        val currentTimeMillis = System.currentTimeMillis()
        // The stored value is an absolute deadline, the current time plus
        // DataConstants.LOGINOUTTIME, not a duration.
        mmkv.encode(MMkvConstant.OVERTIME, DataConstants.LOGINOUTTIME + currentTimeMillis)
        initFiles()
    }

    private fun initFiles() {
        val observable =
            Observable.create(ObservableOnSubscribe<Long> {
                ConfParams.createFiles()
                // The emitted 1L only signals that file creation finished; the onNext below
                // ignores it.
                it.onNext(1L)
                it.onComplete()
            })


        // Passing null in place of showLoading means this step shows no loading state.
        observable.subscribe(object : NormalObservable<Long>(mComposite, null) {
            override fun onNext(t: Long) {
            }
        })
    }


    fun startToChangeGroup(groupId: String) {
        // When serviceKt is null the safe calls skip the whole chain, so nothing is sent and the
        // loading state is untouched.
        serviceKt
            ?.changeGroup(ChangeRequest(groupId))
            ?.compose(ApplySchedulersKt().applyDataSchedulers<LoginResponse>())
            ?.subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                override fun onNext(t: LoginResponse) {
                    mmkv.encode(MMkvConstant.TOKEN, t.token)
                    LoginSession.start(t)

                    mmkv.encode(
                        MMkvConstant.BEAN_LOGIN_RESPONSE,
                        Gson().toJson(t)
                    )

                    // principal or its mobile may be null, in which case a null phone is encoded.
                    mmkv.encode(MMkvConstant.PHONE, t?.principal?.mobile)
                    LiveDataBus.getInstance().with("refresh_user", String::class.java)
                        .value = "refresh_user"
                    // The business query runs only after the new token and login data have been
                    // saved.
                    queryCurrentEnt()
                }
            })
    }


    fun queryCurrentEnt() {
        serviceKt
            ?.queryEntByAccount()
            ?.compose(ApplySchedulersKt().applyDataSchedulers<BusinessGroup>())
            ?.subscribe(object : NormalObservable<BusinessGroup>(mComposite, showLoading) {
                override fun onNext(t: BusinessGroup) {

                    // businessData is set before the two flags, so observers reacting to the flags
                    // can already read the new group.
                    businessData.value = t
                    mainPageChanged.value = true
                    notifyApplyChange.value = true
                    loadBusinessEnable()
                    loadTabBar()
                }

                override fun onError(e: Throwable) {
                    // This override does not call super, so the base observer's error handling is
                    // skipped and only the loading state is cleared.
                    showLoading.value = false
                }
            })
    }


    fun loadBusinessEnable() {
        val currentGroup = LoginSession.getCurrentGroup()

        // The check is skipped for groups with orgType 3, and GYLianData then keeps its previous
        // value; it still runs when there is no current group.
        if (currentGroup == null || currentGroup.orgType != 3) {
            serviceKt
                ?.queryIsCanChangeBusiness()
                ?.compose(ApplySchedulersKt().applyDataSchedulers<Boolean>())
                ?.subscribe(object : NormalObservable<Boolean>(mComposite, showLoading) {
                    override fun onNext(t: Boolean) {
                        GYLianData.value = t
                    }
                })
        }
    }


    fun loadTabBar() {
        serviceKt?.queryTabBar()
            ?.compose(ApplySchedulersKt().applyListDataSchedulers<MainTabBar>())
            ?.subscribe(object : AuthObservable<List<MainTabBar>>(
                mComposite, showLoading, loginExpired
            ) {
                override fun onNext(t: List<MainTabBar>) {
                    bottomTabBarMuta.value = toCompanies(t)
                }


                override fun onError(e: Throwable) {
                    super.onError(e)
                    (bottomTabBarMuta.value as MutableList<MainTabBar>?)?.clear()
                }
            })
    }


    /**
     * Copies into a new mutable list, for example three tabs in gives a new three-element list, so
     * the error path can clear it without touching the response list.
     */
    private fun toCompanies(list: List<MainTabBar>): List<MainTabBar> {
        val tabBars = mutableListOf<MainTabBar>()
        list.forEach {
            tabBars.add(it)
        }
        return tabBars
    }
}
