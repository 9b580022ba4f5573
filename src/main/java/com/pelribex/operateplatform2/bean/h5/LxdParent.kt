package com.pelribex.operateplatform2.bean.h5

import java.io.Serializable

/**
 * @description data泛型父类
 */
data class LxdParent<T>(var code: Int? = 1, var message: String? = "message", var data: T? = null) :
    Serializable
