/*
 * Plain data holder for one row of EXCEL_MODEL: a nullable Long key, a primitive creatTime and
 * five text fields, each read and replaced by its own getter and setter with no checks or
 * conversion.
 */
package com.jalneno.pigmoney.greendao.record;

/**
 * Entity mapped to table "EXCEL_MODEL".
 * One imported file: its name (title), source (desc), the ledger, path and account it went to.
 */
public class ExcelModel {

    /**
     * Null on a new object, and it stays null until something assigns the row key.
     */
    private Long itemid;
    /**
     * Primitive, so the no-argument constructor leaves it 0 rather than null.
     */
    private long creatTime;
    private String title;
    private String desc;
    private String typeName;
    private String path;
    private String accountName;

    public ExcelModel() {
    }

    /**
     * Takes every field in declaration order, key first; passing null for itemid gives an object
     * without a key.
     */
    public ExcelModel(Long itemid, long creatTime, String title, String desc, String typeName, String path, String accountName) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.title = title;
        this.desc = desc;
        this.typeName = typeName;
        this.path = path;
        this.accountName = accountName;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
