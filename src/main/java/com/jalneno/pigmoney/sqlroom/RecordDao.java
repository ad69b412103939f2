/*
 * Room DAO over the record_data table. It offers plain insert, update and delete of
 * RecordSingleModel, bulk renames, list queries, and aggregate queries that Room maps into small
 * sum beans. Most lists share one order, ltime then id, both descending, and the paged variants
 * add LIMIT and OFFSET on top of it. Every call except queryByIdSingle is synchronous, so callers
 * run them off the main thread unless the database allows main-thread queries.
 */
package com.jalneno.pigmoney.sqlroom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalneno.pigmoney.bean.RecordModle;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.bean.SumMonthBean;
import com.jalneno.pigmoney.sqlroom.bean.SumWeekBean;
import com.jalneno.pigmoney.sqlroom.bean.SumYearBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

import java.util.List;

import io.reactivex.Single;

/**
 * recordType: 1 expense, 2 income, 3 transfer out, 4 transfer in. Lists come newest first by the
 * record date ltime; a range [start, end) compares ltime in ms. Sums are SUM(money) AS totalMoney.
 */
@Dao
public interface RecordDao {

    @Insert
    void insert(RecordSingleModel model);

    /**
     * Matches the row by primary key; a model whose key is not in the table changes nothing.
     */
    @Update
    void update(RecordSingleModel model);

    /**
     * Deletes by primary key only; the model's other fields are not compared.
     */
    @Delete
    void delete(RecordSingleModel model);

    @Query("DELETE FROM record_data")
    void deleteAll();

    /**
     * Removes every row sharing this creatTime, for example both sides of a transfer.
     */
    @Query("DELETE FROM record_data WHERE creatTime = :creatTime")
    void deleteCreat(long creatTime);

    /**
     * Room expands the list into one bound parameter per id; an empty list deletes nothing.
     */
    @Query("DELETE FROM record_data WHERE id IN (:idList)")
    void deleteByIdList(List<Integer> idList);

    /**
     * Renames an account in every record and returns the number of rows changed, which is 0 when
     * the old name is absent.
     */
    @Query("UPDATE record_data SET accountName = :newName WHERE accountName = :oldName")
    int updateAccountName(String oldName, String newName);

    /**
     * Same rename, applied to the category title column.
     */
    @Query("UPDATE record_data SET title = :newName WHERE title = :oldName")
    int updateTitleName(String oldName, String newName);

    /**
     * Same rename, applied to the book column typeName.
     */
    @Query("UPDATE record_data SET typeName = :newName WHERE typeName = :oldName")
    int updateTypeName(String oldName, String newName);

