/*
 * Room access to stored login records. Lookup is by mobile; an insert with an existing mobile
 * replaces that row, since mobile is the primary key.
 */
package com.pelribex.operateplatform2.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelribex.operateplatform2.model.db.tables.DbLoginRecord
import com.pelribex.operateplatform2.model.db.tables.DbMessage

@Dao
interface LoginRecordDao : BaseDao<DbMessage> {

    /**
     * Null for a mobile with no stored record.
     */
    @Query("select * from DbLoginRecord where mobile = :mobile")
    fun selectMobile(mobile: String): DbLoginRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoginRecord(data: DbLoginRecord)

    /**
     * Clears every stored login record, whatever the mobile.
     */
    @Query("DELETE FROM DbLoginRecord")
    fun deleteAll()

}
