/*
 * Request body carrying a list of group id strings.
 */
package com.pelribex.operateplatform2.bean

 data class PermissionRequest(var groupIds:List<String>)
