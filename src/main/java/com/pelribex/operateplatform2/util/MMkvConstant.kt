/*
 * Gathers named string constants on one singleton object so every caller reads the same values;
 * most are read-only val, but DEVID, OVERTIME, RSAPUB, GETSMSTIME, SHOPBEAN, IS_ONE_GROUP,
 * IS_PHOTO_SAVE and IS_VIDEO_SAVE are var.
 */
package com.pelribex.operateplatform2.util

object MMkvConstant {

    val IS_FIRST = "is_first"
    val PHONE = "loginPhone"
    val FORGETPASSWORD = "isForgetPassword"
    val LAST_RECEIVE_PHONE = "lastReceivePhone"
    val AUTHENTICATED = "authenticated"
    val DefaultPhone = ""
    /**
     * Reassigning a var here changes the value every later reader in the process sees.
     */
    var DEVID = "devId"
    var OVERTIME = "overTime"
    var RSAPUB = "RSAPub"
    var GETSMSTIME = "getSmsTime"
    val TOKEN = "token"
    val DEF_GROUP = "def_group"
    val BEAN_LOGIN_RESPONSE = "bean_login_response"
    val BEAN_AUTH_INFO_RESPONSE = "bean_auth_info_response"
    val HAVE_NEW_APPS = "haveNewApps"

    val ORG_TYPE = "org_type"

    //保存当前运行APP门店信息
    var SHOPBEAN = "shopBean"

    //一个门店类型
    var IS_ONE_GROUP = "IS_ONE_GROUP"

    //照片上传是否保存到相册
    var IS_PHOTO_SAVE: String = "IS_PHOTO_SAVE"

    //是否录屏
    var IS_VIDEO_SAVE = "IS_VIDEO_SAVE"

    val APKMD5 = "apk_md5"

    val LAST_STS_CREDENTIAL = "LAST_STS_CREDENTIAL"
    val OSS_RAM = "OSS_RAM"

}
