/*
 * Room's implementation of MessageDao for the DbMessage table, which stores messages keyed by id
 * and grouped by phone. Inserts ignore ids already present, and deletes remove rows by id. Shared
 * prepared statements set the read and newInfo flags for one phone and skip rows whose delete flag
 * is set. Two count queries return LiveData that re-run whenever DbMessage changes. Two paged
 * queries return DataSource factories that load MessageBean pages newest first. Every write runs
 * in a transaction on the shared RoomDatabase.
 */
package com.pelribex.operateplatform2.model.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelribex.operateplatform2.bean.MessageBean;
import com.pelribex.operateplatform2.model.db.tables.DbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // All adapters and statements here run against this database and use its transactions.
  private final RoomDatabase __db;

  // Binds all seven columns of a DbMessage in table order for the INSERT OR IGNORE statement.
  private final EntityInsertionAdapter<DbMessage> __insertionAdapterOfDbMessage;

  private final EntityDeletionOrUpdateAdapter<DbMessage> __deletionAdapterOfDbMessage;

  // SharedSQLiteStatement compiles its SQL once and reuses it; acquire and release must pair, or
  // the next caller gets a fresh statement instead.
  private final SharedSQLiteStatement __preparedStmtOfRead;

  private final SharedSQLiteStatement __preparedStmtOfReadAll;

  private final SharedSQLiteStatement __preparedStmtOfClearNew;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbMessage = new EntityInsertionAdapter<DbMessage>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps an existing row when the id is already present. For example, inserting
        // id "a" twice leaves the first row's text and flags untouched.
        return "INSERT OR IGNORE INTO `DbMessage` (`id`,`phone`,`time`,`text`,`delete`,`read`,`newInfo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbMessage value) {
        // A null id binds NULL, which the NOT NULL column rejects; the other nullable strings
        // follow the same pattern.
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
        // Booleans become 1 or 0 to match the INTEGER columns; convertRows reads any non-zero
        // value back as true.
        final int _tmp;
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
    this.__deletionAdapterOfDbMessage = new EntityDeletionOrUpdateAdapter<DbMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on the primary key only, so other fields of the passed object do not
        // affect which row is removed.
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
    this.__preparedStmtOfRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one message read only if it belongs to the phone and is not flagged deleted; an id
        // under another phone is left as it is.
        final String _query = "update DbMessage set `read` = 1 where id = ? and phone = ? and `delete` = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfReadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every undeleted message of the phone as read, which takes it out of unreadCount
        // and selectUnread.
        final String _query = "update DbMessage set `read` = 1 where phone = ? and `delete` = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfClearNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the new marker on the phone's undeleted messages, which takes them out of
        // newCount.
        final String _query = "update DbMessage set newInfo = 0 where phone = ? and `delete` = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of phone or flags.
        final String _query = "DELETE FROM DbMessage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbMessage data) {
    // Fails if called inside a coroutine-suspending transaction, where this blocking call would
    // misbehave.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Wrapping the insert in a transaction means the row becomes visible, and the tracker is
      // notified, only when the transaction commits.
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
      // The whole list is inserted in one transaction, so a failure part way rolls back every row
      // in the list.
      __insertionAdapterOfDbMessage.insert(data);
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
      // Each object's id is bound and executed in turn within the single transaction.
      __deletionAdapterOfDbMessage.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void read(final String id, final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRead.acquire();
    // Arguments bind in the order the placeholders appear: id first, then phone.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // A null phone binds NULL, and `phone = NULL` is never true in SQL, so the update then touches
    // no rows.
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    // The statement is bound before the transaction opens and executed inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be reused even when the update throws.
      __preparedStmtOfRead.release(_stmt);
    }
  }

  @Override
  public void readAll(final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadAll.acquire();
    int _argIndex = 1;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReadAll.release(_stmt);
    }
  }

  @Override
  public void clearNew(final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNew.acquire();
    int _argIndex = 1;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNew.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public LiveData<Integer> unreadCount(final String phone) {
    // count(id) always returns exactly one row, so on an empty table the result is 0, not null.
    final String _sql = "SELECT count(id) FROM DbMessage where phone = ? and `read` = 0 and `delete` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // The LiveData re-runs the query on a background thread whenever DbMessage is invalidated;
    // false means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DbMessage"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the query with the statement acquired above, which is bound once and reused on
        // every re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches only apply if the cursor had no row or a NULL count; count does
          // neither.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage collected, as
      // the LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> newCount(final String phone) {
    // Counts the phone's undeleted rows still marked new; clearNew brings this to 0.
    final String _sql = "SELECT count(id) FROM DbMessage where phone = ? and newInfo = 1 and `delete` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DbMessage"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, MessageBean> selectAll(final String phone) {
    // Newest first by time; rows with the delete flag set never appear.
    final String _sql = "select * from DbMessage where phone = ? and `delete` = 0 order by time desc";
    // Bound once here and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // Each create call builds a fresh source; paging asks for a new one after DbMessage changes
    // invalidate the old.
    return new DataSource.Factory<Integer, MessageBean>() {
      @Override
      public LimitOffsetDataSource<MessageBean> create() {
        // LimitOffsetDataSource pages by wrapping the query with LIMIT and OFFSET and watches
        // DbMessage to invalidate itself.
        return new LimitOffsetDataSource<MessageBean>(__db, _statement, false , "DbMessage") {
          @Override
          protected List<MessageBean> convertRows(Cursor cursor) {
            // Column indices are found by name, not position, so the order of select * does not
            // matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(cursor, "newInfo");
            // cursor.getCount() sizes the list for the page this cursor covers.
            final List<MessageBean> _res = new ArrayList<MessageBean>(cursor.getCount());
            // Reads every row of the page cursor and builds one MessageBean per row, keeping the
            // query's newest-first order.
            while(cursor.moveToNext()) {
              final MessageBean _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpPhone;
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final boolean _tmpDelete;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfDelete);
              // Any non-zero integer counts as true, matching the 1 written on insert.
              _tmpDelete = _tmp != 0;
              final boolean _tmpRead;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp_1 != 0;
              final boolean _tmpNewInfo;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfNewInfo);
              _tmpNewInfo = _tmp_2 != 0;
              // The constructor argument order follows the columns: id, phone, time, text, delete,
              // read, newInfo.
              _item = new MessageBean(_tmpId,_tmpPhone,_tmpTime,_tmpText,_tmpDelete,_tmpRead,_tmpNewInfo);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, MessageBean> selectUnread(final String phone) {
    // Same as selectAll with read = 0 added, so a message drops out of these pages once read or
    // readAll marks it.
    final String _sql = "select * from DbMessage where phone = ? and `read` = 0 and `delete` = 0 order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    return new DataSource.Factory<Integer, MessageBean>() {
      @Override
      public LimitOffsetDataSource<MessageBean> create() {
        return new LimitOffsetDataSource<MessageBean>(__db, _statement, false , "DbMessage") {
          @Override
          protected List<MessageBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(cursor, "newInfo");
            final List<MessageBean> _res = new ArrayList<MessageBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MessageBean _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpPhone;
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final boolean _tmpDelete;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp != 0;
              final boolean _tmpRead;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp_1 != 0;
              final boolean _tmpNewInfo;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfNewInfo);
              _tmpNewInfo = _tmp_2 != 0;
              _item = new MessageBean(_tmpId,_tmpPhone,_tmpTime,_tmpText,_tmpDelete,_tmpRead,_tmpNewInfo);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
