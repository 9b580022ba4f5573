/*
 * Room's implementation of AppDataBase over two tables, DbLoginRecord and DbMessage.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables on first open and
 * checks the on-disk schema on later opens. On open, the delegate starts the invalidation tracker
 * that watches both tables. clearAllTables empties both tables. loginRecordDao and messageDao
 * create their DAO on first use and return the same instance afterwards.
 */
package com.pelribex.operateplatform2.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelribex.operateplatform2.model.db.dao.LoginRecordDao;
import com.pelribex.operateplatform2.model.db.dao.LoginRecordDao_Impl;
import com.pelribex.operateplatform2.model.db.dao.MessageDao;
import com.pelribex.operateplatform2.model.db.dao.MessageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile so the unlocked read in loginRecordDao sees a fully built DAO once another thread has
  // stored it.
  private volatile LoginRecordDao _loginRecordDao;

  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; opening a file at another version goes through Room's migration
    // handling before onValidateSchema runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbLoginRecord` (`mobile` TEXT NOT NULL, `passWord` TEXT NOT NULL, PRIMARY KEY(`mobile`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbMessage` (`id` TEXT NOT NULL, `phone` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `delete` INTEGER NOT NULL, `read` INTEGER NOT NULL, `newInfo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table: the single row with id 42 holds the identity hash, which
        // RoomOpenHelper compares with the expected hash passed below to spot a schema that
        // changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6f1f0a1c4b4d86d5b0d7f6e3c9e2b71')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; the callbacks are then told the data was lost
        // through a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `DbLoginRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `DbMessage`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker starts, since the tracker and the DAOs
        // reach it through this class.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration; neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema for DbLoginRecord: both columns are non-null TEXT and mobile is primary
        // key position 1.
        final HashMap<String, TableInfo.Column> _columnsDbLoginRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsDbLoginRecord.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLoginRecord.put("passWord", new TableInfo.Column("passWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbLoginRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbLoginRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbLoginRecord = new TableInfo("DbLoginRecord", _columnsDbLoginRecord, _foreignKeysDbLoginRecord, _indicesDbLoginRecord);
        final TableInfo _existingDbLoginRecord = TableInfo.read(_db, "DbLoginRecord");
        // Any difference in columns, types, nullability, keys or indices fails validation and
        // reports the expected and found definitions together.
        if (! _infoDbLoginRecord.equals(_existingDbLoginRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DbLoginRecord(com.pelribex.operateplatform2.model.db.tables.DbLoginRecord).\n"
                  + " Expected:\n" + _infoDbLoginRecord + "\n"
                  + " Found:\n" + _existingDbLoginRecord);
        }
        // DbMessage expects seven non-null columns; the booleans delete, read and newInfo are
        // stored as INTEGER 0 or 1.
        final HashMap<String, TableInfo.Column> _columnsDbMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsDbMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMessage.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMessage.put("delete", new TableInfo.Column("delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMessage.put("newInfo", new TableInfo.Column("newInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbMessage = new TableInfo("DbMessage", _columnsDbMessage, _foreignKeysDbMessage, _indicesDbMessage);
        final TableInfo _existingDbMessage = TableInfo.read(_db, "DbMessage");
        if (! _infoDbMessage.equals(_existingDbMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DbMessage(com.pelribex.operateplatform2.model.db.tables.DbMessage).\n"
                  + " Expected:\n" + _infoDbMessage + "\n"
                  + " Found:\n" + _existingDbMessage);
        }
        // Reached only when both tables match what the entities describe.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6f1f0a1c4b4d86d5b0d7f6e3c9e2b71", "6b3e2c41f6e4f5b0d1c2a3e4f5a6b7c8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the SQLite helper; the callback runs creation, validation and
    // open hooks against the named database file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so changes are tracked on the two base tables only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbLoginRecord","DbMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DbLoginRecord`");
      _db.execSQL("DELETE FROM `DbMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the WAL contents are written back to the
      // main file; VACUUM then runs only outside a transaction, which SQLite requires.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginRecordDao loginRecordDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_loginRecordDao != null) {
      return _loginRecordDao;
    } else {
      synchronized(this) {
        if(_loginRecordDao == null) {
          _loginRecordDao = new LoginRecordDao_Impl(this);
        }
        return _loginRecordDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Same lazy, one-time creation as loginRecordDao, under the same lock on this database.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
