/*
 * Gives the rest of the app static access to account rows without holding a database reference.
 * Every public method first makes sure the shared AccountDao exists, building it from
 * AccountDatabase.getInstance with the GApp application instance, then forwards its arguments and
 * returns the DAO's result unchanged; none adds checks, caching or threading of its own.
 */
package com.jalneno.pigmoney.sqlroom;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.sqlroom.bean.SumAllMoney;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;

import java.util.List;

//数据库操作类
public class DBAccountUtil {
    /**
     * Null until the first call of any method; nothing here resets it, so later calls reuse the
     * same DAO.
     */
    private static AccountDao accountDao;

    /**
     * Called only while accountDao is null, so the database singleton is requested on first use.
     */
    private static void initDbData() {
        AccountDatabase dbHelper = AccountDatabase.getInstance(GApp.instance());
        accountDao = dbHelper.getDao();
    }

    /**
     * 添加数据
     */
    public static void insert(AccountModel model) {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.insert(model);
    }


    /**
     * 获取全部数据
     */
    public static List<AccountModel> getAll() {
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.getAll();
    }

    /**
     * 根据账户名获取数据
     */
    public static AccountModel findByName(String name) {
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.findByName(name);
    }

    /**
     * 根据账户名和图标获取数据
     */
    public static AccountModel findByNameIcon(String name,String icon) {
        if (accountDao == null) {
            initDbData();
        }
        // Name and icon are both forwarded and one model comes back, so the DAO decides what
        // happens when several rows share the pair.
        return accountDao.findByNameIcon(name,icon);
    }

    /**
     * 根据id获取数据
     */
    public static AccountModel findById(long id) {
        if (accountDao == null) {
            initDbData();
        }
        return accountDao.findById(id);
    }


    /**
     * 获取数据总金额
     */
    public static SumAllMoney sumMoney() {
        if (accountDao == null) {
            initDbData();
        }
        // The total arrives inside a SumAllMoney bean built by the DAO, not as a plain number.
        return accountDao.sumMoney();
    }


    /**
     * 修改数据
     */
    public static void update(AccountModel model) {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.update(model);
    }

    /**
     * 删除数据
     */
    public static void delete(AccountModel model) {
        if (accountDao == null) {
            initDbData();
        }
        accountDao.delete(model);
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
