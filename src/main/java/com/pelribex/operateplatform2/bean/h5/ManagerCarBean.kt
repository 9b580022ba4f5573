package com.pelribex.operateplatform2.bean.h5

/**
 * @description 车管返回给cms
 * @param authenticated 是否已认证
 * @param principal 当前已经登录的用户信息
 */
data class ManagerCarBean(var authenticated: Boolean = true, var principal: ManagerCarPrincipal)
