/*
 * Exposes record storage as static calls over a RecordDao taken lazily from RecordDatabase. Each
 * method checks the shared recordDao, builds it on first use, then forwards its arguments,
 * returning the DAO's list, single model, aggregate bean or count as is. Many list queries come in
 * pairs: one returns every match, and a twin adds pageSize and offset for paging. A few methods
 * supply Config.TYPE_TRANSFER themselves instead of taking a type from the caller, so their
 * results depend on how the DAO queries use that constant.
 */
package com.jalneno.pigmoney.sqlroom;

import com.jalneno.pigmoney.bean.RecordModle;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.bean.SumMonthBean;
import com.jalneno.pigmoney.sqlroom.bean.SumWeekBean;
import com.jalneno.pigmoney.sqlroom.bean.SumYearBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

import io.reactivex.Single;

import java.util.List;

//数据库操作类
public class DBRecordUtil {
    /**
     * Shared by all static methods; stays null until the first call and is never reset here.
     */
    private static RecordDao recordDao;

    /**
     * Gets the RecordDatabase singleton through GApp.instance() and caches its DAO; runs only
     * while recordDao is null.
     */
    private static void initDbData() {
        RecordDatabase dbHelper = RecordDatabase.getInstance(GApp.instance());
        recordDao = dbHelper.getDao();
    }
    /**
     * 添加数据
     */
    public static void insert(RecordSingleModel model) {
        if (recordDao == null) {
            initDbData();
        }
        recordDao.insert(model);
    }


    /**
     * 获取全部数据
     */
    public static List<RecordSingleModel> getAll() {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getAll();
    }


    /**
     * 获取全部数据
     */
    public static List<RecordSingleModel> getAllFilter() {
        if (recordDao == null) {
            initDbData();
        }
        // Unlike getAll, this passes Config.TYPE_TRANSFER as a type argument, and the DAO query
        // decides how rows of that type are treated.
        return recordDao.getAllFilter(Config.TYPE_TRANSFER);
    }


    /**
     * 获取全部分页数据
     */
    public static List<RecordSingleModel> getPageFilter(int pageSize, int offset) {
        if (recordDao == null) {
            initDbData();
        }
        // Paged form of getAllFilter. pageSize and offset reach the DAO unchanged with no range
        // check, so a caller wanting the third page of 20 must pass offset 40 itself.
        return recordDao.getPageFilter(Config.TYPE_TRANSFER,pageSize,offset);
    }


    /**
     * 根据以时间获取数据
     */
    public static List<RecordSingleModel> findByTime(int year, int moth) {
        if (recordDao == null) {
            initDbData();
        }
        // The month comes in the parameter named moth and goes to the DAO with year and
        // Config.TYPE_TRANSFER; findByPageTime adds paging to the same lookup.
        return recordDao.findByTime(year, moth,Config.TYPE_TRANSFER);
    }


