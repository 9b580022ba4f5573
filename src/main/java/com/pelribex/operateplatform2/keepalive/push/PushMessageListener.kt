/*
 * Callbacks for pushed card data and for requests to upload the phone's logs.
 */
package com.pelribex.operateplatform2.keepalive.push

import com.pelribex.operateplatform2.bean.CardBean

interface PushMessageListener {
    /**
     * 处理推送数据
     */
    fun onReceiveDataPush(data: List<CardBean>):Boolean


    /**
     * 反馈手机日志
     */
    fun onReceiveUpLoadPush()
}
