/*
 * Room fills week and totalMoney from columns of the same names. week carries the weekday text of
 * RecordSingleModel.week, so there is at most one row per weekday.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Sum of the record money of one weekday (星期一 .. 星期日).
 */
public class SumWeekBean {

    private String week;
    private double totalMoney;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
