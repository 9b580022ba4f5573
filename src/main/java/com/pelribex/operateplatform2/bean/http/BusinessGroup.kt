package com.pelribex.operateplatform2.bean.http

// 商户组
data class BusinessGroup(
    var entCode: String,
    var entName: String
)
