/*
 * Room entity for one row of save_item_data: a deposit of saveMoney from payAccountName into
 * inAccountName, filed under a plan. Room builds rows through the no-argument constructor and
 * fills the private fields by their setters. Code that creates a deposit can use the full
 * constructor instead, which Room ignores. The row joins its plan through itemLinkId, and shares
 * creatTime with the transfer records the deposit wrote.
 */
package com.jalneno.pigmoney.sqlroom.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One deposit into a savings plan, linked to the plan by itemLinkId.
 */
@Entity(tableName = "save_item_data")
public class SaveItemModel {

    /**
     * 0 on a new model: the insert then assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Shared with the transfer records the deposit wrote.
     */
    private long creatTime;
    /**
     * A long kept apart from creatTime; changing it leaves the link to the transfer records
     * untouched, because that link goes by creatTime.
     */
    private long updataTime;
    private String planName;
    /**
     * The deposit's time as text, stored beside the numeric creatTime and updataTime; its format
     * is whatever the caller writes.
     */
    private String time;
    private String details;
    private String payAccountName;
    private String inAccountName;
    /**
     * Stored as a double, so decimal amounts such as 0.1 are binary approximations in this column.
     */
    private double saveMoney;
    /**
     * SaveDataModel.itemLinkId of the plan.
     */
    private long itemLinkId;

    public SaveItemModel() {
    }

    /**
     * Argument order is the column order of save_item_data.
     */
    @Ignore
    public SaveItemModel(long id, long creatTime, long updataTime, String planName, String time, String details, String payAccountName, String inAccountName, double saveMoney, long itemLinkId) {
        this.id = id;
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.planName = planName;
        this.time = time;
        this.details = details;
        this.payAccountName = payAccountName;
        this.inAccountName = inAccountName;
        this.saveMoney = saveMoney;
        this.itemLinkId = itemLinkId;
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

    public long getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPayAccountName() {
        return payAccountName;
    }

    public void setPayAccountName(String payAccountName) {
        this.payAccountName = payAccountName;
    }

    public String getInAccountName() {
        return inAccountName;
    }

    public void setInAccountName(String inAccountName) {
        this.inAccountName = inAccountName;
    }

    public double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public long getItemLinkId() {
        return itemLinkId;
    }

    public void setItemLinkId(long itemLinkId) {
        this.itemLinkId = itemLinkId;
    }
}
