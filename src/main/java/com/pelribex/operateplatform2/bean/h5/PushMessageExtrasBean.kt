package com.pelribex.operateplatform2.bean.h5

/**
 * @description 推送透传消息的实体
 * @param messageId 消息id
 */
data class PushMessageExtrasBean(var messageId: String?)
