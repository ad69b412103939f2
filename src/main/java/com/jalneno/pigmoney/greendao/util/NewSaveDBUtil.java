/*
 * Static helpers over two greenDAO tables: NewSaveMoneyModel rows in "new_data-db" and
 * NewSingleSaveMoneyModel rows in "new_single-db". Both are often looked up by a CreatTime value.
 * Single rows that share one CreatTime are read as a group and sorted by UpdataTime or
 * SaveTotalMoney. initDB opens both DAOs and then starts the four other util classes, so it is the
 * one setup call they need. Errors are printed and turned into null, an empty list or a no-op.
 */
package com.jalneno.pigmoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.DaoMaster;
import com.jalneno.pigmoney.greendao.NewSaveMoneyModelDao;
import com.jalneno.pigmoney.greendao.NewSingleSaveMoneyModelDao;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.updata.GreenDBManager;

import java.util.ArrayList;
import java.util.List;

public class NewSaveDBUtil {
    private static NewSaveMoneyModelDao dataDao;
    private static NewSingleSaveMoneyModelDao  singleDao;
    /**
     * Opens this class's two files first, then starts the icon, record, alarm and user helpers in
     * that order. An exception from one step is not caught here and skips the steps after it.
     */
    public static void initDB(){
        initDbData();
        NewIconDBUtil.initDB();
        NewRecordDBUtil.initDB();
        AlarmDBUtil.initDB();
        DBUserUtil.initDB();
    }
    private static void initDbData() {
        SQLiteDatabase writableDatabase = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "new_data-db")
                .getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        dataDao = daoMaster.newSession().getNewSaveMoneyModelDao();


