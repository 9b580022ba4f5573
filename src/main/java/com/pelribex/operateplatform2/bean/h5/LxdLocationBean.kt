package com.pelribex.operateplatform2.bean.h5

/**
 * @description 有关位置的
 */
data class LxdLocationBean(var longitude: String, var latitude: String)
