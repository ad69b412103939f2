/*
 * Room entity for the account_data table. Room maps each private field to a column through its
 * getter and setter pair. It builds rows with the public no-argument constructor, while the
 * @Ignore constructor sets every column in one call. money is the live balance and initMoney the
 * starting balance.
 */
package com.jalneno.pigmoney.sqlroom.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An account (cash, card, ...) with its current balance. Records and savings items refer to it
 * by accountName.
 */
@Entity(tableName = "account_data")
public class AccountModel {

    /**
     * 0 on a new model: the insert then assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Room stores both timestamps as INTEGER columns. The caller sets them, because nothing in
     * this class does.
     */
    private long creatTime;
    private long updateTime;
    /**
     * Copied into RecordSingleModel.recordLinkId of the account's records.
     */
    private long linkId;
    /**
     * 当前余额
     */
    private double money;
    /**
     * 初始金额
     */
    private double initMoney;
    /**
     * Records and savings plans copy this name as plain text (RecordSingleModel.accountName,
     * SaveDataModel.payAccountName and inAccountName). No foreign key links them, so those rows
     * follow a rename only if they are changed as well.
     */
    private String accountName;
    private String accountIcon;
    private String details;

    /**
     * Room calls this constructor and then the setters for each row it reads.
     */
    public AccountModel() {
    }

    /**
     * Argument order is the column order of account_data.
     */
    @Ignore
    public AccountModel(long id, long creatTime, long updateTime, long linkId, double money, double initMoney, String accountName, String accountIcon, String details) {
        // With id 0 the insert assigns the key, and any other value is stored as the key itself.
        this.id = id;
        this.creatTime = creatTime;
        this.updateTime = updateTime;
        this.linkId = linkId;
        this.money = money;
        this.initMoney = initMoney;
        this.accountName = accountName;
        this.accountIcon = accountIcon;
        this.details = details;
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

    public long getLinkId() {
        return linkId;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getInitMoney() {
        return initMoney;
    }

    public void setInitMoney(double initMoney) {
        this.initMoney = initMoney;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
