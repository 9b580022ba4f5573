/*
 * Implements LoginRecordDao on a RoomDatabase, writing messages into DbMessage and login records
 * into DbLoginRecord. The constructor builds one adapter per insert or delete statement and a
 * shared DELETE statement, and each method reuses them. Every write runs in its own transaction:
 * endTransaction in the finally block commits only if setTransactionSuccessful was reached, so an
 * exception rolls the write back. selectMobile runs a one-argument query and maps the first row to
 * a DbLoginRecord.
 */
package com.pelribex.operateplatform2.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelribex.operateplatform2.model.db.tables.DbLoginRecord;
import com.pelribex.operateplatform2.model.db.tables.DbMessage;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginRecordDao_Impl implements LoginRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbMessage> __insertionAdapterOfDbMessage;

  private final EntityInsertionAdapter<DbLoginRecord> __insertionAdapterOfDbLoginRecord;

  private final EntityDeletionOrUpdateAdapter<DbMessage> __deletionAdapterOfDbMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbMessage = new EntityInsertionAdapter<DbMessage>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the existing row when an inserted message conflicts on a primary or
        // unique key, so the insert is skipped rather than overwriting or failing.
        return "INSERT OR IGNORE INTO `DbMessage` (`id`,`phone`,`time`,`text`,`delete`,`read`,`newInfo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbMessage value) {
        // bindString takes no null, so each nullable text column gets an explicit bindNull;
        // positions 1 to 7 follow the column list in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; for example, read set to true
        // binds 1 at position 6.
        _tmp = value.getDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getNewInfo() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__insertionAdapterOfDbLoginRecord = new EntityInsertionAdapter<DbLoginRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a primary or unique key, so saving an
        // already stored login updates it instead of throwing.
        return "INSERT OR REPLACE INTO `DbLoginRecord` (`mobile`,`passWord`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbLoginRecord value) {
        if (value.getMobile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobile());
        }
        if (value.getPassWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassWord());
        }
      }
    };
    this.__deletionAdapterOfDbMessage = new EntityDeletionOrUpdateAdapter<DbMessage>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched; a message with a null id binds NULL, and id = NULL matches no row,
        // so nothing is deleted.
        return "DELETE FROM `DbMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // acquire must be matched by release so that the shared compiled statement is freed for the
    // next deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbLoginRecord";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbMessage data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbMessage.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DbMessage> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any row rolls back the rows
      // already inserted in this call.
      __insertionAdapterOfDbMessage.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLoginRecord(final DbLoginRecord loginRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbLoginRecord.insert(loginRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbMessage data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbMessage.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DbMessage> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each message is deleted by id inside the same transaction; ids that are not present affect
      // no rows.
      __deletionAdapterOfDbMessage.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DbLoginRecord selectMobile(final String mobile) {
    final String _sql = "select * from DbLoginRecord where mobile = ?";
    // The second argument is the number of bind parameters in _sql; the pooled query is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mobile binds NULL, which equality never matches, so the method then returns null.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the query result lacks the named column.
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
      final DbLoginRecord _result;
      // Only the first row is read; when nothing matches the result is null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpPassWord;
        _tmpPassWord = _cursor.getString(_cursorIndexOfPassWord);
        _result = new DbLoginRecord(_tmpMobile,_tmpPassWord);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
