/*
 * Room table of login records, keyed by mobile, one per number.
 */
package com.pelribex.operateplatform2.model.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DbLoginRecord(
        @PrimaryKey var mobile: String,
        val passWord: String
)
