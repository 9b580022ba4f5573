/*
 * Room queries over DbMessage, scoped to one phone. Every query except deleteAll skips rows whose
 * delete flag is set. Counts come back as LiveData that updates as the table changes, and lists
 * come back as paging factories mapped to MessageBean.
 */
package com.pelribex.operateplatform2.model.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.pelribex.operateplatform2.bean.MessageBean
import com.pelribex.operateplatform2.model.db.tables.DbMessage

@Dao
interface MessageDao : BaseDao<DbMessage> {

    @Query(
            "SELECT count(id) FROM DbMessage where phone = :phone and `read` = 0 and `delete` = 0"
    )
    fun unreadCount(phone: String): LiveData<Int>

    @Query(
            "SELECT count(id) FROM DbMessage where phone = :phone and newInfo = 1 and `delete` = 0"
    )
    /**
     * Counts rows still flagged new, whether read or not; clearNew sets that flag back to 0.
     */
    fun newCount(phone: String): LiveData<Int>

    @Query(
            "select * from DbMessage where phone = :phone and `delete` = 0 order by time desc"
    )
    /**
     * Newest first, ordered by the time column in descending order.
     */
    fun selectAll(phone: String): DataSource.Factory<Int, MessageBean>

    @Query(
            "select * from DbMessage where phone = :phone and `read` = 0 and `delete` = 0 order by time desc"
    )
    fun selectUnread(phone: String): DataSource.Factory<Int, MessageBean>

    @Query(
            "update DbMessage set `read` = 1 where id = :id and phone = :phone and `delete` = 0 "
    )
    /**
     * Changes nothing if the id belongs to another phone or its row is flagged deleted.
     */
    fun read(id: String, phone: String)

    @Query(
            "update DbMessage set `read` = 1 where phone = :phone and `delete` = 0 "
    )
    fun readAll(phone: String)

    @Query(
            "update DbMessage set newInfo = 0 where phone = :phone and `delete` = 0 "
    )
    fun clearNew(phone: String)

    /**
     * Removes the rows of every phone, including rows flagged deleted.
     */
    @Query("DELETE FROM DbMessage")
    fun deleteAll()

}
