/*
 * Room fills it from a query by matching result column names to the fields, so the query must
 * alias its columns recordType and totalMoney.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Sum of the record money of one record type.
 */
public class SumAllBean {

    private int recordType;
    private double totalMoney;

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
