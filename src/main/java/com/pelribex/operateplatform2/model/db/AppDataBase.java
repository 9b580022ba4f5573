/*
 * Provides one shared Room database holding the login-record and message tables, with a DAO for
 * each. The database is built lazily on the first getInstance call.
 */
package com.pelribex.operateplatform2.model.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelribex.operateplatform2.MyApplication;
import com.pelribex.operateplatform2.model.db.dao.LoginRecordDao;
import com.pelribex.operateplatform2.model.db.dao.MessageDao;
import com.pelribex.operateplatform2.model.db.tables.DbLoginRecord;
import com.pelribex.operateplatform2.model.db.tables.DbMessage;

/**
 * Version 1 with no migrations added in the builder; exportSchema false means Room writes no
 * schema file.
 */
@Database(entities = {DbLoginRecord.class, DbMessage.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public static synchronized AppDataBase getInstance() {
        return Holder.singleton;
    }

    public abstract LoginRecordDao loginRecordDao();
    public abstract MessageDao messageDao();

    private static final String DATABASE_NAME = "operate-base.db";

    // The singleton is created only when Holder is first loaded, which happens on the first
    // getInstance call, and the JVM runs class initialisation once even across threads.
    private static class Holder{
        private static AppDataBase singleton = buildDatabase();
    }

    private static AppDataBase buildDatabase(){
        // The application object is the context, so MyApplication must already be initialised
        // before the first getInstance call; allowMainThreadQueries lets DAO calls run on the UI
        // thread without Room's thread check throwing.
        return Room.databaseBuilder(
                    MyApplication.getInstance(),
                    AppDataBase.class,
                    DATABASE_NAME)
                    .addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            super.onOpen(db);
                        }
                    })
                    .allowMainThreadQueries()
                    .build();
    }

}
