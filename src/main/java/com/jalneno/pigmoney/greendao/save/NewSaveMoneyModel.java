/*
 * Plain data holder for one savings plan row, with only a no-argument constructor, a full
 * constructor, getters and setters, so the code that fills it keeps any rule on its values. Times
 * are held in two forms: creatTime and updataTime are longs, while startTime and endTime are
 * strings. The amounts startMoney and totalMoney are strings, so callers must parse them before
 * any arithmetic. Nothing here checks or converts a value on the way in or out.
 */
package com.jalneno.pigmoney.greendao.save;

/**
 * Entity mapped to table "NEW_SAVE_MONEY_MODEL".
 * archive "0" active, "1" archived; text1 and text2 hold the pay and income account names.
 */
public class NewSaveMoneyModel {

    /**
     * Boxed, so unlike the other numeric fields it can be null; the no-argument constructor leaves
     * it null.
     */
    private Long itemid;
    /**
     * Primitive fields start at 0 when the no-argument constructor is used and no setter is
     * called.
     */
    private long creatTime;
    private long updataTime;
    private String plan;
    private int type;
    private int dayNum;
    private int ratios;
    private String startTime;
    private String endTime;
    private String iconId;
    private String desc;
    /**
     * Amounts are kept as text, so a blank or non-numeric value passes through this class
     * unchecked; parsing it, and handling a failed parse, is left to the reader.
     */
    private String startMoney;
    private String totalMoney;
    /**
     * Held as a String, so the "0" and "1" states must be written exactly as text; a null value is
     * neither state.
     */
    private String archive;
    private String text1;
    private String text2;

    /**
     * Leaves every reference field null and every primitive at zero, so a caller filling it
     * through setters must set each value it later reads.
     */
    public NewSaveMoneyModel() {
    }

    /**
     * Copies each argument into the field of the same name. With sixteen positional parameters,
     * many of them Strings and three of them ints, two swapped arguments of the same type still
     * compile.
     */
    public NewSaveMoneyModel(Long itemid, long creatTime, long updataTime, String plan, int type, int dayNum, int ratios, String startTime, String endTime, String iconId, String desc, String startMoney, String totalMoney, String archive, String text1, String text2) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.plan = plan;
        this.type = type;
        this.dayNum = dayNum;
        this.ratios = ratios;
        this.startTime = startTime;
        this.endTime = endTime;
        this.iconId = iconId;
        this.desc = desc;
        this.startMoney = startMoney;
        this.totalMoney = totalMoney;
        this.archive = archive;
        this.text1 = text1;
        this.text2 = text2;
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

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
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

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }
}
