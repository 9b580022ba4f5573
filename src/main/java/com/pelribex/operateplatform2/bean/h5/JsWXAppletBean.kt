package com.pelribex.operateplatform2.bean.h5

/**
 * @description 打开小程序参数实体
 * @param userName 微信小程序原始ID
 * @param path 可选 拉起小程序页面的可带参路径，不填默认拉起小程序首页
 * @param type 可选 打开小程序版本（仅限调试模式下），必须版本（正式版：0，测试版：1，体验版：2）
 * @param id 唯一标识
 * @param bizData 可选 车管表单
 * @param header 可选 为list 时候需要头
 * @param source 可选 二级页面名称（渠道名称）
 * @param pullToRefresh 可选 是否支持下拉刷新
 */
data class JsWXAppletBean(
    var userName: String? = "",
    var path: String? = null,
    var type: Int? = null,
    var id: String? = null,
    var bizData: JsManagerCar? = null,
    var header: Boolean? = null,
    var source: String? = "",
    var pullToRefresh: Boolean? = false
)
