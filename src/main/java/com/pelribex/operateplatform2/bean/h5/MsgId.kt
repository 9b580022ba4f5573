package com.pelribex.operateplatform2.bean.h5

/**
 * @description 消息id的数据实体
 * @param id 最新消息id
 */
data class MsgId(var id: String)
