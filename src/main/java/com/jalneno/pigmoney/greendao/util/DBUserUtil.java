/*
 * Wraps a UserBean DAO on the "user-account-db" file, opened through the shared GreenDBManager
 * helper; initDB must run first. Insert, update and delete catch nothing, so database errors reach
 * the caller, unlike in the query.
 */
package com.jalneno.pigmoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.DaoMaster;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.UserBeanDao;
import com.jalneno.pigmoney.greendao.updata.GreenDBManager;

import java.util.List;

public class DBUserUtil {
    private static UserBeanDao  dataDao;
    public static void initDB(){
        initDbData();
    }

    private static void initDbData() {
        SQLiteDatabase writableDatabase2 = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "user-account-db")
                .getWritableDatabase();
        DaoMaster daoMaste2 = new DaoMaster(writableDatabase2);
        dataDao = daoMaste2.newSession().getUserBeanDao();
    }

    public static void insertData(UserBean model){

            dataDao.insert(model);

    }

    public static void updateData(UserBean model){

            dataDao.update(model);

    }

    public static void deleteData(UserBean model){

            dataDao.delete(model);

    }

    public static void deleteData(){

        // Removes every stored user.
        dataDao.deleteAll();

    }

    /**
     * Returns the first row of an unordered query, so with more than one user which one comes back
     * is not fixed. Returns null when the table is empty or the query fails.
     */
    public static UserBean queryUser(){

        try {
            List<UserBean> modleList = dataDao.queryBuilder().list();
            if (!modleList.isEmpty()){
                return modleList.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