    /**
     * 根据以时间获取分页数据
     */
    public static List<RecordSingleModel> findByPageTime(int year, int moth, int pageSize, int offset) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findByPageTime(year, moth,Config.TYPE_TRANSFER,pageSize,offset);
    }

    /**
     * 根据账户名获取数据
     */
    public static List<RecordSingleModel> findAccountName(String accountName) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findAccountName(accountName);
    }

    /**
     * 根据账户名获取分页数据
     */
    public static List<RecordSingleModel> findPageAccountName(String accountName,  int pageSize, int offset) {
        if (recordDao == null) {
            initDbData();
        }
        // Paged counterpart of findAccountName; the account name is forwarded as given, with no
        // trimming or null check.
        return recordDao.findPageAccountName(accountName,pageSize,offset);
    }


    /**
     * 根据以类型和时间获取数据
     */
    public static List<RecordSingleModel> findTypeNameTime(String typeName, int year, int moth) {
        if (recordDao == null) {
            initDbData();
        }
        // Combines a type name with year and month; unlike findByTime, no Config.TYPE_TRANSFER
        // value is added.
        return recordDao.findTypeNameTime(typeName, year, moth);
    }

    /**
     * 根据以类型获取数据
     */
    public static List<RecordSingleModel> findTypeName(String typeName) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findTypeName(typeName);
    }

    /**
     * 根据以类型获取分页数据
     */
    public static List<RecordSingleModel> findTypeNameAllTime(String typeName, int pageSize, int offset) {
        if (recordDao == null) {
            initDbData();
        }
        // Paged counterpart of findTypeName, forwarding pageSize and offset with the type name.
        return recordDao.findTypeNameAllTime(typeName, pageSize, offset);
    }

    /**
     * 查询时间区间内的分页数据
     * @param title 标题
     * @param startime 开始时间
     * @param endtime  结束时间
     * @param pageSize 加载分页数
     * @param offset 跳过数
     */
    public static List<RecordSingleModel> findBetweenTime(String title ,long startime, long endtime , int type, int pageSize, int offset) {
        if (recordDao == null) {
            initDbData();
        }
        // Here type is an int chosen by the caller rather than Config.TYPE_TRANSFER; the start and
        // end values go through untouched.
        return recordDao.findBetweenTime(title,startime,endtime,type,pageSize,offset);
    }

    /**
     * 查询时间区间内的数据
     * @param title 标题
     * @param startime 开始时间
     * @param endtime  结束时间
     */
    public static List<RecordSingleModel> findAllBetweenTime(String title ,long startime, long endtime ,int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findAllBetweenTime(title,startime,endtime,type);
    }

    /**
     * 查询时间区间内的分页数据
     * @param typeName 标题类型
     * @param title 标题
     * @param startime 开始时间
     * @param endtime  结束时间
     * @param pageSize 加载分页数
     * @param offset 跳过数
     */
    public static List<RecordSingleModel> findBetweenTime(String typeName,String title ,long startime, long endtime ,int type, int pageSize, int offset) {
        if (recordDao == null) {
            initDbData();
        }
        // Overload of the paged findBetweenTime taking typeName before title; both are plain
        // Strings, so only their order at the call site tells them apart.
        return recordDao.findBetweenTime(typeName,title,startime,endtime,type,pageSize,offset);
    }

    /**
     * 查询时间区间内的全部数据
     * @param typeName 标题类型
     * @param title 标题
     * @param startime 开始时间
     * @param endtime  结束时间
     */
    public static List<RecordSingleModel> findALLBetweenTime(String typeName,String title ,long startime, long endtime ,int type) {
        if (recordDao == null) {
            initDbData();
        }
        // Unpaged counterpart of the typeName overload above; its name differs from
        // findAllBetweenTime only in letter case.
        return recordDao.findALLBetweenTime(typeName,title,startime,endtime,type);
    }


    /**
     * 查询相同创建时间的数据
     */
    public static List<RecordSingleModel> findCreatTime(long creatTime) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findCreatTime(creatTime);
    }


    /**
     * 查询重复的数据
     */
    public static List<RecordSingleModel> findRepeat(String typeName, String title, String iconId, String time, long ltime, String accountName, String accountIcon, String details, int year, int month, int day, int type, double money) {
        if (recordDao == null) {
            initDbData();
        }
        // Forwards thirteen values, ltime among them, for the DAO's duplicate lookup;
        // findRepeatTow below takes the same values minus ltime.
        return recordDao.findRepeat(typeName, title, iconId, time, ltime, accountName, accountIcon, details, year, month, day, type, money);
    }


    /**
     * 查询重复的数据
     */
    public static List<RecordSingleModel> findRepeatTow(String typeName, String title, String iconId, String time, String accountName, String accountIcon, String details, int year, int month, int day, int type, double money) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findRepeatTow(typeName, title, iconId, time, accountName, accountIcon, details, year, month, day, type, money);
    }


    /**
     * 根据创建时间和类型查询数据
     */
    public static RecordSingleModel findCreatType(long creatTime, int type) {
        if (recordDao == null) {
            initDbData();
        }
        // Returns one model for a creation time and type pair, whereas findCreatTime returns a
        // list for the creation time alone.
        return recordDao.findCreatType(creatTime, type);
    }


    /**
     * 根据多个条件查询
     */
    public static RecordSingleModel findMultiCondition(String title, String typeName, String accountName, double money, int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findMultiCondition(title, typeName, accountName, money, type);
    }


    /**
     * 根据id获取数据
     */
    public static RecordSingleModel findId(long id) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.findId(id);
    }

    /**
     * 根据特定ID查询单条记录
     * @param recordId 记录ID
     * @return 单条记录的Single
     */
    public static Single<RecordSingleModel> queryByIdSingle(long recordId) {
        if (recordDao == null) {
            initDbData();
        }
        // The null check and DAO setup run when this method is called, not when the returned
        // Single is subscribed; the Single itself comes straight from the DAO.
        return recordDao.queryByIdSingle(recordId);
    }


    /**
     * 根据年份分组获取类型数据
     */
    public static List<SumMonthBean> getTypeSumMoney(int year) {
        if (recordDao == null) {
            initDbData();
        }
        // Takes only a year, while getMonthSumMoney adds a type and getTypeMonthSumMoney also a
        // typeName; all three return SumMonthBean lists built by the DAO.
        return recordDao.getTypeSumMoney(year);
    }


    /**
     * 根据类型和年份分组获取数据总金额
     */
    public static List<SumMonthBean> getMonthSumMoney(int year,int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getMonthSumMoney(year,type);
    }


    /**
     * 根据类型和年份分组获取数据总金额
     */
    public static List<SumMonthBean> getTypeMonthSumMoney(String typeName, int year, int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getTypeMonthSumMoney(typeName, year, type);
    }

    /**
     * 获取按年份统计的金额
     */
    public static List<SumYearBean> getYearSumMoney(int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getYearSumMoney(type);
    }

    /**
     * 获取某个时间区间的金额
     */
    public static List<SumYearBean> getIntervalSumMoney(int type, long start ,long end) {
        if (recordDao == null) {
            initDbData();
        }
        // Argument order differs between the two getIntervalSumMoney overloads: here type comes
        // first, while in the typeName overload it comes last, after start and end.
        return recordDao.getIntervalSumMoney(type,start,end);
    }

    /**
     * 获取某类型按年份统计的金额
     */
    public static List<SumYearBean> getTyoeYearSumMoney(String typeName,int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getTyoeYearSumMoney(typeName,type);
    }

    /**
     * 获取时间在开始到结束之间并且类型是type的所有数据
     */
    public static List<SumYearBean> getIntervalSumMoney(String typeName,long start ,long end,int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getIntervalSumMoney(typeName,start,end,type);
    }

    /**
     * 获取所有类型的统计
     */
    public static List<SumAllBean> getAllTypeSumMoney() {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getAllTypeSumMoney();
    }

    /**
     * 获取单类型的统计
     */
    public static List<SumAllBean> getTypeNameSumMoney(String typeName) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getTypeNameSumMoney(typeName);
    }

    /**
     * 获取某个时间区间按天的金额
     */
    public static List<SumWeekBean> getWeekSumMoney(long start ,long end, int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getWeekSumMoney(start,end,type);
    }

    /**
     * 获取某类型某个时间区间按天的金额
     */
    public static List<SumWeekBean> getTypeWeekSumMoney(String typeName, long start ,long end, int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getTypeWeekSumMoney(typeName,start,end,type);
    }

    /**
     * 获取某个时间区间按具体分类统计的金额
     */
    public static List<RecordModle> getTitleSumMoney(long start , long end, int type) {
        if (recordDao == null) {
            initDbData();
        }
        // Returns RecordModle from the app's bean package rather than a sqlroom bean, so these
        // per-title totals are read through that model.
        return recordDao.getTitleSumMoney(start,end,type);
    }


    /**
     * 获取某类型某个时间区间按具体分类统计的金额
     */
    public static List<RecordModle> getTypeTitleSumMoney(String typeName, long start , long end, int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getTypeTitleSumMoney(typeName,start,end,type);
    }

    /**
     * 获取某个时间区间总金额
     */
    public static SumAllBean getAllBetweenSumMoney(long start , long end, int type) {
        if (recordDao == null) {
            initDbData();
        }
        // Returns one SumAllBean for the range; getAllTypeBetweenSumMoney narrows the same total
        // with a typeName.
        return recordDao.getAllBetweenSumMoney(start,end,type);
    }


    /**
     * 获取某个具体类型的时间区间总金额
     */
    public static SumAllBean getAllTypeBetweenSumMoney(String typeName, long start , long end, int type) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.getAllTypeBetweenSumMoney(typeName,start,end,type);
    }

    /**
     * 修改数据
     */
    public static void update(RecordSingleModel model) {
        if (recordDao == null) {
            initDbData();
        }
        recordDao.update(model);
    }


    /**
     * 根据账户名修改数据
     */
    public static int updateAccountName(String oldAccountName,String newAccountName) {
        if (recordDao == null) {
            initDbData();
        }
        // The DAO's int result is passed back unchanged; updateTitleName and updateTypeName share
        // this shape and differ only in which name they replace.
        return recordDao.updateAccountName(oldAccountName,newAccountName);
    }

    /**
     * 根据标题名修改数据
     */
    public static int updateTitleName(String oldTitleName,String newTitleName) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.updateTitleName(oldTitleName,newTitleName);
    }

    /**
     * 根据类型名修改数据
     */
    public static int updateTypeName(String oldTypeName,String newTypeName) {
        if (recordDao == null) {
            initDbData();
        }
        return recordDao.updateTypeName(oldTypeName,newTypeName);
    }

    /**
     * 删除数据
     */
    public static void delete(RecordSingleModel model) {
        if (recordDao == null) {
            initDbData();
        }
        recordDao.delete(model);
    }




    /**
     * 根据创建时间删除数据
     */
    public static void deleteCreat(long creat) {
        if (recordDao == null) {
            initDbData();
        }
        // Deletes by a creation time value rather than by a model, unlike delete above.
        recordDao.deleteCreat(creat);
    }


    /**
     * 根据id批量删除数据
     */
    public static void deleteByIdList(List<Integer> idList) {
        if (recordDao == null) {
            initDbData();
        }
        // Ids arrive as List<Integer>, while findId and queryByIdSingle take long ids, so callers
        // convert before a batch delete.
        recordDao.deleteByIdList(idList);
    }


    /**
     * 删除全部数据
     */
    public static void deleteAll() {
        if (recordDao == null) {
            initDbData();
        }
        recordDao.deleteAll();
    }

}
