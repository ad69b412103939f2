/*
 * Static helpers over two greenDAO tables: alarm rows in "alarm-db" and excel rows in "excel-db".
 * initDB must run before any other call, since every method goes through the static DAO fields it
 * sets. Failures are caught and printed, so callers get null, an empty list or a silent no-op
 * instead of an exception. Inserts retry once after giving the model a fresh itemid.
 */
package com.jalneno.pigmoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.greendao.AlarmModelDao;
import com.jalneno.pigmoney.greendao.DaoMaster;
import com.jalneno.pigmoney.greendao.ExcelModelDao;
import com.jalneno.pigmoney.greendao.record.ExcelModel;
import com.jalneno.pigmoney.greendao.updata.GreenDBManager;

import java.util.ArrayList;
import java.util.List;

public class AlarmDBUtil {
    private static AlarmModelDao  dataDao;
    private static ExcelModelDao  excelModelDao;
    public static void initDB(){
        initDbData();
    }

    /**
     * Empties only the alarm table; excel rows are kept.
     */
    public static void clear(){
        try {
            dataDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Opens the same "alarm-db" and "excel-db" files that GreenDBManager opens, with the same
     * helper.
     */
    private static void initDbData() {
        // Each call opens a new helper, so calling initDB again replaces both DAOs with fresh
        // ones.
        SQLiteDatabase writableDatabase = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "alarm-db")
                .getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        dataDao = daoMaster.newSession().getAlarmModelDao();
        SQLiteDatabase writableDatabase2 = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "excel-db")
                .getWritableDatabase();
        DaoMaster daoMaste2 = new DaoMaster(writableDatabase2);
        excelModelDao = daoMaste2.newSession().getExcelModelDao();
    }
    /**
     * If the first insert throws, the model's itemid is set to the current epoch milliseconds and
     * the insert is tried once more. The model stays changed even if the retry fails, and the
     * retry's stack trace prints before the first one.
     */
    public static void insertData(ExcelModel model){
        try {
            excelModelDao.insert(model);
        }catch (Exception e){
            try {
                model.setItemid(System.currentTimeMillis());
                excelModelDao.insert(model);
            }catch (Exception e2){
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }
    /**
     * Uses the same single retry with a time-based itemid as the excel insert.
     */
    public static void insertData(AlarmModel model){
        try {
            dataDao.insert(model);
        }catch (Exception e){
            try {
                model.setItemid(System.currentTimeMillis());
                dataDao.insert(model);
            }catch (Exception e2){
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }
    /**
     * greenDAO updates the row that matches the entity's key. An error is only printed, so the
     * caller cannot tell that the update failed.
     */
    public static void updateData(AlarmModel model){
        try {
            dataDao.update(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void updateData(ExcelModel model){
        try {
            excelModelDao.update(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void deleteData(AlarmModel model){
        try {
            dataDao.delete(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void deleteData(ExcelModel model){
        try {
            excelModelDao.delete(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rows come back by ascending itemid. No rows and a failed query both give a new empty
     * ArrayList.
     */
    public static List<ExcelModel> queryExcelAll(){
        try {
            List<ExcelModel> list = excelModelDao.queryBuilder()
                    .orderAsc(ExcelModelDao.Properties.Itemid)
                    .list();
            if (!list.isEmpty()){
                return list;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns the first alarm whose Time equals the given string, or null. With several matches
     * the query sets no order, so which one is returned is not fixed.
     */
    public static AlarmModel queryTime(String time){

        try {
            List<AlarmModel> list = dataDao.queryBuilder()
                    .where(AlarmModelDao.Properties.Time.eq(time))
                    .list();
            if (!list.isEmpty()){
                return list.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Matches the parameter against the CreatTime column, not against itemid.
     */
    public static AlarmModel queryItemid(long itemid){

        try {
            List<AlarmModel> list = dataDao.queryBuilder()
                    .where(AlarmModelDao.Properties.CreatTime.eq(itemid))
                    .list();
            if (!list.isEmpty()){
                return list.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns all alarms sorted by Time ascending, or an empty list.
     */
    public static List<AlarmModel> queryAll(){
        try {
            List<AlarmModel> list = dataDao.queryBuilder()
                    .orderAsc(AlarmModelDao.Properties.Time).list();
            if (!list.isEmpty()){
                return list;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
