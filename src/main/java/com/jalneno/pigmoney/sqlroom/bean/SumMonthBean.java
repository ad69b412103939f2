/*
 * Holds one row of a per-month sum. year and month identify the month, recordType uses the codes
 * of RecordSingleModel, and totalMoney is the sum. Room fills each field from the result column
 * with the same name.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Sum of the record money of one month (and record type).
 */
public class SumMonthBean {

    private int year;
    private int month;
    private int recordType;
    private double totalMoney;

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

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
