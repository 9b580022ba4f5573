/*
 * Holds a single app-wide group list, starting empty, that any code can replace.
 */
package com.pelribex.operateplatform2.page.user

import com.pelribex.operateplatform2.bean.http.GroupResponse

object GroupManager {
    var groupList: List<GroupResponse> = listOf()
}
