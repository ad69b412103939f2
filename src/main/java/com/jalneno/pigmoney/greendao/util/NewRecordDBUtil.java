/*
 * Opens two greenDAO databases through GreenDBManager.SafeDBOpenHelper and keeps one DAO for each
 * in static fields: itemDao holds UPRecordItemModel rows and dayDao holds NewRecordStatisticsModel
 * rows. initDB must run before any other call. Until it does, both fields are null, so each insert
 * swallows the resulting exception and each query returns an empty list. Inserts retry once with a
 * time-based id, and queries turn any exception into a new empty list.
 */
package com.jalneno.pigmoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.DaoMaster;
import com.jalneno.pigmoney.greendao.NewRecordStatisticsModelDao;
import com.jalneno.pigmoney.greendao.UPRecordItemModelDao;
import com.jalneno.pigmoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.updata.GreenDBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Old records live in "upnew_record-db" and their day statistics in "new_record-db3", the files
 * GreenDBManager opens for its upItemDao and dayDao sessions.
 */
public class NewRecordDBUtil {
    /**
     * Set only by initDbData and shared by every static method; calling initDB again replaces both
     * with sessions on newly opened connections.
     */
    private static UPRecordItemModelDao itemDao;
    private static NewRecordStatisticsModelDao dayDao;

    public static void initDB(){
        initDbData();
    }

    private static void initDbData() {
        // Each helper opens its own writable connection, so the two databases are separate and no
        // write spans both.
        SQLiteDatabase writableDatabase = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "upnew_record-db")
                .getWritableDatabase();
        itemDao = new DaoMaster(writableDatabase).newSession().getUPRecordItemModelDao();
        SQLiteDatabase writableDatabase2 = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "new_record-db3")
                .getWritableDatabase();
        dayDao = new DaoMaster(writableDatabase2).newSession().getNewRecordStatisticsModelDao();
    }

    /**
     * On failure, retries once with the current time in milliseconds as the item id.
     */
    public static void insertData(UPRecordItemModel model){
        try {
            // If this throws for any reason, the catch overwrites the model's itemid in place, so
            // the caller's object keeps the new id even when the retry fails too.
            itemDao.insert(model);
        }catch (Exception e){
            try {
                model.setItemid(System.currentTimeMillis());
                itemDao.insert(model);
            }catch (Exception e2){
                e2.printStackTrace();
            }
            // Printed after the retry, so this trace appears in the log after any trace from the
            // second attempt.
            e.printStackTrace();
        }
    }

    /**
     * Same insert-then-retry steps as the record overload, applied to the day statistics DAO.
     */
    public static void insertData(NewRecordStatisticsModel model){
        try {
            dayDao.insert(model);
        }catch (Exception e){
            try {
                model.setItemid(System.currentTimeMillis());
                dayDao.insert(model);
            }catch (Exception e2){
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * All records, lowest itemid first. Gives an empty list on error.
     */
    public static List<UPRecordItemModel> queryAllRecordItem(){
        try {
            return itemDao.queryBuilder().orderAsc(UPRecordItemModelDao.Properties.Itemid).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<UPRecordItemModel> queryTypeName(String typeName){
        try {
            // Exact match on TypeName with no ordering requested, so rows come in whatever order
            // the database returns.
            return itemDao.queryBuilder()
                    .where(UPRecordItemModelDao.Properties.TypeName.eq(typeName)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<NewRecordStatisticsModel> queryRecordAllModel(){
        try {
            // Every statistics row, ascending by itemid; any failure gives an empty list.
            return dayDao.queryBuilder().orderAsc(NewRecordStatisticsModelDao.Properties.Itemid).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The statistics rows of one name on one day (time "yyyy-MM-dd") of the given Config.KEY_* type.
     */
    public static List<NewRecordStatisticsModel> queryRecordDayModel(String name, String time, int type){
        try {
            // The three conditions are ANDed, so a row must match name, time and type together; an
            // empty result and a failed query look the same to the caller.
            return dayDao.queryBuilder()
                    .where(NewRecordStatisticsModelDao.Properties.Name.eq(name),
                            NewRecordStatisticsModelDao.Properties.Time.eq(time),
                            NewRecordStatisticsModelDao.Properties.Type.eq(type)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
