/*
 * Holds one group's expense and income totals for the record lists. One constructor fills a day
 * group (time, week) and the other a month group (year, month). The fields of the other kind keep
 * their defaults, null or 0.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Expense and income totals of one day (time, week) or of one month (year, month) in the record
 * lists.
 */
public class RecordBean {

    private String time;
    private String week;
    private int year;
    private int month;
    private double payMoney;
    private double inMoney;

    public RecordBean(String time, String week, double payMoney, double inMoney) {
        this.time = time;
        this.week = week;
        this.payMoney = payMoney;
        this.inMoney = inMoney;
    }

    public RecordBean(int year, int month, double payMoney, double inMoney) {
        this.year = year;
        this.month = month;
        this.payMoney = payMoney;
        this.inMoney = inMoney;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public double getPayMoney() {
        return payMoney;
    }

    /**
     * The totals have setters, so a group can be created first and its sums changed later. The
     * date fields cannot change after construction.
     */
    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getInMoney() {
        return inMoney;
    }

    public void setInMoney(double inMoney) {
        this.inMoney = inMoney;
    }
}
