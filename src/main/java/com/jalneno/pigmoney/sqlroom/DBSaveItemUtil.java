/*
 * Static access point for save-item rows: each call lazily fetches the SaveItemDao from
 * SaveItemDatabase through GApp.instance() and then delegates. Results go back untouched, with no
 * validation, caching beyond the DAO itself, or threading added here.
 */
package com.jalneno.pigmoney.sqlroom;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.util.List;

//数据库操作类
public class DBSaveItemUtil {
    /**
     * The SaveItemDao. It is created on first use from
     * SaveItemDatabase and shared by all methods.
     */
    private static SaveItemDao saveItemDao;

    /**
     * Called from every method while saveItemDao is null.
     */
    private static void initDbData() {
        SaveItemDatabase dbHelper = SaveItemDatabase.getInstance(GApp.instance());
        saveItemDao = dbHelper.getDao();
    }

    /**
     * 添加数据
     */
    public static void insert(SaveItemModel model) {
        if (saveItemDao == null) {
            initDbData();
        }
        saveItemDao.insert(model);
    }

    /**
     * 修改数据
     */
    public static void update(SaveItemModel model) {
        if (saveItemDao == null) {
            initDbData();
        }
        saveItemDao.update(model);
    }

    /**
     * 删除数据
     */
    public static void delete(SaveItemModel model) {
        if (saveItemDao == null) {
            initDbData();
        }
        saveItemDao.delete(model);
    }

    /**
     * 获取全部数据
     */
    public static List<SaveItemModel> getAll() {
        if (saveItemDao == null) {
            initDbData();
        }
        return saveItemDao.getAll();
    }


    /**
     * 根据id获取数据
     */
    public static SaveItemModel findById(long id) {
        if (saveItemDao == null) {
            initDbData();
        }
        return saveItemDao.findById(id);
    }

    /**
     * 根据关联id获取数据
     */
    public static List<SaveItemModel> findItemLink(long link) {
        if (saveItemDao == null) {
            initDbData();
        }
        // A list is returned because a link id can match several items, unlike the single-model
        // findItemLink in DBSaveDataUtil.
        return saveItemDao.findItemLink(link);
    }

    /**
     * 根据创建时间获取数据
     */
    public static SaveItemModel findCreatTime(long creat) {
        if (saveItemDao == null) {
            initDbData();
        }
        // findCreatTime returns one model, while findCreatTimes below returns a list keyed by plan
        // name, time and saveMoney.
        return saveItemDao.findCreatTime(creat);
    }


    /**
     * 根据计划名、时间和金额获取数据
     */
    public static List<SaveItemModel> findCreatTimes(String planName,String time,double saveMoney) {
        if (saveItemDao == null) {
            initDbData();
        }
        // time is a String here, unlike the long creation time that findCreatTime takes.
        return saveItemDao.findCreatTimes(planName, time,saveMoney);
    }

    /**
     * 删除全部数据
     */
    public static void deleteAll() {
        if (saveItemDao == null) {
            initDbData();
        }
        saveItemDao.deleteAll();
    }

}
