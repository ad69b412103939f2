/*
 * Holds one alarm row of the ALARM_MODEL table. AlarmModelDao builds it with the full constructor
 * or refreshes it through setters when reading, and reads it back through the getters when binding
 * insert and update statements.
 */
package com.jalneno.pigmoney.greendao;

/**
 * Entity mapped to table "ALARM_MODEL".
 */
public class AlarmModel {

    /**
     * Boxed so that null can mean not yet inserted: the DAO leaves the key unbound and writes the
     * generated row id back through setItemid.
     */
    private Long itemid;
    /**
     * Not-null value.
     */
    private long creatTime;
    /**
     * Stored as nullable TEXT, unlike hour and minut, which are primitives and are always written
     * as numbers.
     */
    private String time;
    private int hour;
    private int minut;
    private String title;
    private String desc;
    private String content;
    /**
     * Stored as 1 or 0 in an INTEGER column, and any nonzero value reads back as true; isTTs works
     * the same way.
     */
    private boolean isLoop;
    private boolean isTTs;
    private int num;

    public AlarmModel() {
    }

    /**
     * Parameter order follows the column order, and AlarmModelDao.readEntity passes cursor columns
     * in exactly this order.
     */
    public AlarmModel(Long itemid, long creatTime, String time, int hour, int minut, String title, String desc, String content, boolean isLoop, boolean isTTs, int num) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.time = time;
        this.hour = hour;
        this.minut = minut;
        this.title = title;
        this.desc = desc;
        this.content = content;
        this.isLoop = isLoop;
        this.isTTs = isTTs;
        this.num = num;
    }
    /**
     * Leaves itemid null, so an insert lets the database assign the key.
     */
    public AlarmModel( long creatTime, String time, int hour, int minut, String title, String desc, String content, boolean isLoop, boolean isTTs, int num) {
        this.creatTime = creatTime;
        this.time = time;
        this.hour = hour;
        this.minut = minut;
        this.title = title;
        this.desc = desc;
        this.content = content;
        this.isLoop = isLoop;
        this.isTTs = isTTs;
        this.num = num;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    /**
     * Not-null value.
     */
    public long getCreatTime() {
        return creatTime;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinut() {
        return minut;
    }

    public void setMinut(int minut) {
        this.minut = minut;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsLoop() {
        return isLoop;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public boolean getIsTTs() {
        return isTTs;
    }

    public void setIsTTs(boolean isTTs) {
        this.isTTs = isTTs;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
