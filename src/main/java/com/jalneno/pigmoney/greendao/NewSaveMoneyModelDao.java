/*
 * Maps NewSaveMoneyModel objects to the sixteen-column NEW_SAVE_MONEY_MODEL table for the greenDAO
 * base class. The layout is the key, two long timestamps, plan, three required ints, and then nine
 * nullable text fields. That order, fixed by the ordinals in Properties, is repeated in
 * createTable, in the 1-based slots of both bindValues overloads and in the 0-based cursor columns
 * of both readEntity methods; all five must change together. Inserts bind the entity, and
 * updateKeyAfterInsert then stores the assigned row id. Queries rebuild entities with readEntity,
 * and getKey and hasKey report the stored id.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_SAVE_MONEY_MODEL".
*/
public class NewSaveMoneyModelDao extends AbstractDao<NewSaveMoneyModel, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_SAVE_MONEY_MODEL";

    /**
     * Properties of entity NewSaveMoneyModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0. It is a boxed Long so an unsaved plan can leave it null.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        /**
         * creatTime and updataTime are primitive longs, so their columns are NOT NULL and are read
         * without isNull checks.
         */
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property UpdataTime = new Property(2, long.class, "updataTime", false, "UPDATA_TIME");
        public final static Property Plan = new Property(3, String.class, "plan", false, "PLAN");
        /**
         * Type, DayNum and Ratios are primitive ints stored in NOT NULL INTEGER columns at
         * ordinals 4 to 6.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property DayNum = new Property(5, int.class, "dayNum", false, "DAY_NUM");
        public final static Property Ratios = new Property(6, int.class, "ratios", false, "RATIOS");
        /**
         * StartTime and EndTime are Strings in TEXT columns, unlike the long creatTime and
         * updataTime, so they sort as text in SQL.
         */
        public final static Property StartTime = new Property(7, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, String.class, "endTime", false, "END_TIME");
        public final static Property IconId = new Property(9, String.class, "iconId", false, "ICON_ID");
        public final static Property Desc = new Property(10, String.class, "desc", false, "DESC");
        /**
         * StartMoney and TotalMoney are kept as TEXT, so SQL ordering on them compares strings;
         * for example "100" sorts before "20".
         */
        public final static Property StartMoney = new Property(11, String.class, "startMoney", false, "START_MONEY");
        public final static Property TotalMoney = new Property(12, String.class, "totalMoney", false, "TOTAL_MONEY");
        public final static Property Archive = new Property(13, String.class, "archive", false, "ARCHIVE");
        public final static Property Text1 = new Property(14, String.class, "text1", false, "TEXT1");
        /**
         * Text2 is the last property, ordinal 15, which puts it in bind slot 16 and cursor column
         * offset+15.
         */
        public final static Property Text2 = new Property(15, String.class, "text2", false, "TEXT2");
    }


    public NewSaveMoneyModelDao(DaoConfig config) {
        super(config);
    }
    
    public NewSaveMoneyModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes a second create fail, while "IF NOT EXISTS " makes it a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get INTEGER NOT NULL and String fields plain TEXT. Column positions
        // here are the ordinals that every bind and cursor index depends on, so inserting a column
        // shifts all later ones.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_SAVE_MONEY_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"UPDATA_TIME\" INTEGER NOT NULL ," + // 2: updataTime
                "\"PLAN\" TEXT," + // 3: plan
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"DAY_NUM\" INTEGER NOT NULL ," + // 5: dayNum
                "\"RATIOS\" INTEGER NOT NULL ," + // 6: ratios
                "\"START_TIME\" TEXT," + // 7: startTime
                "\"END_TIME\" TEXT," + // 8: endTime
                "\"ICON_ID\" TEXT," + // 9: iconId
                "\"DESC\" TEXT," + // 10: desc
                "\"START_MONEY\" TEXT," + // 11: startMoney
                "\"TOTAL_MONEY\" TEXT," + // 12: totalMoney
                "\"ARCHIVE\" TEXT," + // 13: archive
                "\"TEXT1\" TEXT," + // 14: text1
                "\"TEXT2\" TEXT);"); // 15: text2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without "IF EXISTS ", execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_SAVE_MONEY_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills slots 1 to 16 for greenDAO's Database wrapper. Each slot is its field's ordinal plus
     * one, and the overload must stay in step with the SQLiteStatement version.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewSaveMoneyModel entity) {
        // The statement is reused between inserts, and bindings persist until cleared. Without
        // this, a null desc would be stored as the previous plan's desc.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, so the INTEGER PRIMARY KEY column receives a new id.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        // Both timestamps are primitives and are always bound, which keeps the NOT NULL
        // constraints satisfied.
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getUpdataTime());
 
        String plan = entity.getPlan();
        if (plan != null) {
            stmt.bindString(4, plan);
        }
        // The three int fields are widened to long for bindLong and fill slots 5 to 7.
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getDayNum());
        stmt.bindLong(7, entity.getRatios());
 
        // From here on, every field is an optional string. Each one is bound only when non-null,
        // so a missing value stays NULL in the row.
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(8, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        String iconId = entity.getIconId();
        if (iconId != null) {
            stmt.bindString(10, iconId);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(11, desc);
        }
 
        String startMoney = entity.getStartMoney();
        if (startMoney != null) {
            stmt.bindString(12, startMoney);
        }
 
        String totalMoney = entity.getTotalMoney();
        if (totalMoney != null) {
            stmt.bindString(13, totalMoney);
        }
 
        String archive = entity.getArchive();
        if (archive != null) {
            stmt.bindString(14, archive);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(15, text1);
        }
 
        // text2, ordinal 15, fills the final slot, 16.
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(16, text2);
        }
    }

    /**
     * Same sixteen-slot layout as the overload above, for the platform SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewSaveMoneyModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getUpdataTime());
 
        String plan = entity.getPlan();
        if (plan != null) {
            stmt.bindString(4, plan);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getDayNum());
        stmt.bindLong(7, entity.getRatios());
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(8, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        String iconId = entity.getIconId();
        if (iconId != null) {
            stmt.bindString(10, iconId);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(11, desc);
        }
 
        String startMoney = entity.getStartMoney();
        if (startMoney != null) {
            stmt.bindString(12, startMoney);
        }
 
        String totalMoney = entity.getTotalMoney();
        if (totalMoney != null) {
            stmt.bindString(13, totalMoney);
        }
 
        String archive = entity.getArchive();
        if (archive != null) {
            stmt.bindString(14, archive);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(15, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(16, text2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; it is nonzero when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewSaveMoneyModel readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Longs and ints are read directly, and strings go through
        // isNull so a NULL column becomes null; for example, plan is read from offset+3 and was
        // bound to slot 4.
        NewSaveMoneyModel entity = new NewSaveMoneyModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.getLong(offset + 1), // creatTime
            cursor.getLong(offset + 2), // updataTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // plan
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // dayNum
            cursor.getInt(offset + 6), // ratios
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // startTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // iconId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // desc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // startMoney
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // totalMoney
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // archive
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // text1
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // text2
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same column positions as the constructor call above,
     * overwriting every field including the key.
     */
    @Override
    public void readEntity(Cursor cursor, NewSaveMoneyModel entity, int offset) {
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setUpdataTime(cursor.getLong(offset + 2));
        entity.setPlan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setDayNum(cursor.getInt(offset + 5));
        entity.setRatios(cursor.getInt(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIconId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStartMoney(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTotalMoney(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setArchive(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setText1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setText2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * rowId is the id SQLite assigned, and because "_id" aliases the rowid it becomes the entity's
     * key, e.g. 1 for the first row of an empty table.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewSaveMoneyModel entity, long rowId) {
        entity.setItemid(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for a plan that has not been inserted yet.
     */
    @Override
    public Long getKey(NewSaveMoneyModel entity) {
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null. A null id means it has no row yet.
     */
    @Override
    public boolean hasKey(NewSaveMoneyModel entity) {
        return entity.getItemid() != null;
    }

    /**
     * Tells the base class that entities are mutable, which the key write-back and the in-place
     * readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
