/*
 * Room entity for save_money_data, one row per savings plan. Progress is saveMoney set against the
 * target totalMoney, and SaveDataDao.sumAllMoey adds both up over the plans with one archive
 * value. Deposits in save_item_data find their plan through itemLinkId, so that value must stay
 * fixed once deposits exist. payAccountName and inAccountName name AccountModel rows by text.
 * archive is a String, so queries compare it with "0" or "1" as text.
 */
package com.jalneno.pigmoney.sqlroom.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A savings plan. archive is "0" while active and "1" once archived.
 */
@Entity(tableName = "save_money_data")
public class SaveDataModel {

    /**
     * 0 on a new model: the insert then assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * creatTime is the value copied into itemLinkId. Deposits key on itemLinkId, so that field,
     * not creatTime, must stay stable.
     */
    private long creatTime;
    /**
     * The column is named updataTime exactly as spelled, and queries must use this name.
     */
    private long updataTime;
    private String planName;
    /**
     * SaveDataDao.findType matches this value together with archive. Its meaning is not defined in
     * this class.
     */
    private int type;
    private int dayNum;
    private int ratios;
    /**
     * The start and end dates are stored as text, unlike the long creatTime, so queries compare
     * them as strings and not as numbers.
     */
    private String startTime;
    private String endTime;
    private String iconName;
    private String details;
    private double startMoney;
    /**
     * 目标金额
     */
    private double totalMoney;
    /**
     * 已存金额, the sum of the plan's items.
     */
    private double saveMoney;
    /**
     * findType, findArchive and sumAllMoey all filter on an exact string match. A value other than
     * "0" or "1" therefore hides the plan from all three.
     */
    private String archive;
    /**
     * Both fields hold AccountModel.accountName values as text. No foreign key ties them, so a
     * renamed account is not followed.
     */
    private String payAccountName;
    private String inAccountName;
    private long saveLinkId;
    /**
     * The plan's creatTime; SaveItemModel.itemLinkId points to it.
     */
    private long itemLinkId;

    /**
     * Room calls this constructor and then the setters for each row it reads.
     */
    public SaveDataModel() {
    }

    /**
     * Argument order is the column order of save_money_data.
     */
    @Ignore
    public SaveDataModel(long id, long creatTime, long updataTime, String planName, int type, int dayNum, int ratios, String startTime, String endTime, String iconName, String details, double startMoney, double totalMoney, double saveMoney, String archive, String payAccountName, String inAccountName, long saveLinkId, long itemLinkId) {
        // With id 0 the insert assigns the key. The constructor takes nineteen arguments, with
        // longs, doubles and Strings next to each other, so a swap still compiles and stores
        // values in the wrong columns.
        this.id = id;
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.planName = planName;
        this.type = type;
        this.dayNum = dayNum;
        this.ratios = ratios;
        this.startTime = startTime;
        this.endTime = endTime;
        this.iconName = iconName;
        this.details = details;
        this.startMoney = startMoney;
        this.totalMoney = totalMoney;
        this.saveMoney = saveMoney;
        this.archive = archive;
        this.payAccountName = payAccountName;
        this.inAccountName = inAccountName;
        this.saveLinkId = saveLinkId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getRatios() {
        return ratios;
    }

    public void setRatios(int ratios) {
        this.ratios = ratios;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public double getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(double startMoney) {
        this.startMoney = startMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getSaveMoney() {
        return saveMoney;
    }

    /**
     * Room does not recompute this total. Adding or deleting a SaveItemModel of the plan also
     * needs this update to keep saveMoney equal to the sum of its deposits.
     */
    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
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

    public long getSaveLinkId() {
        return saveLinkId;
    }

    public void setSaveLinkId(long saveLinkId) {
        this.saveLinkId = saveLinkId;
    }

    /**
     * SaveDataDao.findItemLink queries this column and returns a single plan, so each plan needs
     * its own value.
     */
    public long getItemLinkId() {
        return itemLinkId;
    }

    public void setItemLinkId(long itemLinkId) {
        this.itemLinkId = itemLinkId;
    }
}
