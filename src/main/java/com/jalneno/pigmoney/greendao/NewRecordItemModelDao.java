/*
 * Maps NewRecordItemModel objects to NEW_RECORD_ITEM_MODEL, a table that holds nothing but its
 * auto-assigned "_id" key. Each insert binds at most that one value: a null id leaves slot 1
 * unbound, so SQLite picks a new id, which updateKeyAfterInsert then stores in the entity. Reads
 * fill the entity from the single cursor column at offset.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.record.NewRecordItemModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_RECORD_ITEM_MODEL".
*/
public class NewRecordItemModelDao extends AbstractDao<NewRecordItemModel, Long> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_RECORD_ITEM_MODEL";

    /**
     * Properties of entity NewRecordItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property: ordinal 0, flagged as primary key and mapped to "_id".
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
    }


    public NewRecordItemModelDao(DaoConfig config) {
        super(config);
    }
    
    public NewRecordItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no other columns, every row is just an INTEGER PRIMARY KEY AUTOINCREMENT, so ids
        // are not reused after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_RECORD_ITEM_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: itemid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_RECORD_ITEM_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds only slot 1, and only when the entity already has an id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewRecordItemModel entity) {
        // Clears bindings from the previous use of the statement, so a null id really is sent as
        // NULL.
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewRecordItemModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewRecordItemModel readEntity(Cursor cursor, int offset) {
        // The entity is built from one cursor column; offset shifts it when other columns come
        // first.
        NewRecordItemModel entity = new NewRecordItemModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // itemid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewRecordItemModel entity, int offset) {
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewRecordItemModel entity, long rowId) {
        // rowId is the key that SQLite assigned, because "_id" aliases the rowid.
        entity.setItemid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewRecordItemModel entity) {
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewRecordItemModel entity) {
        // The entity must be non-null. A null id marks one that has not been inserted.
        return entity.getItemid() != null;
    }

    /**
     * Lets the base class write keys back into entities and refresh them in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
