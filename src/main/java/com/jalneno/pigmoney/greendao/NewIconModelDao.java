/*
 * Maps NewIconModel objects to the NEW_ICON_MODEL table for the greenDAO base class. The columns
 * are, in order, the key, six nullable text fields and a required int type. Properties,
 * createTable, both bindValues overloads and both readEntity methods follow that order, so a field
 * with ordinal n uses statement slot n+1 and cursor column offset+n. Inserts go through bindValues
 * and then updateKeyAfterInsert, which stores the row id back in the entity. Reads go through
 * readKey and readEntity.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.record.NewIconModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_ICON_MODEL".
*/
public class NewIconModelDao extends AbstractDao<NewIconModel, Long> {

    /**
     * Must match the literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_ICON_MODEL";

    /**
     * Properties of entity NewIconModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a boxed Long so that an unsaved icon can hold null and let SQLite assign the
         * id.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property IconId = new Property(2, String.class, "iconId", false, "ICON_ID");
        /**
         * Money and InitMoney are Strings stored as TEXT, so SQL comparisons or ORDER BY on these
         * columns compare text; for example "10" sorts before "9".
         */
        public final static Property Money = new Property(3, String.class, "money", false, "MONEY");
        public final static Property InitMoney = new Property(4, String.class, "initMoney", false, "INIT_MONEY");
        public final static Property Text1 = new Property(5, String.class, "text1", false, "TEXT1");
        public final static Property Text2 = new Property(6, String.class, "text2", false, "TEXT2");
        /**
         * Type is the only non-key primitive. Its column is therefore NOT NULL and is read without
         * an isNull check.
         */
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
    }


    public NewIconModelDao(DaoConfig config) {
        super(config);
    }
    
    public NewIconModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes a repeated create fail; "IF NOT EXISTS " lets it pass silently.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals used by Properties, bindValues and readEntity;
        // inserting a column in the middle shifts every later slot and cursor index.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_ICON_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"NAME\" TEXT," + // 1: name
                "\"ICON_ID\" TEXT," + // 2: iconId
                "\"MONEY\" TEXT," + // 3: money
                "\"INIT_MONEY\" TEXT," + // 4: initMoney
                "\"TEXT1\" TEXT," + // 5: text1
                "\"TEXT2\" TEXT," + // 6: text2
                "\"TYPE\" INTEGER NOT NULL );"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_ICON_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills slots 1 to 8 for greenDAO's Database wrapper and must mirror the SQLiteStatement
     * overload exactly.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewIconModel entity) {
        // Clearing is needed because a reused statement keeps its old bindings, so a null name
        // would otherwise reuse the last entity's name.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, so the INTEGER PRIMARY KEY column gets a new id.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String iconId = entity.getIconId();
        if (iconId != null) {
            stmt.bindString(3, iconId);
        }
 
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(4, money);
        }
 
        String initMoney = entity.getInitMoney();
        if (initMoney != null) {
            stmt.bindString(5, initMoney);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(6, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(7, text2);
        }
        // type has ordinal 7 and is always written to the last slot, 8, with the int widened to
        // long.
        stmt.bindLong(8, entity.getType());
    }

    /**
     * Same slot layout as the overload above, for the platform SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewIconModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String iconId = entity.getIconId();
        if (iconId != null) {
            stmt.bindString(3, iconId);
        }
 
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(4, money);
        }
 
        String initMoney = entity.getInitMoney();
        if (initMoney != null) {
            stmt.bindString(5, initMoney);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(6, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(7, text2);
        }
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the start of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewIconModel readEntity(Cursor cursor, int offset) {
        // Each nullable string is checked with isNull before getString, so a NULL column becomes a
        // Java null; type at column offset+7 is read directly.
        NewIconModel entity = new NewIconModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // iconId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // money
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // initMoney
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // text1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // text2
            cursor.getInt(offset + 7) // type
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the row, so later calls see the stored values, with NULL
     * text as null.
     */
    @Override
    public void readEntity(Cursor cursor, NewIconModel entity, int offset) {
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIconId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMoney(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInitMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
     }
    
    /**
     * The insert's rowId doubles as the key because "_id" aliases the SQLite rowid.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewIconModel entity, long rowId) {
        entity.setItemid(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an icon that has not been inserted yet.
     */
    @Override
    public Long getKey(NewIconModel entity) {
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity. A missing id means the icon has no row yet.
     */
    @Override
    public boolean hasKey(NewIconModel entity) {
        return entity.getItemid() != null;
    }

    /**
     * Marks entities as mutable, which the in-place readEntity and the key write-back rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
