/*
 * Room entity for the record_data table, one row per bookkeeping record. The record date is kept
 * in several forms: ltime in ms for range queries, time as yyyy-MM-dd text, and year, month, day
 * and week as separate fields for grouping. All of them must describe the same day, because
 * different queries read different fields. recordLinkId, accountName and accountIcon copy the
 * account the record is booked on, and recordType decides how money is counted.
 */
package com.jalneno.pigmoney.sqlroom.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One bookkeeping record. recordType: 1 expense, 2 income, 3 transfer out, 4 transfer in.
 */
@Entity(tableName = "record_data")
public class RecordSingleModel {

    /**
     * 0 on a new model: the insert then assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * These are entry stamps, separate from the record date in ltime. A record entered today for a
     * day last week has a recent creatTime but an older ltime.
     */
    private long creatTime;
    private long updateTime;
    /**
     * linkId of the account the record is booked on.
     */
    private long recordLinkId;
    /**
     * Uses the four codes from the class comment. SumAllBean and SumMonthBean carry the same code
     * when totals are split by type.
     */
    private int recordType;
    private double money;
    /**
     * 账本名; transfers carry Config.TYPE_TRANSFER.
     */
    private String typeName;
    /**
     * 分类名
     */
    private String title;
    private String details;
    private String iconId;
    /**
     * The record date in ms; the time range queries compare it.
     */
    private long ltime;
    /**
     * The record date as yyyy-MM-dd.
     */
    private String time;
    /**
     * year, month and day repeat the date in time. For a time ending in "-03-05", month is 3 and
     * day is 5, so month runs 1 to 12 and is not 0-based.
     */
    private int year;
    /**
     * 1-12
     */
    private int month;
    private int day;
    /**
     * 星期一 .. 星期日
     */
    private String week;
    /**
     * The account's name and icon are copied in at booking time. Later changes to AccountModel do
     * not reach this row on their own.
     */
    private String accountName;
    private String accountIcon;

    /**
     * Room calls this constructor and then the setters for each row it reads.
     */
    public RecordSingleModel() {
    }

    /**
     * Argument order is the column order of record_data.
     */
    @Ignore
    public RecordSingleModel(long id, long creatTime, long updateTime, long recordLinkId, int recordType, double money, String typeName, String title, String details, String iconId, long ltime, String time, int year, int month, int day, String week, String accountName, String accountIcon) {
        // The constructor takes eighteen values, several of the same type (year, month and day are
        // all int). Swapping two of them still compiles and stores the values in the wrong
        // columns.
        this.id = id;
        this.creatTime = creatTime;
        this.updateTime = updateTime;
        this.recordLinkId = recordLinkId;
        this.recordType = recordType;
        this.money = money;
        this.typeName = typeName;
        this.title = title;
        this.details = details;
        this.iconId = iconId;
        this.ltime = ltime;
        this.time = time;
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.accountName = accountName;
        this.accountIcon = accountIcon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getRecordLinkId() {
        return recordLinkId;
    }

    public void setRecordLinkId(long recordLinkId) {
        this.recordLinkId = recordLinkId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public long getLtime() {
        return ltime;
    }

    public void setLtime(long ltime) {
        this.ltime = ltime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountIcon() {
        return accountIcon;
    }

    public void setAccountIcon(String accountIcon) {
        this.accountIcon = accountIcon;
    }
}