        SQLiteDatabase writableDatabase2 = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "new_single-db")
                .getWritableDatabase();
        DaoMaster daoMaste2 = new DaoMaster(writableDatabase2);
        singleDao = daoMaste2.newSession().getNewSingleSaveMoneyModelDao();
    }

    /**
     * Deletes single rows first, then NewSaveMoneyModel rows. Both sit in one try, so if the first
     * delete throws, the second never runs.
     */
    public static void clear(){
        try {
            singleDao.deleteAll();
            dataDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Empties only the single-row table.
     */
    public static void deleteItemAll(){
        try {

            singleDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Empties only the NewSaveMoneyModel table; single rows are left as they are.
     */
    public static void deleteDataAll(){
        try {

           dataDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * When the insert throws, the model gets the current epoch milliseconds as its itemid and one
     * retry. Both failures are only printed.
     */
    public static void insertData(NewSaveMoneyModel model){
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
     * Uses the same one-retry pattern as insertData, on the single-row table.
     */
    public static void insertSingleData(NewSingleSaveMoneyModel model){
        try {
            singleDao.insert(model);
        }catch (Exception e){
            try {
                model.setItemid(System.currentTimeMillis());
                singleDao.insert(model);
            }catch (Exception e2){
                e2.printStackTrace();
            }

            e.printStackTrace();
        }
    }
    public static void updateData(NewSaveMoneyModel model){
        try {
            dataDao.update(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does exactly what updateSingleData does: a key-based update of the single row.
     */
    public static void updateCancelSaveMoney(NewSingleSaveMoneyModel model){
        try {
            singleDao.update(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void updateSingleData(NewSingleSaveMoneyModel model){
        try {
           singleDao.update(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Deletes by the entity's key; single rows that share its CreatTime are not touched.
     */
    public static void deleteData(NewSaveMoneyModel model){

        try {
            dataDao.delete(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up stored rows with the model's itemid, saveTime and saveMoney and deletes only the
     * first. A copy that is not the loaded entity still works if those three fields match. When
     * nothing matches, nothing is deleted and no error is raised.
     */
    public static void deleteData(NewSingleSaveMoneyModel model){
        try {
            List<NewSingleSaveMoneyModel> list = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.Itemid.eq(model.getItemid()),
                            NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(model.getSaveTime()),
                            NewSingleSaveMoneyModelDao.Properties.SaveMoney.eq(model.getSaveMoney())
                            ).list();
            if (!list.isEmpty()){
                NewSingleSaveMoneyModel d = list.get(0);
                singleDao.delete(d);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the first single row whose UpdataTime equals time, with no order set, or null.
     */
    public static NewSingleSaveMoneyModel queryUpateTime(long time){
        try {
            List<NewSingleSaveMoneyModel> dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.UpdataTime.eq(time)).list();
            if (!dataList.isEmpty())
                return dataList.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the most recently updated row of a CreatTime group. If the group has UpdataTime
     * values 5, 9 and 7, descending order puts 9 first and that row is returned.
     */
    public static NewSingleSaveMoneyModel querySingleUpdataTime(long createTime){
        try {
            List<NewSingleSaveMoneyModel> dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(createTime))
                    .orderDesc(NewSingleSaveMoneyModelDao.Properties.UpdataTime).list();
            if (!dataList.isEmpty())
                return dataList.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the group's rows except those whose SaveTime equals createTime, by ascending
     * UpdataTime. The list starts empty and is replaced only on success, so an error yields an
     * empty list.
     */
    public static List<NewSingleSaveMoneyModel> querySingleCreateTime(long createTime){
        List<NewSingleSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(createTime),
                            NewSingleSaveMoneyModelDao.Properties.SaveTime.notEq(createTime)
                            )
                    .orderAsc(NewSingleSaveMoneyModelDao.Properties.UpdataTime).list();

        }catch (Exception e){
            e.printStackTrace();
        }
        return dataList;
    }
    /**
     * Keeps rows whose CreatTime and UpdataTime both equal creatTime and whose SaveTime equals its
     * decimal text, such as 42 and "42". Returns the one with the highest SaveTotalMoney, or null.
     */
    public static NewSingleSaveMoneyModel querySingleMaxTotalMoney(long creatTime){
        try {
            List<NewSingleSaveMoneyModel> dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                            NewSingleSaveMoneyModelDao.Properties.UpdataTime.eq(creatTime),
                            NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(creatTime+""))
                    .orderDesc(NewSingleSaveMoneyModelDao.Properties.SaveTotalMoney).list();
            if (!dataList.isEmpty())
                return dataList.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the whole CreatTime group, highest SaveTotalMoney first, or an empty list when none
     * match.
     */
    public static List<NewSingleSaveMoneyModel> querySingleAllTotalMoney(long creatTime){
        try {
            List<NewSingleSaveMoneyModel> dataList = singleDao.queryBuilder().where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime))
                    .orderDesc(NewSingleSaveMoneyModelDao.Properties.SaveTotalMoney).list();
            if (!dataList.isEmpty())
                return dataList;
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    /**
     * Returns the first row matching all three of creatTime, save time and money, or null.
     */
    public static NewSingleSaveMoneyModel querySingleSavaData(String time,String money,long creatTime){
        List<NewSingleSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                            NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(time),
                            NewSingleSaveMoneyModelDao.Properties.SaveMoney.eq(money)).list();
            if (!dataList.isEmpty()){
                return dataList.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * get(0) on an empty result throws IndexOutOfBoundsException. The catch prints it and the
     * method returns null.
     */
    public static NewSingleSaveMoneyModel querySingleSavaData2(String time,long creatTime){
        List<NewSingleSaveMoneyModel> dataList = new ArrayList<>();
        try {
            return (NewSingleSaveMoneyModel)singleDao.queryBuilder()
                        .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                                NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(time)
                        ).list().get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Runs the same three-field query as querySingleSavaData and returns the same row.
     */
    public static NewSingleSaveMoneyModel querySingleSavaData2(String time,String money,long creatTime){
        List<NewSingleSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                            NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(time),
                            NewSingleSaveMoneyModelDao.Properties.SaveMoney.eq(money)).list();
            if (!dataList.isEmpty()){
                return dataList.get(0);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns every single row with this itemid, in the order SQLite returns them, or an empty
     * list on error.
     */
    public static List<NewSingleSaveMoneyModel> querySingleItemId(long itemId){
        List<NewSingleSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.Itemid.eq(itemId)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Runs the same two-field lookup as querySingleSavaData2. An empty result throws inside the
     * try and ends as null.
     */
    public static NewSingleSaveMoneyModel querySingleSavaData(String time,long creatTime){
        List<NewSingleSaveMoneyModel> dataList = new ArrayList<>();
        try {
            return (NewSingleSaveMoneyModel)singleDao.queryBuilder()
                    .where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                            NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(time)).list().get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns rows of the given type whose Archive is the string "0", newest CreatTime first.
     */
    public static List<NewSaveMoneyModel> querySavaData(int type){
        List<NewSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = dataDao.queryBuilder()
                    .where(NewSaveMoneyModelDao.Properties.Type.eq(type),
                            NewSaveMoneyModelDao.Properties.Archive.eq("0"))
                    .orderDesc(NewSaveMoneyModelDao.Properties.CreatTime).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Works like the type query but filters on the given Archive string only, across all types.
     */
    public static List<NewSaveMoneyModel> querySavaData( String archive){
        List<NewSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = dataDao.queryBuilder()
                    .where(NewSaveMoneyModelDao.Properties.Archive.eq(archive))
                    .orderDesc(NewSaveMoneyModelDao.Properties.CreatTime).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Returns every NewSaveMoneyModel row, newest CreatTime first.
     */
    public static List<NewSaveMoneyModel> queryAllSavaList(){
        List<NewSaveMoneyModel> dataList = new ArrayList<>();
        try {
            dataList = dataDao.queryBuilder()
                    .orderDesc(NewSaveMoneyModelDao.Properties.CreatTime).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Returns all single rows, highest SaveTotalMoney first. A new empty list comes back on error.
     */
    public static List<NewSingleSaveMoneyModel> querySingleAll(){
        try {
            List<NewSingleSaveMoneyModel> list = singleDao.queryBuilder()
                    .orderDesc(NewSingleSaveMoneyModelDao.Properties.SaveTotalMoney).list();
            if (list != null){
                return list;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Matches CreatTime, not Itemid, and returns the first such row or null.
     */
    public static NewSaveMoneyModel queryItemIdData(long createTime){
        try {
            List<NewSaveMoneyModel> dataList = dataDao.queryBuilder()
                    .where(NewSaveMoneyModelDao.Properties.CreatTime.eq(createTime)).list();
            if (!dataList.isEmpty())
                return dataList.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Matches the Itemid column. With several matches the first is returned, and no order is set.
     */
    public static NewSaveMoneyModel queryItemId(long itemid){
        try {
            List<NewSaveMoneyModel> dataList = dataDao.queryBuilder()
                    .where(NewSaveMoneyModelDao.Properties.Itemid.eq(itemid)).list();
            if (!dataList.isEmpty())
                return dataList.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
