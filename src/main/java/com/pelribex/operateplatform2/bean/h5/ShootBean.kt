package com.pelribex.operateplatform2.bean.h5

/**
 * Defaults apply when a field is absent: one photo, a 300-second (5 * 60) video limit, compression
 * on and photo-only mode; flag fields use 0 and 1 ints rather than booleans.
 */
data class ShootBean(
    // 拍摄选中照片最大个数
    var count: Int = 1,
    // 可拍摄的视频的最大时长
    var maxDuration: Int = 5 * 60,
    // 是否压缩照片
    var compressed: Int = 1,
    // 允许拍照还是录像   图片:1 视频:2 all:0
    var mediaType: Int = 1,
    // 水印配置 - 门店信息
    var store: String = "",
    // 水印配置 - 用户信息
    var user: String = "",
    // 水印配置 - 地址信息
    var address: String = "",
    // 水印配置 - 是否显示确认按钮
    var confirmBtn: Int = 0,
    // 水印配置 - 是否显示缩略图
    var thumbBar: Int = 0,
    // 水印配置 - 是否显示“加入到临时相册”按钮
    var joinTempAlbumBtn: Int = 0,
    // 水印配置 - “加入到临时相册”按钮默认是否选中
    var joinTempAlbumBtnDefault: Int = 0,
    // 拍摄时间日期格式或时间格式
    var date: String = "2023-09-13",
    var time: String = "15:00",
    // 跳转路由
    var router: String = "",
    // 唯一体标识
    var timeStamp: Long = 0
)
