package com.jalneno.pigmoney.sqlroom;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.util.List;

//数据库操作类
public class DBSaveItemUtil {
    /**
     * Holds a SaveItemDao under the name accountDao. It is created on first use from
     * SaveItemDatabase and shared by all methods.
     */
    private static SaveItemDao accountDao;

    private static void initDbData() {
        SaveItemDatabase dbHelper = SaveItemDatabase.getInstance(GApp.instance());
        accountDao = dbHelper.getDao();
    }

    /**
     * 添加数据
     */
    public static void insert(SaveItemModel user) {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.insert(user);
    }

    /**
     * 修改数据
     */
    public static void update(SaveItemModel user) {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.update(user);
    }

    /**
     * 删除数据
     */
    public static void delete(SaveItemModel user) {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.delete(user);
    }

    /**
     * 获取全部数据
     */
    public static List<SaveItemModel> getAll() {
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.getAll();
    }


    /**
     * 根据id获取数据
     */
    public static SaveItemModel findById(long id) {
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.findById(id);
    }

    /**
     * 根据关联id获取数据
     */
    public static List<SaveItemModel> findItemLink(long link) {
        // Returns a list for one link id, unlike DBSaveDataUtil.findItemLink, which returns one
        // model.
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.findItemLink(link);
    }

    /**
     * 根据创建时间获取数据
     */
    public static SaveItemModel findCreatTime(long creat) {
        // Returns one model. findCreatTimes below returns a list matched on plan name, time string
        // and amount.
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.findCreatTime(creat);
    }


    /**
     * 根据计划名、时间和金额获取数据
     */
    public static List<SaveItemModel> findCreatTimes(String planName,String time,double saveMoney) {
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.findCreatTimes(planName, time,saveMoney);
    }

    /**
     * 删除全部数据
     */
    public static void deleteAll() {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.deleteAll();
    }

}
