/*
 * Plain data holder for a single saving entry, with constructors, getters and setters only. The
 * amount appears in two forms, saveMoney as text and saveTotalMoney as a double, and nothing here
 * keeps the two consistent.
 */
package com.jalneno.pigmoney.greendao.save;

/**
 * Entity mapped to table "NEW_SINGLE_SAVE_MONEY_MODEL".
 */
public class NewSingleSaveMoneyModel {

    /**
     * Boxed, so it may be null; the no-argument constructor leaves it null while creatTime,
     * updataTime and saveTotalMoney start at zero.
     */
    private Long itemid;
    private long creatTime;
    private long updataTime;
    private String desc;
    private String saveTime;
    private String saveMoney;
    private double saveTotalMoney;

    public NewSingleSaveMoneyModel() {
    }

    /**
     * Assigns each argument to its field unchanged, with no parsing or checks.
     */
    public NewSingleSaveMoneyModel(Long itemid, long creatTime, long updataTime, String desc, String saveTime, String saveMoney, double saveTotalMoney) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.desc = desc;
        this.saveTime = saveTime;
        this.saveMoney = saveMoney;
        this.saveTotalMoney = saveTotalMoney;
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

    public long getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(String saveMoney) {
        this.saveMoney = saveMoney;
    }

    public double getSaveTotalMoney() {
        return saveTotalMoney;
    }

    public void setSaveTotalMoney(double saveTotalMoney) {
        this.saveTotalMoney = saveTotalMoney;
    }
}
