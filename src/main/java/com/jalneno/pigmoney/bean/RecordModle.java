/*
 * Mutable row of an aggregate query plus one display field. Room fills title, iconId, totalMoney
 * and size by their setters, while the @Ignore on details means Room neither reads nor writes it.
 * compareTo lets a list of these be sorted by total money.
 */
package com.jalneno.pigmoney.bean;

import androidx.room.Ignore;

/**
 * Per-title sum of the records in a time range (RecordDao.getTitleSumMoney): size is the number
 * of records. details is not a column: the statistics screens fill it in.
 */
public class RecordModle implements Comparable<RecordModle> {

    private String title;
    private String iconId;
    private double totalMoney;
    private int size;
    @Ignore
    private String details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * 按金额升序
     */
    @Override
    public int compareTo(RecordModle o) {
        // Double.compare orders by numeric value and also orders NaN and -0.0 consistently; with
        // totals 30.0 and 12.5, the 12.5 row sorts first, so Collections.sort puts the smallest
        // total first and a reversed sort the largest.
        return Double.compare(totalMoney, o.totalMoney);
    }
}
