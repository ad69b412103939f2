/*
 * Routes save-plan data operations through one SaveDataDao obtained from SaveDatabase via
 * GApp.instance(). Every public method checks the static field, creates it on first use, and
 * forwards its arguments, returning the DAO's result as is. sumAllMoey and findArchive take the
 * archive value as a String, and findType pairs that String with an int saveType.
 */
package com.jalneno.pigmoney.sqlroom;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.sqlroom.bean.SumSaveBean;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;

import java.util.List;

//数据库操作类
public class DBSaveDataUtil {
    /**
     * The SaveDataDao. It is built on first use and shared by every
     * static method.
     */
    private static SaveDataDao saveDataDao;

    /**
     * Runs only while saveDataDao is null; each method calls it before touching the DAO.
     */
    private static void initDbData() {
        SaveDatabase dbHelper = SaveDatabase.getInstance(GApp.instance());
        saveDataDao = dbHelper.getDao();
    }

    /**
     * 添加数据
     */
    public static void insert(SaveDataModel model) {
        if (saveDataDao == null) {
            initDbData();
        }
        saveDataDao.insert(model);
    }

    /**
     * 修改数据
     */
    public static void update(SaveDataModel model) {
        if (saveDataDao == null) {
            initDbData();
        }
        saveDataDao.update(model);
    }

    /**
     * 删除数据
     */
    public static void delete(SaveDataModel model) {
        if (saveDataDao == null) {
            initDbData();
        }
        saveDataDao.delete(model);
    }

    /**
     * 获取全部数据
     */
    public static List<SaveDataModel> getAll() {
        if (saveDataDao == null) {
            initDbData();
        }
        return saveDataDao.getAll();
    }


    /**
     * 根据id获取数据
     */
    public static SaveDataModel findById(long id) {
        if (saveDataDao == null) {
            initDbData();
        }
        return saveDataDao.findById(id);
    }


    /**
     * 根据关联id获取数据
     */
    public static SaveDataModel findItemLink(long id) {
        if (saveDataDao == null) {
            initDbData();
        }
        // Looks up by a link id and returns one model, whereas DBSaveItemUtil.findItemLink returns
        // a list for its link lookup.
        return saveDataDao.findItemLink(id);
    }

    /**
     * 根据创建时间、计划名和图标获取数据
     */
    public static List<SaveDataModel> findCreateTime(long creat,String planName,String iconName) {
        if (saveDataDao == null) {
            initDbData();
        }
        // Matches on creation time together with plan name and icon name; the DAO's list is
        // returned unchanged.
        return saveDataDao.findCreateTime(creat,planName,iconName);
    }


    /**
     * 根据类型获取数据
     */
    public static List<SaveDataModel> findType(int saveType,String archive) {
        if (saveDataDao == null) {
            initDbData();
        }
        return saveDataDao.findType(saveType,archive);
    }


    /**
     * 统计数据
     */
    public static SumSaveBean sumAllMoey(String archive) {
        if (saveDataDao == null) {
            initDbData();
        }
        // Returns the DAO's SumSaveBean for the given archive value instead of a plain number.
        return saveDataDao.sumAllMoey(archive);
    }


    /**
     * 根据归档状态获取数据
     */
    public static List<SaveDataModel> findArchive(String archive) {
        if (saveDataDao == null) {
            initDbData();
        }
        return saveDataDao.findArchive(archive);
    }



    /**
     * 删除全部数据
     */
    public static void deleteAll() {
        if (saveDataDao == null) {
            initDbData();
        }
        saveDataDao.deleteAll();
    }

}
