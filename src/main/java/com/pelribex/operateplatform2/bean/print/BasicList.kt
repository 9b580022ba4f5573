package com.pelribex.operateplatform2.bean.print

/**
 * 打印BEAN
 */
data class BasicList(
        //描述名称
        var key: String,
        //描述值
        var value: String,
        //描述次序
        var order: Int
)
