/*
 * Base ViewModel that gives subclasses lazily created shared resources and a set of LiveData event
 * channels the view layer observes. The request service, MMKV store, database and disposable
 * container are each created only on first read. The helper methods post loading, tip and close
 * events with postValue, so they can be called from background threads. RxJava subscriptions added
 * to mComposite are cleared by onCleared or by an earlier call to destroy.
 */
package com.pelribex.operateplatform2.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.http.normal.RequestServiceKt
import com.pelribex.operateplatform2.model.db.AppDataBase
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.string
import com.tencent.mmkv.MMKV

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * baseViewModel都继承于这个类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * 网络请求服务，首次使用时创建
     */
    private var mServiceKt: RequestServiceKt? = null

    /**
     * 默认的MMKV存储实例
     */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    /**
     * 手机号码
     */
    protected var phone by string(mmkv, MMkvConstant.PHONE, MMkvConstant.DefaultPhone)

    /**
     * context
     */
    private val applicationDelegate = lazy { MyApplication.getInstance() }
    /**
     * Backs appDataBase, so the database instance is not fetched until that property is first
     * read.
     */
    private val appDataBaseDelegate = lazy { AppDataBase.getInstance() }

    /**
     * 管理rxjava 任务的集合
     */
    private val mCompositeDelegate = lazy { CompositeDisposable() }
    /**
     * 显示隐藏dialog、提示等事件，由V层统一观察
     */
    var close: MutableLiveData<Boolean> = MutableLiveData()
    var showLoading: MutableLiveData<Boolean> = MutableLiveData()
    var showTip: MutableLiveData<String> = MutableLiveData()
    var showTipRes: MutableLiveData<Int> = MutableLiveData()
    var showLongTip: MutableLiveData<String> = MutableLiveData()

    //提示 业务需要点击确定可用
    var showConfirm: MutableLiveData<String> = MutableLiveData()

    //业务需要 可用打开。
    var showTipSuccess: MutableLiveData<String> = MutableLiveData()
    var showTipFailed: MutableLiveData<String> = MutableLiveData()

    /**
     * 登录过期
     */
    var loginExpired: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * SupervisorJob, so one failing child does not cancel its siblings.
   */
  var       job: CompletableJob   = SupervisorJob()


    /**
     * Caches the service from the RequestClientKt singleton on first access; the !! throws if that
     * instance is still null.
     */
    protected open val serviceKt: RequestServiceKt?
        get() {
            if (mServiceKt == null) {
                mServiceKt = RequestClientKt.instance!!.service
            }
            return mServiceKt
        }

    /**
     * clear() disposes the current subscriptions but leaves the container usable.
     */
    override fun onCleared() {
        super.onCleared()
        //清除所有rxjava订阅
        mComposite.clear()
    }

    /**
     * Lets a caller drop subscriptions before onCleared; later additions to mComposite still work.
     */
    fun destroy() {
        //清除所有rxjava订阅
        mComposite.clear()
    }

    protected fun close() {
        close.postValue(true)
    }

    protected fun showLoading() {
        showLoading.postValue(true)
    }

    /**
     * postValue keeps only the last pending value, so a showLoading followed quickly by
     * hideLoading may reach observers as just false.
     */
    protected fun hideLoading() {
        showLoading.postValue(false)
    }


    protected open fun showTip(str: String) {
        showTip.postValue(str)

    }


    protected open fun showTipRes(res: Int) {
        showTipRes.postValue(res)

    }


    protected open fun showLongTip(str: String) {
        showLongTip.postValue(str)
    }

    protected val application: MyApplication? by applicationDelegate
    val appDataBase: AppDataBase by appDataBaseDelegate

    protected val mComposite: CompositeDisposable by mCompositeDelegate



    /**
     * Returns an empty string when no application instance is available.
     */
    fun getString(res: Int) = application?.getString(res) ?: ""

}
