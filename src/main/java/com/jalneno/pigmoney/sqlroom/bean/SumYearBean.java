/*
 * Room fills year and totalMoney from result columns of the same names, and year holds the value
 * of RecordSingleModel.year.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Sum of the record money of one year.
 */
public class SumYearBean {

    private int year;
    private double totalMoney;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
