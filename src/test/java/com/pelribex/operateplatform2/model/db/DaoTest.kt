/*
 * Exercises the login-record and message DAOs on an in-memory Room database: replacement per
 * mobile, filtering per phone, the unread LiveData count, the read and new flags, and newest-first
 * paging.
 */
package com.pelribex.operateplatform2.model.db

import androidx.paging.DataSource
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import androidx.test.core.app.ApplicationProvider
import com.pelribex.operateplatform2.bean.MessageBean
import com.pelribex.operateplatform2.model.db.tables.DbLoginRecord
import com.pelribex.operateplatform2.model.db.tables.DbMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * The inline query executor and main-thread queries make every DAO call, LiveData ones
     * included, finish on the test thread; being in memory, each test instance starts empty.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDataBase::class.java)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).build()

    @After
    fun close() = db.close()

    /**
     * Reads the first ten rows straight from the data source, without a PagedList; the cast fails
     * if the factory yields another source type.
     */
    private fun page(factory: DataSource.Factory<Int, MessageBean>) =
        (factory.create() as LimitOffsetDataSource<MessageBean>).loadRange(0, 10)

    @Test
    fun loginRecordIsReplacedPerMobile() {
        val dao = db.loginRecordDao()
        dao.insertLoginRecord(DbLoginRecord("13800000000", "old"))
        dao.insertLoginRecord(DbLoginRecord("13800000000", "new"))
        assertEquals("new", dao.selectMobile("13800000000")!!.passWord)
        dao.deleteAll()
        assertNull(dao.selectMobile("13800000000"))
    }

    @Test
    fun messagesAreReadPerPhoneAndPagedNewestFirst() {
        val dao = db.messageDao()
        dao.insertAll(listOf(
            DbMessage("1", "p1", 100, "a"),
            DbMessage("2", "p1", 200, "b"),
            DbMessage("3", "p2", 300, "c"),
            DbMessage("4", "p1", 400, "d", delete = true)))
        var unread: Int? = null
        dao.unreadCount("p1").observeForever { unread = it }
        // The LiveData value is delivered on the main looper, so the looper must be idled before
        // unread is set.
        ShadowLooper.idleMainLooper()
        // Two: messages 1 and 2; message 3 belongs to p2 and message 4 is marked deleted.
        assertEquals(2, unread)

        // Marking id 1 for p2 leaves p1's message 1 unread, as the next assertion shows.
        dao.read("1", "p2")
        assertEquals(listOf("2", "1"), page(dao.selectUnread("p1")).map { it.id })
        dao.read("1", "p1")
        dao.clearNew("p1")
        // Message 4 stays out of the list although its time of 400 is the newest.
        val all = page(dao.selectAll("p1"))
        assertEquals(listOf("2", "1"), all.map { it.id })
        assertEquals(listOf(false, true), all.map { it.read })
        assertEquals(listOf(false, false), all.map { it.newInfo })
        dao.readAll("p1")
        assertEquals(emptyList<MessageBean>(), page(dao.selectUnread("p1")))
    }
}
