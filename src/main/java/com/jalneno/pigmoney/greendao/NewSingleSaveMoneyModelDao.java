/*
 * Maps NewSingleSaveMoneyModel objects to rows of one SQLite table for greenDAO. Properties fixes
 * each field's ordinal, Java type and column name, createTable and dropTable manage the schema,
 * bindValues writes an entity into a prepared statement, and the readEntity and readKey methods
 * rebuild it from a cursor. All of these rely on one column order: ordinal n in Properties is
 * statement parameter n+1 and cursor column offset+n, so adding or moving a column means changing
 * every one of them together. The _id key may be null on a new entity; the database assigns it,
 * and updateKeyAfterInsert copies it back so getKey and hasKey see it.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_SINGLE_SAVE_MONEY_MODEL".
*/
public class NewSingleSaveMoneyModelDao extends AbstractDao<NewSingleSaveMoneyModel, Long> {

    /**
     * Table name, matching the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_SINGLE_SAVE_MONEY_MODEL";

    /**
     * Properties of entity NewSingleSaveMoneyModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and maps to _id; it is boxed Long so an
         * unsaved entity can carry no key.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property UpdataTime = new Property(2, long.class, "updataTime", false, "UPDATA_TIME");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        /**
         * The date and amount are kept as TEXT, unlike SAVE_TOTAL_MONEY, which is a double and
         * stored as REAL.
         */
        public final static Property SaveTime = new Property(4, String.class, "saveTime", false, "SAVE_TIME");
        public final static Property SaveMoney = new Property(5, String.class, "saveMoney", false, "SAVE_MONEY");
        public final static Property SaveTotalMoney = new Property(6, double.class, "saveTotalMoney", false, "SAVE_TOTAL_MONEY");
    }


    public NewSingleSaveMoneyModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form lets the base class reach the DaoSession this DAO belongs to.
     */
    public NewSingleSaveMoneyModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating a table that already exists is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each identifier is quoted, which lets DESC, an SQL keyword, serve as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_SINGLE_SAVE_MONEY_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"UPDATA_TIME\" INTEGER NOT NULL ," + // 2: updataTime
                "\"DESC\" TEXT," + // 3: desc
                "\"SAVE_TIME\" TEXT," + // 4: saveTime
                "\"SAVE_MONEY\" TEXT," + // 5: saveMoney
                "\"SAVE_TOTAL_MONEY\" REAL NOT NULL );"); // 6: saveTotalMoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With true, dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_SINGLE_SAVE_MONEY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewSingleSaveMoneyModel entity) {
        // Clearing first matters because null fields below are skipped, not bound; without it a
        // reused statement would keep the previous entity's value, and with it a skipped parameter
        // stays NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, so the AUTOINCREMENT column picks the next row id.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getUpdataTime());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
 
        String saveMoney = entity.getSaveMoney();
        if (saveMoney != null) {
            stmt.bindString(6, saveMoney);
        }
        // Parameter 7 is ordinal 6 plus one, as for every column here.
        stmt.bindDouble(7, entity.getSaveTotalMoney());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the plain Android statement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewSingleSaveMoneyModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getUpdataTime());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
 
        String saveMoney = entity.getSaveMoney();
        if (saveMoney != null) {
            stmt.bindString(6, saveMoney);
        }
        stmt.bindDouble(7, entity.getSaveTotalMoney());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NewSingleSaveMoneyModel readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 5, SAVE_TIME (ordinal 4) comes from
        // column 9; only nullable columns are checked with isNull.
        NewSingleSaveMoneyModel entity = new NewSingleSaveMoneyModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.getLong(offset + 1), // creatTime
            cursor.getLong(offset + 2), // updataTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saveTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // saveMoney
            cursor.getDouble(offset + 6) // saveTotalMoney
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NewSingleSaveMoneyModel entity, int offset) {
        // Refills an existing object in place, column for column as in the constructing overload.
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setUpdataTime(cursor.getLong(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSaveMoney(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSaveTotalMoney(cursor.getDouble(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NewSingleSaveMoneyModel entity, long rowId) {
        // Stores the row id that the insert produced back into the entity, so a later update or
        // delete finds the same row.
        entity.setItemid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NewSingleSaveMoneyModel entity) {
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewSingleSaveMoneyModel entity) {
        // Unlike getKey, there is no null check on the entity, so callers must pass one.
        return entity.getItemid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity has setters, which the in-place readEntity overload depends on.
        return true;
    }
    
}
