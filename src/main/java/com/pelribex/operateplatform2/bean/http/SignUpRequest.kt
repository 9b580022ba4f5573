package com.pelribex.operateplatform2.bean.http

/**
 *@Description: 注册上传信息
 */
class SignUpRequest(
    var mobile: String,
    var username: String,
    var password: String,
    var code: String,
    var source: String = "APP",
    var enterpriseName: String
)
