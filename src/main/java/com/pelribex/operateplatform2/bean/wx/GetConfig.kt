package com.pelribex.operateplatform2.bean.wx

/**
 * 描述：获取第三方支付的配置文件
 */
class GetConfig(var RSAPub: String)
