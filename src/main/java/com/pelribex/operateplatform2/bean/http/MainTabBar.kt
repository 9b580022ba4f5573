package com.pelribex.operateplatform2.bean.http

/**
 * 主页底部菜单栏
 */
class MainTabBar(val name: String, val text: String, val id: String, val native: Boolean,
                 val alwaysShow: Boolean, val auth: Boolean, val param: OpenParam)
