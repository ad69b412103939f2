/*
 * Carries nothing but a nullable Long key: the no-argument constructor leaves it null, the other
 * sets it, and the accessors read or replace it unchanged.
 */
package com.jalneno.pigmoney.greendao.record;

/**
 * Entity mapped to table "NEW_RECORD_ITEM_MODEL".
 * No code reads or writes this table; it holds only the key.
 */
public class NewRecordItemModel {

    private Long itemid;

    public NewRecordItemModel() {
    }

    public NewRecordItemModel(Long itemid) {
        this.itemid = itemid;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }
}
