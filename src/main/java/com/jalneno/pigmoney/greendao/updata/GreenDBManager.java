/*
 * Keeps one lazily built instance that, once init runs, holds a separate greenDAO DaoSession for
 * each of eight named SQLite files. Each file is opened writable through the nested
 * SafeDBOpenHelper. The util classes below open their files through that helper too, so schema
 * changes reach every file the same way.
 */
package com.jalneno.pigmoney.greendao.updata;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.DaoMaster;
import com.jalneno.pigmoney.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.Arrays;
import java.util.List;

public class GreenDBManager {
    private static GreenDBManager instance;
    private DaoSession dataDao;
    private DaoSession singleDao;
    private DaoSession nDataDao;
    private DaoSession dayDao;
    private DaoSession itemModel;
    private DaoSession iconModel;
    private DaoSession excelModelDao;
    private DaoSession upItemDao;

    private GreenDBManager() {
    }

    public static GreenDBManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (GreenDBManager.class) {
                if (instance == null) {
                    instance = new GreenDBManager();
                }
            }
        }
        return instance;
    }

    /**
     * Files open one at a time through getDaoSession, which uses GApp.instance() rather than the
     * passed context. If one fails, the error is rethrown unchecked. Sessions opened before it
     * stay set and the later fields stay null.
     */
    public void init(Context context) {
        try {

            dataDao = getDaoSession( "alarm-db");
            excelModelDao = getDaoSession( "excel-db");
            iconModel = getDaoSession("new_record-db4");
            itemModel = getDaoSession("new_record-db2");
            dayDao = getDaoSession("new_record-db3");
            upItemDao = getDaoSession("upnew_record-db");
            singleDao = getDaoSession("new_single-db");
            nDataDao = getDaoSession("new_data-db");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new helper and writable connection on each call. The generated DaoMaster registers
     * every entity DAO, so each file's session reaches the full table set.
     */
    private DaoSession getDaoSession(String db_name) {
        SQLiteDatabase writableDatabase = new SafeDBOpenHelper(GApp.instance(), db_name)
                .getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        return daoMaster.newSession();
    }

    public static class SafeDBOpenHelper extends DaoMaster.OpenHelper {

        public SafeDBOpenHelper(Context context, String name) {
            super(context, name);

        }

        // Upgrades keep the existing tables and rows, and add the tables and columns that the
        // new schema has and the file lacks
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DaoMaster daoMaster = new DaoMaster(db);
            // The true flag makes greenDAO emit CREATE TABLE IF NOT EXISTS, so only the tables the
            // file lacks are created.
            DaoMaster.createAllTables(daoMaster.getDatabase(), true);
            for (AbstractDao<?, ?> dao : daoMaster.newSession().getAllDaos()) {
                // LIMIT 0 fetches no rows, yet the cursor still reports the table's column names.
                Cursor cursor = db.rawQuery("SELECT * FROM \"" + dao.getTablename() + "\" LIMIT 0", null);
                List<String> columns = Arrays.asList(cursor.getColumnNames());
                cursor.close();
                for (Property property : dao.getProperties()) {
                    if (!columns.contains(property.columnName)) {
                        // No type is declared, which SQLite allows; rows already in the table read
                        // NULL in the new column.
                        db.execSQL("ALTER TABLE \"" + dao.getTablename() + "\" ADD COLUMN \"" + property.columnName + "\"");
                    }
                }
            }
        }
    }


}
