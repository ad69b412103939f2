/*
 * Maps AlarmModel objects to rows of the ALARM_MODEL table for greenDAO. createTable defines
 * eleven columns, and their order matches the Properties ordinals, the 1-based bind indexes in
 * bindValues and the 0-based cursor offsets in readEntity, so any column change must be made in
 * all of them together. On insert, greenDAO binds values through bindValues and then stores the
 * new row id in the entity through updateKeyAfterInsert. Loads go through readKey and readEntity.
 * The two bindValues overloads serve greenDAO's DatabaseStatement and Android's SQLiteStatement
 * and carry identical bindings.
 */
package com.jalneno.pigmoney.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM_MODEL".
 */
public class AlarmModelDao extends AbstractDao<AlarmModel, Long> {

    public static final String TABLENAME = "ALARM_MODEL";

    /**
     * Properties of entity AlarmModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the "_id" column; the true flag marks it as the
         * key property.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Hour = new Property(3, int.class, "hour", false, "HOUR");
        public final static Property Minut = new Property(4, int.class, "minut", false, "MINUT");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property IsLoop = new Property(8, boolean.class, "isLoop", false, "IS_LOOP");
        public final static Property IsTTs = new Property(9, boolean.class, "isTTs", false, "IS_TTS");
        public final static Property Num = new Property(10, int.class, "num", false, "NUM");
    }


    public AlarmModelDao(DaoConfig config) {
        super(config);
    }
    
    public AlarmModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and object fields get nullable ones; SQLite fills
        // _id, declared INTEGER PRIMARY KEY AUTOINCREMENT, when no key is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"TIME\" TEXT," + // 2: time
                "\"HOUR\" INTEGER NOT NULL ," + // 3: hour
                "\"MINUT\" INTEGER NOT NULL ," + // 4: minut
                "\"TITLE\" TEXT," + // 5: title
                "\"DESC\" TEXT," + // 6: desc
                "\"CONTENT\" TEXT," + // 7: content
                "\"IS_LOOP\" INTEGER NOT NULL ," + // 8: isLoop
                "\"IS_TTS\" INTEGER NOT NULL ," + // 9: isTTs
                "\"NUM\" INTEGER NOT NULL );"); // 10: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmModel entity) {
        // Clearing first matters because the statement is reused: null fields are skipped below,
        // and without the clear they would keep the previous row's bound value instead of NULL.
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            // Bind index 1 is column 0, and every index below is the Properties ordinal plus one.
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinut());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        // Example: isLoop true and isTTs false bind 1 and 0 to the IS_LOOP and IS_TTS columns.
        stmt.bindLong(9, entity.getIsLoop() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsTTs() ? 1L: 0L);
        stmt.bindLong(11, entity.getNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmModel entity) {
        // Same bindings as the DatabaseStatement overload, for the Android statement type; both
        // must change together.
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
        stmt.bindLong(2, entity.getCreatTime());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinut());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getIsLoop() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsTTs() ? 1L: 0L);
        stmt.bindLong(11, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns are read relative to offset, and the key is the first of the eleven; a NULL key
        // comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlarmModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order.
        // Nullable columns yield null, and NOT NULL columns are read as primitives.
        AlarmModel entity = new AlarmModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.getLong(offset + 1), // creatTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
            cursor.getInt(offset + 3), // hour
            cursor.getInt(offset + 4), // minut
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.getShort(offset + 8) != 0, // isLoop
            cursor.getShort(offset + 9) != 0, // isTTs
            cursor.getInt(offset + 10) // num
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlarmModel entity, int offset) {
        // Refreshes an existing object in place, using the same column-to-field mapping as the
        // constructor path.
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHour(cursor.getInt(offset + 3));
        entity.setMinut(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsLoop(cursor.getShort(offset + 8) != 0);
        entity.setIsTTs(cursor.getShort(offset + 9) != 0);
        entity.setNum(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlarmModel entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's itemid, so later updates and
        // deletes target this row.
        entity.setItemid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlarmModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AlarmModel entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument.
        return entity.getItemid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table in place.
        return true;
    }
    
}
