package com.pelribex.operateplatform2.page.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.eventbusdemo.LiveDataBus
import com.pelribex.operateplatform2.DataConstants
import com.pelribex.operateplatform2.MyApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Receives WeChat's answers (the manifest names it `.wxapi.WXEntryActivity`, where WeChat looks
 * for it). The code of a granted login goes on LiveDataBus "wx_code" for the screen that asked.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK reads WeChat's intent and calls onReq or onResp on this activity.
        MyApplication.mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest one.
        setIntent(intent)
        MyApplication.mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only a successful auth answer posts a code. Cancels, denials and other response types
        // post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.getInstance().with(DataConstants.WX_CODE, String::class.java).value = resp.code
        }
        // Finished after every answer, since the activity only relays results.
        finish()
    }

    companion object {
        /**
         * 微信授权登录：WeChat answers through this activity
         */
        fun loginWeixin(api: IWXAPI) {
            val req = SendAuth.Req()
            // The userinfo scope lets the code be used for the user's profile. The state string
            // comes back unchanged in the answer.
            req.scope = "snsapi_userinfo"
            req.state = "operate_platform_login"
            api.sendReq(req)
        }
    }
}
