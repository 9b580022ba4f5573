package com.pelribex.operateplatform2.bean.http

/**
 *@Description:验证请求数据
 */
class ValidateRequest(
    var mobile: String,
    var code: String,
    var type: String
)