    /**
     * id DESC breaks ties between records with equal ltime, so among them the higher id comes
     * first.
     */
    @Query("SELECT * FROM record_data ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> getAll();

    /**
     * Every record but those of the book typeName (the transfers).
     */
    @Query("SELECT * FROM record_data WHERE typeName != :typeName ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> getAllFilter(String typeName);

    /**
     * A page of size s at page n uses offset n * s. For example, pageSize 20 with offset 40
     * returns rows 41 to 60 in getAllFilter's order.
     */
    @Query("SELECT * FROM record_data WHERE typeName != :typeName ORDER BY ltime DESC, id DESC LIMIT :pageSize OFFSET :offset")
    List<RecordSingleModel> getPageFilter(String typeName, int pageSize, int offset);

    /**
     * The month is matched by the stored year and month columns, not by ltime.
     */
    @Query("SELECT * FROM record_data WHERE year = :year AND month = :month AND typeName != :typeName ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> findByTime(int year, int month, String typeName);

    @Query("SELECT * FROM record_data WHERE year = :year AND month = :month AND typeName != :typeName ORDER BY ltime DESC, id DESC LIMIT :pageSize OFFSET :offset")
    List<RecordSingleModel> findByPageTime(int year, int month, String typeName, int pageSize, int offset);

    /**
     * typeName is not filtered here, so transfers are included.
     */
    @Query("SELECT * FROM record_data WHERE accountName = :accountName ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> findAccountName(String accountName);

    @Query("SELECT * FROM record_data WHERE accountName = :accountName ORDER BY ltime DESC, id DESC LIMIT :pageSize OFFSET :offset")
    List<RecordSingleModel> findPageAccountName(String accountName, int pageSize, int offset);

    /**
     * Uses = on typeName, so a null typeName matches nothing, unlike the IS tests in findRepeat.
     */
    @Query("SELECT * FROM record_data WHERE typeName = :typeName AND year = :year AND month = :month ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> findTypeNameTime(String typeName, int year, int month);

    @Query("SELECT * FROM record_data WHERE typeName = :typeName ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> findTypeName(String typeName);

    @Query("SELECT * FROM record_data WHERE typeName = :typeName ORDER BY ltime DESC, id DESC LIMIT :pageSize OFFSET :offset")
    List<RecordSingleModel> findTypeNameAllTime(String typeName, int pageSize, int offset);

    /**
     * The range is half-open, so a record at exactly end falls into the next range.
     */
    @Query("SELECT * FROM record_data WHERE title = :title AND ltime >= :start AND ltime < :end AND recordType = :type ORDER BY ltime DESC, id DESC LIMIT :pageSize OFFSET :offset")
    List<RecordSingleModel> findBetweenTime(String title, long start, long end, int type, int pageSize, int offset);

    @Query("SELECT * FROM record_data WHERE title = :title AND ltime >= :start AND ltime < :end AND recordType = :type ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> findAllBetweenTime(String title, long start, long end, int type);

    /**
     * Overload of findBetweenTime that adds the typeName condition; Java picks it by its extra
     * leading String.
     */
    @Query("SELECT * FROM record_data WHERE typeName = :typeName AND title = :title AND ltime >= :start AND ltime < :end AND recordType = :type ORDER BY ltime DESC, id DESC LIMIT :pageSize OFFSET :offset")
    List<RecordSingleModel> findBetweenTime(String typeName, String title, long start, long end, int type, int pageSize, int offset);

    @Query("SELECT * FROM record_data WHERE typeName = :typeName AND title = :title AND ltime >= :start AND ltime < :end AND recordType = :type ORDER BY ltime DESC, id DESC")
    List<RecordSingleModel> findALLBetweenTime(String typeName, String title, long start, long end, int type);

    /**
     * The records written together (a transfer, its fee, a savings deposit) share creatTime.
     */
    @Query("SELECT * FROM record_data WHERE creatTime = :creatTime")
    List<RecordSingleModel> findCreatTime(long creatTime);

    /**
     * Records equal in every given field (IS: two NULLs count as equal).
     */
    @Query("SELECT * FROM record_data WHERE typeName IS :typeName AND title IS :title AND iconId IS :iconId AND time IS :time AND ltime = :ltime"
            + " AND accountName IS :accountName AND accountIcon IS :accountIcon AND details IS :details AND year = :year AND month = :month AND day = :day"
            + " AND recordType = :type AND money = :money")
    List<RecordSingleModel> findRepeat(String typeName, String title, String iconId, String time, long ltime, String accountName, String accountIcon, String details, int year, int month, int day, int type, double money);

    /**
     * The same test as findRepeat without ltime, so records that differ only in ltime still count
     * as repeats. money is compared as an exact double.
     */
    @Query("SELECT * FROM record_data WHERE typeName IS :typeName AND title IS :title AND iconId IS :iconId AND time IS :time"
            + " AND accountName IS :accountName AND accountIcon IS :accountIcon AND details IS :details AND year = :year AND month = :month AND day = :day"
            + " AND recordType = :type AND money = :money")
    List<RecordSingleModel> findRepeatTow(String typeName, String title, String iconId, String time, String accountName, String accountIcon, String details, int year, int month, int day, int type, double money);

    /**
     * Returns a single row: the first that the query yields when several match, and null when none
     * does.
     */
    @Query("SELECT * FROM record_data WHERE creatTime = :creatTime AND recordType = :type")
    RecordSingleModel findCreatType(long creatTime, int type);

    /**
     * Also single-row; money must equal the stored double exactly, and = on the text columns never
     * matches NULL.
     */
    @Query("SELECT * FROM record_data WHERE title = :title AND typeName = :typeName AND accountName = :accountName AND money = :money AND recordType = :type")
    RecordSingleModel findMultiCondition(String title, String typeName, String accountName, double money, int type);

    @Query("SELECT * FROM record_data WHERE id = :id")
    RecordSingleModel findId(long id);

    /**
     * Runs on subscription; when no row matches, Room signals an EmptyResultSetException through
     * onError instead of a null.
     */
    @Query("SELECT * FROM record_data WHERE id = :id")
    Single<RecordSingleModel> queryByIdSingle(long id);

    /**
     * Per month and record type of one year.
     */
    @Query("SELECT year, month, recordType, SUM(money) AS totalMoney FROM record_data WHERE year = :year GROUP BY month, recordType ORDER BY month")
    List<SumMonthBean> getTypeSumMoney(int year);

    /**
     * Only months with at least one record of the type get a row, so callers filling twelve slots
     * must place rows by their month, not by list index.
     */
    @Query("SELECT year, month, recordType, SUM(money) AS totalMoney FROM record_data WHERE year = :year AND recordType = :type GROUP BY month ORDER BY month")
    List<SumMonthBean> getMonthSumMoney(int year, int type);

    @Query("SELECT year, month, recordType, SUM(money) AS totalMoney FROM record_data WHERE typeName = :typeName AND year = :year AND recordType = :type GROUP BY month ORDER BY month")
    List<SumMonthBean> getTypeMonthSumMoney(String typeName, int year, int type);

    /**
     * One row per year that has records of the type, oldest year first.
     */
    @Query("SELECT year, SUM(money) AS totalMoney FROM record_data WHERE recordType = :type GROUP BY year ORDER BY year")
    List<SumYearBean> getYearSumMoney(int type);

    /**
     * Grouped by the year column but filtered by ltime, so a range that crosses a year boundary
     * yields one row per year.
     */
    @Query("SELECT year, SUM(money) AS totalMoney FROM record_data WHERE ltime >= :start AND ltime < :end AND recordType = :type GROUP BY year ORDER BY year")
    List<SumYearBean> getIntervalSumMoney(int type, long start, long end);

    @Query("SELECT year, SUM(money) AS totalMoney FROM record_data WHERE typeName = :typeName AND recordType = :type GROUP BY year ORDER BY year")
    List<SumYearBean> getTyoeYearSumMoney(String typeName, int type);

    /**
     * Its parameter order differs from the other overload: here type comes last, there it comes
     * first.
     */
    @Query("SELECT year, SUM(money) AS totalMoney FROM record_data WHERE typeName = :typeName AND ltime >= :start AND ltime < :end AND recordType = :type GROUP BY year ORDER BY year")
    List<SumYearBean> getIntervalSumMoney(String typeName, long start, long end, int type);

    /**
     * One row per recordType present; a type with no records is absent rather than zero.
     */
    @Query("SELECT recordType, SUM(money) AS totalMoney FROM record_data GROUP BY recordType")
    List<SumAllBean> getAllTypeSumMoney();

    @Query("SELECT recordType, SUM(money) AS totalMoney FROM record_data WHERE typeName = :typeName GROUP BY recordType")
    List<SumAllBean> getTypeNameSumMoney(String typeName);

    /**
     * Per weekday (星期一 .. 星期日) of a week range.
     */
    @Query("SELECT week, SUM(money) AS totalMoney FROM record_data WHERE ltime >= :start AND ltime < :end AND recordType = :type GROUP BY week")
    List<SumWeekBean> getWeekSumMoney(long start, long end, int type);

    /**
     * Days with no records get no row, so callers place rows by their week value, not by list
     * index.
     */
    @Query("SELECT week, SUM(money) AS totalMoney FROM record_data WHERE typeName = :typeName AND ltime >= :start AND ltime < :end AND recordType = :type GROUP BY week")
    List<SumWeekBean> getTypeWeekSumMoney(String typeName, long start, long end, int type);

    /**
     * Per title (category), largest sum first; size is the number of records.
     */
    @Query("SELECT title, iconId, SUM(money) AS totalMoney, COUNT(*) AS size FROM record_data WHERE ltime >= :start AND ltime < :end AND recordType = :type GROUP BY title ORDER BY totalMoney DESC")
    List<RecordModle> getTitleSumMoney(long start, long end, int type);

    /**
     * iconId is not grouped, so SQLite takes it from one of the title's rows.
     */
    @Query("SELECT title, iconId, SUM(money) AS totalMoney, COUNT(*) AS size FROM record_data WHERE typeName = :typeName AND ltime >= :start AND ltime < :end AND recordType = :type GROUP BY title ORDER BY totalMoney DESC")
    List<RecordModle> getTypeTitleSumMoney(String typeName, long start, long end, int type);

    /**
     * One row: the total of the range (0 when it holds no record).
     */
    @Query("SELECT recordType, SUM(money) AS totalMoney FROM record_data WHERE ltime >= :start AND ltime < :end AND recordType = :type")
    SumAllBean getAllBetweenSumMoney(long start, long end, int type);

    /**
     * Same single-row total restricted to one book; an empty range again gives one row.
     */
    @Query("SELECT recordType, SUM(money) AS totalMoney FROM record_data WHERE typeName = :typeName AND ltime >= :start AND ltime < :end AND recordType = :type")
    SumAllBean getAllTypeBetweenSumMoney(String typeName, long start, long end, int type);
}
