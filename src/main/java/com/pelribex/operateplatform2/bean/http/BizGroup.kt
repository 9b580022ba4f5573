package com.pelribex.operateplatform2.bean.http

// 业务组
data class BizGroup(
    var bizGroupCode: String,
    var bizGroupName: String,
    var productCode: String
)
