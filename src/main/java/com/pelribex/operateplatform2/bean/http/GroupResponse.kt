/*
 * Holds one group's id, code and name, its corp fields, and its bizGroups list.
 */
package com.pelribex.operateplatform2.bean.http

data class GroupResponse(var bizGroups: List<BizGroup>, var groupCode: String, var groupId: String, var groupName: String, var corpId: String, var corpName: String)
