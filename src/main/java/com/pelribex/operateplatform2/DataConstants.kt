/*
 * Holds the app-wide constants that screens share: integer request and page codes, string keys for
 * events and intent extras, the agreement page addresses, the login verification types, durations
 * in milliseconds and one server API path.
 */
package com.pelribex.operateplatform2

object DataConstants {
    const val GROUP_REFRESH="group_refresh"
    const val MORE_APP_PAGE_TAG="more_app_page_tag"
    const val BUSINESS_APP=5//业务设置（.dll）
    const val BUSINESS_SELECT=7//业务选择
    const val APP_DETAIL = 6; //app详情页
    const val MANAGER_CAR= 8;//车辆管理
    const val PAGE_BACK = 3//返回上一页刷新状态

    const val REQUEST_CODE_INSTALL_SETTING_UNKNOW_APP = 101;//请求安装未知来源app
    const val GO_H5=5//去H5页面
    const val SECRETAGREEMENT = "https://portal.example/reportforms/?6b501fcd-f438-4117-b8cb-55a7f25dc9f9&SecretAgreement#/SecretAgreement"     //保密协议跳转地址
    const val USERAGREEMENT = "https://portal.example/reportforms/?6b501fcd-f438-4117-b8cb-55a7f25dc9f9&UserAgreement#/UserAgreement"     //用户协议跳转地址
    /**
     * 60 * 1000 = 60,000 ms, which is 60 seconds.
     */
    const val COUNTDOWNTIME=60*1000L//60秒
    const val SEND_CODE_LOGIN="LOGIN"//登录
    const val SEND_CODE_SINGN_UP="SINGN_UP"//注册
    const val SEND_CODE_FORGET_PASSWORD="FORGET_PASSWORD"//忘记密码

    const val REFRESH_USER="refresh_user"
    const val LXD_SHOOT_IMAGE="lxd_shoot_image"
    const val JS_OBJECT="JsMobile"
    const val LXD_PHOTO=9//拍照
    const val LXD_LOCAL_ALBUM=10//从相册中选取
    const val LXD_LOCAL_SHOOTIMMEDIATE=11//立即拍摄
    const val DOWNLOAD_FILE=13//下载文件
    const val OPEN_NATIVE_PHOTO=14//从H5中打开原生相册
    const val TOGGLE_SCREEN_MODE = 12;//横竖屏切换
    //微信
    const val WX_APPID="YOUR_WX_APP_ID"
    const val WX_IMG="wx_image"
    const val WX_CODE="wx_code"
    const val WXUUID="uuid"

    //跳转H5号码
    const val GO_H5_ZALRINIX=501//去H5页面

    const val BINDINGTYPE="binding_type"

    const val LOGIN_WECHAT_OPEN="WECHAT_OPEN"

    //30天
    val LOGINOUTTIME=1000*60*60*24*30L

    const val FETCH_MSG_NUM="fetchMsgNum"


    /**
     * This is a relative path with no leading slash.
     */
    const val GETAPPVERSION="fast/sysapi/system/version/checkAppVersion"
}
