/*
 * Maps NewRecordStatisticsModel objects to the twelve columns of NEW_RECORD_STATISTICS_MODEL for
 * the greenDAO base class. Six fields are primitives stored in NOT NULL INTEGER columns, and five
 * are nullable strings stored as TEXT. Ordinals in Properties fix the column order in createTable,
 * the 1-based slots in both bindValues overloads and the 0-based cursor columns in both readEntity
 * methods. An insert binds the entity, runs the statement and then hands the new row id to
 * updateKeyAfterInsert. Queries rebuild or refill entities through readEntity, and getKey and
 * hasKey expose the stored id.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.record.NewRecordStatisticsModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_RECORD_STATISTICS_MODEL".
*/
public class NewRecordStatisticsModelDao extends AbstractDao<NewRecordStatisticsModel, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_RECORD_STATISTICS_MODEL";

    /**
     * Properties of entity NewRecordStatisticsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property: a boxed Long, so an entity not yet saved can carry null.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        /**
         * creatTime is a primitive long and the other ints are primitives too, so their columns
         * are NOT NULL and hold a value even when left unset.
         */
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Week = new Property(5, String.class, "week", false, "WEEK");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        /**
         * PayMoney and IncomeMoney are stored as TEXT, so any SQL comparison or ordering on them
         * works on strings rather than numbers.
         */
        public final static Property PayMoney = new Property(9, String.class, "payMoney", false, "PAY_MONEY");
        public final static Property IncomeMoney = new Property(10, String.class, "incomeMoney", false, "INCOME_MONEY");
        /**
         * WeekNum is an int kept apart from the text Week column; it is the last column, ordinal
         * 11.
         */
        public final static Property WeekNum = new Property(11, int.class, "weekNum", false, "WEEK_NUM");
    }


    public NewRecordStatisticsModelDao(DaoConfig config) {
        super(config);
    }
    
    public NewRecordStatisticsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes creating an existing table fail; "IF NOT EXISTS " skips it
        // instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each primitive field maps to INTEGER NOT NULL and each String to plain TEXT. A field
        // added here must also go into Properties, both bindValues overloads and both readEntity
        // methods at the same position.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_RECORD_STATISTICS_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"WEEK\" TEXT," + // 5: week
                "\"TIME\" TEXT," + // 6: time
                "\"NAME\" TEXT," + // 7: name
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"PAY_MONEY\" TEXT," + // 9: payMoney
                "\"INCOME_MONEY\" TEXT," + // 10: incomeMoney
                "\"WEEK_NUM\" INTEGER NOT NULL );"); // 11: weekNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without "IF EXISTS ", dropping a missing table throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_RECORD_STATISTICS_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Writes slots 1 to 12 for greenDAO's Database wrapper. It must match the SQLiteStatement
     * overload slot for slot.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewRecordStatisticsModel entity) {
        // A reused statement keeps old bindings, so without clearing, a null week would carry over
        // the previous row's week.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, so SQLite assigns the next id.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        // The four primitives are always bound, with ints widened to long, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(6, week);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        // type has ordinal 8, so it goes into slot 9, between the nullable name and payMoney.
        stmt.bindLong(9, entity.getType());
 
        String payMoney = entity.getPayMoney();
        if (payMoney != null) {
            stmt.bindString(10, payMoney);
        }
 
        String incomeMoney = entity.getIncomeMoney();
        if (incomeMoney != null) {
            stmt.bindString(11, incomeMoney);
        }
        // weekNum has ordinal 11 and uses slot 12, the last one.
        stmt.bindLong(12, entity.getWeekNum());
    }

    /**
     * Same twelve-slot layout as above, for the platform SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewRecordStatisticsModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(6, week);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getType());
 
        String payMoney = entity.getPayMoney();
        if (payMoney != null) {
            stmt.bindString(10, payMoney);
        }
 
        String incomeMoney = entity.getIncomeMoney();
        if (incomeMoney != null) {
            stmt.bindString(11, incomeMoney);
        }
        stmt.bindLong(12, entity.getWeekNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first of this entity's columns in the cursor, so the key is always at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewRecordStatisticsModel readEntity(Cursor cursor, int offset) {
        // The arguments follow column order: primitives are read directly, and strings are checked
        // with isNull so NULL becomes null. For example, weekNum is at offset+11 here and in slot
        // 12 on insert.
        NewRecordStatisticsModel entity = new NewRecordStatisticsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.getLong(offset + 1), // creatTime
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // week
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // payMoney
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // incomeMoney
            cursor.getInt(offset + 11) // weekNum
        );
        return entity;
    }
     
    /**
     * Refills an existing instance field by field from the same column positions as the
     * constructor above.
     */
    @Override
    public void readEntity(Cursor cursor, NewRecordStatisticsModel entity, int offset) {
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setWeek(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setPayMoney(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIncomeMoney(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWeekNum(cursor.getInt(offset + 11));
     }
    
    /**
     * Because "_id" aliases the SQLite rowid, the rowId from the insert is also the new key.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewRecordStatisticsModel entity, long rowId) {
        entity.setItemid(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity as well as for one that has never been inserted.
     */
    @Override
    public Long getKey(NewRecordStatisticsModel entity) {
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity. A null id means no row exists for it yet.
     */
    @Override
    public boolean hasKey(NewRecordStatisticsModel entity) {
        return entity.getItemid() != null;
    }

    /**
     * Declares entities mutable, which the three-argument readEntity and the key write-back rely
     * on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
