/*
 * Static helpers over the NewIconModel table in "new_record-db4", the same file GreenDBManager
 * opens for its icon session. Lookups filter on a name plus an int type and mostly sort by
 * ascending itemid, so the first match has the lowest itemid. initDB must run before any other
 * call. Errors are printed and turned into false, null or an empty list.
 */
package com.jalneno.pigmoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.DaoMaster;
import com.jalneno.pigmoney.greendao.NewIconModelDao;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.updata.GreenDBManager;

import java.util.ArrayList;
import java.util.List;

public class NewIconDBUtil {

    /**
     * Set only by initDbData; null until initDB runs.
     */
    private static NewIconModelDao  iconModel;

    public static void initDB(){
        initDbData();
    }

    private static void initDbData() {
        SQLiteDatabase writableDatabase = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "new_record-db4")
                .getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        iconModel = daoMaster.newSession().getNewIconModelDao();
    }

    /**
     * On failure the itemid becomes the current epoch milliseconds and one more insert is tried.
     * The model keeps that itemid either way.
     */
    public static void insertData(NewIconModel model){
        try {
            iconModel.insert(model);
        }catch (Exception e){
            try {
                model.setItemid(System.currentTimeMillis());
                iconModel.insert(model);
            }catch (Exception e2){
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }
    /**
     * Deletes every icon row of every type.
     */
    public static void clear(){
        try {
            iconModel.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void updateData(NewIconModel model){
        try {
            iconModel.update(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void deleteData(NewIconModel model){
        try {
            iconModel.delete(model);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * True when any row has this name and type. A failed query also gives false, so absence and
     * error look the same to the caller.
     */
    public static boolean isExit(String name,int type){
        try {
            List<NewIconModel> list = iconModel.queryBuilder()
                    .where(NewIconModelDao.Properties.Name.eq(name),
                            NewIconModelDao.Properties.Type.eq(type))
                    .list();
            if (!list.isEmpty()){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Returns every row with this name and type, lowest itemid first, or a new empty list when
     * none match.
     */
    public static List<NewIconModel> queryName(String name, int type){
        try {
            List<NewIconModel> list = iconModel.queryBuilder()
                    .where(NewIconModelDao.Properties.Name.eq(name),
                            NewIconModelDao.Properties.Type.eq(type))
                    .orderAsc(NewIconModelDao.Properties.Itemid)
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
     * Runs the same query as queryName but returns only its first row, the lowest itemid, or null.
     */
    public static NewIconModel queryName2(String name, int type){
        try {
            List<NewIconModel> list = iconModel.queryBuilder()
                    .where(NewIconModelDao.Properties.Name.eq(name),
                            NewIconModelDao.Properties.Type.eq(type))
                    .orderAsc(NewIconModelDao.Properties.Itemid)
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
     * Gives the same answer as isExit; the ordering clause has no effect on whether the list is
     * empty.
     */
    public static boolean isContainName(String name, int type){
        try {
            return !iconModel.queryBuilder()
                    .where(NewIconModelDao.Properties.Name.eq(name),
                            NewIconModelDao.Properties.Type.eq(type))
                    .orderAsc(NewIconModelDao.Properties.Itemid)
                    .list().isEmpty();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * The two conditions are joined with AND, so their order does not matter: the result equals
     * queryName2(titleName, bottomType).
     */
    public static NewIconModel getIconModel(String titleName, int bottomType) {
        try {
            List<NewIconModel> list = iconModel.queryBuilder()
                    .where(NewIconModelDao.Properties.Type.eq(bottomType),
                            NewIconModelDao.Properties.Name.eq(titleName))
                    .orderAsc(NewIconModelDao.Properties.Itemid)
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
     * Returns all icons of one type by ascending itemid.
     */
    public static List<NewIconModel> queryAll(int type){
        try {
            List<NewIconModel> list = iconModel.queryBuilder()
                    .where(NewIconModelDao.Properties.Type.eq(type))
                    .orderAsc(NewIconModelDao.Properties.Itemid)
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
     * No order clause, so rows come in whatever order SQLite returns them.
     */
    public static List<NewIconModel> queryAll(){
        try {
            List<NewIconModel> list = iconModel.queryBuilder()
                    .list();
            if (!list.isEmpty()){
                return list;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
