/*
 * Room row for a message; unless given, time is 0 and the row starts unread, undeleted and flagged
 * new.
 */
package com.pelribex.operateplatform2.model.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DbMessage(@PrimaryKey var id: String,
                var phone: String,
                val time: Long = 0,
                var text: String,
                var delete: Boolean = false,
                var read: Boolean = false,
                var newInfo: Boolean = true
)
