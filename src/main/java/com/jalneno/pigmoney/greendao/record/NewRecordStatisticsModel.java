/*
 * Plain data holder for one row of NEW_RECORD_STATISTICS_MODEL, with separate pay and income
 * totals stored as text. The date is kept several ways at once: as int year, month and day, a time
 * string, a week string and an int weekNum. Nothing here keeps them consistent, so whoever sets
 * one must set the others. There are two constructors, one taking the key and one leaving it null.
 */
package com.jalneno.pigmoney.greendao.record;

/**
 * Entity mapped to table "NEW_RECORD_STATISTICS_MODEL".
 * One row per day (time "yyyy-MM-dd") and name (e.g. an account); type is a Config.KEY_* value.
 */
public class NewRecordStatisticsModel {

    /**
     * Null when built with the keyless constructor.
     */
    private Long itemid;
    private long creatTime;
    private int year;
    private int month;
    private int day;
    private String week;
    private String time;
    private String name;
    private int type;
    /**
     * Totals are Strings, so adding to them needs parsing, and no format is enforced.
     */
    private String payMoney;
    private String incomeMoney;
    private int weekNum;

    public NewRecordStatisticsModel() {
    }

    /**
     * Takes every field in declaration order; year, month, day, type and weekNum are all int, so
     * the compiler cannot catch two of them swapped.
     */
    public NewRecordStatisticsModel(Long itemid, long creatTime, int year, int month, int day, String week, String time, String name, int type, String payMoney, String incomeMoney, int weekNum) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.time = time;
        this.name = name;
        this.type = type;
        this.payMoney = payMoney;
        this.incomeMoney = incomeMoney;
        this.weekNum = weekNum;
    }

    /**
     * Same as the full constructor minus itemid, which therefore stays null; arguments keep the
     * same order, so creatTime comes first.
     */
    public NewRecordStatisticsModel(long creatTime, int year, int month, int day, String week, String time, String name, int type, String payMoney, String incomeMoney, int weekNum) {
        this.creatTime = creatTime;
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.time = time;
        this.name = name;
        this.type = type;
        this.payMoney = payMoney;
        this.incomeMoney = incomeMoney;
        this.weekNum = weekNum;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }
}
