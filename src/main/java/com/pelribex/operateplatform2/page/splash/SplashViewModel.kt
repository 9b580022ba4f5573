/*
 * Holds the two LiveData signals the splash screen observes. On creation it adds one unread
 * default message to the database, but only on the first run, which an MMKV-backed flag tracks.
 */
package com.pelribex.operateplatform2.page.splash

import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.UpdateResponse
import com.pelribex.operateplatform2.model.db.tables.DbMessage
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.boolean_

/**
 * 启动页面ViewModel
 */
class SplashViewModel : BaseViewModel() {
    var update = MutableLiveData<UpdateResponse>()
    var isOk = MutableLiveData<Boolean>()
    /**
     * Delegated to MMKV through boolean_, so the value survives across launches and reads true
     * when the key is absent.
     */
    var isFirst: Boolean by boolean_(mmkv, MMkvConstant.IS_FIRST, true)

    init {
        insertFirstInfo()
    }

    /**
     * 首次安装时，写入默认消息
     */
    private fun insertFirstInfo() {
        if (isFirst) {
            val dbMessage_account = DbMessage(
                    "0",
                    "",
                    System.currentTimeMillis(), "",
                    read = false
            )
            appDataBase.messageDao().insert(dbMessage_account)
        }
        // Cleared on every creation, so the default message is inserted only the first time this
        // view model is built.
        isFirst = false
    }
}
