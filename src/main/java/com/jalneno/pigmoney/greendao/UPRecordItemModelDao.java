/*
 * Maps UPRecordItemModel objects to rows of one SQLite table for greenDAO. Properties fixes each
 * of the seventeen fields' ordinal, Java type and column name. createTable and dropTable manage
 * the schema, the two bindValues overloads copy an entity into a prepared statement, and the two
 * readEntity overloads plus readKey rebuild it from a cursor. Every one of these uses the same
 * order, so ordinal n is statement parameter n+1 and cursor column offset+n, and a column change
 * must touch all of them at once. The nullable _id key is filled by the database on insert and
 * written back by updateKeyAfterInsert.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPRECORD_ITEM_MODEL".
*/
public class UPRecordItemModelDao extends AbstractDao<UPRecordItemModel, Long> {

    /**
     * Table name, matching the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "UPRECORD_ITEM_MODEL";

    /**
     * Properties of entity UPRecordItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only key property and maps to _id; it is boxed Long so an unsaved
         * record can have no key.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        /**
         * Stored as a long in an INTEGER NOT NULL column, just as CREAT_TIME is.
         */
        public final static Property LDate = new Property(2, long.class, "lDate", false, "L_DATE");
        /**
         * An int code kept in an INTEGER NOT NULL column; this DAO never interprets its values.
         */
        public final static Property RecordType = new Property(3, int.class, "recordType", false, "RECORD_TYPE");
        /**
         * The amount is kept as TEXT, while SAVE_TOTAL_MONEY below is stored as REAL.
         */
        public final static Property Money = new Property(4, String.class, "money", false, "MONEY");
        public final static Property TypeName = new Property(5, String.class, "typeName", false, "TYPE_NAME");
        public final static Property AccountName = new Property(6, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property Time = new Property(8, String.class, "time", false, "TIME");
        public final static Property Desc = new Property(9, String.class, "desc", false, "DESC");
        public final static Property Text1 = new Property(10, String.class, "text1", false, "TEXT1");
        public final static Property Text2 = new Property(11, String.class, "text2", false, "TEXT2");
        public final static Property IconId = new Property(12, String.class, "iconId", false, "ICON_ID");
        /**
         * YEAR, MONTH and DAY are separate int columns, so each can be used in a QueryBuilder
         * condition by itself.
         */
        public final static Property Year = new Property(13, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(14, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(15, int.class, "day", false, "DAY");
        public final static Property SaveTotalMoney = new Property(16, double.class, "saveTotalMoney", false, "SAVE_TOTAL_MONEY");
    }


    /**
     * Builds the DAO from its configuration alone, without a session.
     */
    public UPRecordItemModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form lets the base class reach the DaoSession this DAO belongs to.
     */
    public UPRecordItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Identifiers are quoted, which lets DESC, an SQL keyword, be a column name; the primitive
        // fields get NOT NULL and the String fields stay nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"UPRECORD_ITEM_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"L_DATE\" INTEGER NOT NULL ," + // 2: lDate
                "\"RECORD_TYPE\" INTEGER NOT NULL ," + // 3: recordType
                "\"MONEY\" TEXT," + // 4: money
                "\"TYPE_NAME\" TEXT," + // 5: typeName
                "\"ACCOUNT_NAME\" TEXT," + // 6: accountName
                "\"TITLE\" TEXT," + // 7: title
                "\"TIME\" TEXT," + // 8: time
                "\"DESC\" TEXT," + // 9: desc
                "\"TEXT1\" TEXT," + // 10: text1
                "\"TEXT2\" TEXT," + // 11: text2
                "\"ICON_ID\" TEXT," + // 12: iconId
                "\"YEAR\" INTEGER NOT NULL ," + // 13: year
                "\"MONTH\" INTEGER NOT NULL ," + // 14: month
                "\"DAY\" INTEGER NOT NULL ," + // 15: day
                "\"SAVE_TOTAL_MONEY\" REAL NOT NULL );"); // 16: saveTotalMoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With true, dropping a table that does not exist does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPRECORD_ITEM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UPRecordItemModel entity) {
        // Null strings below are skipped rather than bound, so clearing is what makes them NULL;
        // without it a reused statement would keep the previous record's value.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, and the AUTOINCREMENT column then assigns the next
        // row id.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
        // Primitive fields are always bound, since their columns are NOT NULL.
        stmt.bindLong(3, entity.getLDate());
        stmt.bindLong(4, entity.getRecordType());
 
        // Each nullable String is bound only when present; for example title, ordinal 7, goes to
        // parameter 8.
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(5, money);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(6, typeName);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(7, accountName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(11, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(12, text2);
        }
 
        String iconId = entity.getIconId();
        if (iconId != null) {
            stmt.bindString(13, iconId);
        }
        // YEAR, MONTH and DAY are ordinals 13 to 15, so they go to parameters 14 to 16.
        stmt.bindLong(14, entity.getYear());
        stmt.bindLong(15, entity.getMonth());
        stmt.bindLong(16, entity.getDay());
        // Parameter 17 is the last one and holds ordinal 16.
        stmt.bindDouble(17, entity.getSaveTotalMoney());
    }

    /**
     * Same binding as the DatabaseStatement overload but for the Android statement type; the two
     * lists must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UPRecordItemModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getLDate());
        stmt.bindLong(4, entity.getRecordType());
 
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(5, money);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(6, typeName);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(7, accountName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(11, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(12, text2);
        }
 
        String iconId = entity.getIconId();
        if (iconId != null) {
            stmt.bindString(13, iconId);
        }
        stmt.bindLong(14, entity.getYear());
        stmt.bindLong(15, entity.getMonth());
        stmt.bindLong(16, entity.getDay());
        stmt.bindDouble(17, entity.getSaveTotalMoney());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UPRecordItemModel readEntity(Cursor cursor, int offset) {
        // All columns are read relative to offset: with offset 3, TITLE (ordinal 7) comes from
        // column 10; only nullable columns are tested with isNull, and the primitive ones are read
        // directly.
        UPRecordItemModel entity = new UPRecordItemModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.getLong(offset + 1), // creatTime
            cursor.getLong(offset + 2), // lDate
            cursor.getInt(offset + 3), // recordType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // money
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // accountName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desc
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // text1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // text2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // iconId
            cursor.getInt(offset + 13), // year
            cursor.getInt(offset + 14), // month
            cursor.getInt(offset + 15), // day
            cursor.getDouble(offset + 16) // saveTotalMoney
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UPRecordItemModel entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructing
        // overload, so both must change together.
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setLDate(cursor.getLong(offset + 2));
        entity.setRecordType(cursor.getInt(offset + 3));
        entity.setMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccountName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setText1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setText2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIconId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Reads the three date-part ints directly, as their columns are NOT NULL.
        entity.setYear(cursor.getInt(offset + 13));
        entity.setMonth(cursor.getInt(offset + 14));
        entity.setDay(cursor.getInt(offset + 15));
        entity.setSaveTotalMoney(cursor.getDouble(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UPRecordItemModel entity, long rowId) {
        // Copies the row id produced by the insert into the record, so later updates and deletes
        // address that row.
        entity.setItemid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UPRecordItemModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UPRecordItemModel entity) {
        // Unlike getKey, there is no null check on the entity, so a non-null record is required.
        return entity.getItemid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity has setters, which the in-place readEntity overload relies on.
        return true;
    }
    
}
