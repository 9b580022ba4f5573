package com.pelribex.operateplatform2.bean.http

/**
 * 经营范围
 */
data class GroupViewBean(var groupId: String, var groupName: String, var isChecked: Boolean, var keyword: String = "", var isSearch: Boolean = false)
