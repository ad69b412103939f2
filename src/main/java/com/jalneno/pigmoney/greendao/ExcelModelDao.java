/*
 * Maps ExcelModel objects to rows of the EXCEL_MODEL SQLite table for the greenDAO base class,
 * which calls these hooks during inserts, updates and queries. Properties gives each field an
 * ordinal and a column, and createTable lays the columns out in that same order. bindValues writes
 * field n into statement slot n+1, and readEntity reads it back from cursor column offset+n. After
 * an insert, the base class passes the new row id to updateKeyAfterInsert, so getKey and hasKey
 * then see a stored key.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalneno.pigmoney.greendao.record.ExcelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXCEL_MODEL".
*/
public class ExcelModelDao extends AbstractDao<ExcelModel, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, because those build their SQL
     * from separate literals.
     */
    public static final String TABLENAME = "EXCEL_MODEL";

    /**
     * Properties of entity ExcelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must match the column order in createTable. Only Itemid is flagged as
         * primary key, and its boxed Long type lets a new entity hold null until it is inserted.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property TypeName = new Property(4, String.class, "typeName", false, "TYPE_NAME");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property AccountName = new Property(6, String.class, "accountName", false, "ACCOUNT_NAME");
    }


    public ExcelModelDao(DaoConfig config) {
        super(config);
    }
    
    public ExcelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty prefix, CREATE TABLE fails when the table already exists; "IF NOT EXISTS "
        // turns that case into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" declared as INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting a null id
        // yields a fresh value. CREAT_TIME is NOT NULL because it is bound from a primitive and is
        // never left empty.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"TITLE\" TEXT," + // 2: title
                "\"DESC\" TEXT," + // 3: desc
                "\"TYPE_NAME\" TEXT," + // 4: typeName
                "\"PATH\" TEXT," + // 5: path
                "\"ACCOUNT_NAME\" TEXT);"); // 6: accountName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCEL_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills insert slots 1 to 7 for greenDAO's Database wrapper. It must stay identical to the
     * SQLiteStatement overload, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExcelModel entity) {
        // Statements are reused across inserts, so earlier values must be cleared first. Without
        // this, a null title would keep the previous entity's title in slot 3.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, which SQLite reads as NULL, so the row receives a new
        // rowid.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(5, typeName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(7, accountName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExcelModel entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(5, typeName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(7, accountName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExcelModel readEntity(Cursor cursor, int offset) {
        // Bind slots are 1-based and cursor columns are 0-based: title is written to slot 3 and
        // read from column offset+2. offset is nonzero when other columns come before this
        // entity's columns.
        ExcelModel entity = new ExcelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.getLong(offset + 1), // creatTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // typeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // accountName
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance in the same column order as the constructor
     * call above, including resetting absent strings to null.
     */
    @Override
    public void readEntity(Cursor cursor, ExcelModel entity, int offset) {
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccountName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * Because "_id" aliases the rowid, the rowId returned by the insert is also the new key; a
     * first insert into an empty table gives 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(ExcelModel entity, long rowId) {
        entity.setItemid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExcelModel entity) {
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null. A null id means no row has been written for it yet.
     */
    @Override
    public boolean hasKey(ExcelModel entity) {
        return entity.getItemid() != null;
    }

    /**
     * Reports that entities may be changed in place, which the key write-back and the
     * three-argument readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
