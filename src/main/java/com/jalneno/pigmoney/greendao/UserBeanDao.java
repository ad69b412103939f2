/*
 * Maps UserBean objects to rows of USER_BEAN for greenDAO's AbstractDao, with itemid as the Long
 * key. createTable and dropTable manage the table. On write, bindValues copies the getters into a
 * prepared statement's placeholders. On read, readKey and readEntity turn cursor columns back into
 * values, and updateKeyAfterInsert copies the new row id into the entity. Every method relies on
 * one fixed column order, from _id at position 0 to PID at position 12, shared by Properties, the
 * CREATE TABLE text, the bind indexes and the cursor offsets; changing a column means changing all
 * four together.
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
 * DAO for table "USER_BEAN".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, whether it is the primary key,
         * and column name. The ordinal equals the cursor offset used by readEntity and is one less
         * than the bind index: for example, Vip_status is ordinal 6, cursor offset 6, bind index
         * 7.
         */
        public final static Property Itemid = new Property(0, Long.class, "itemid", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Img_url = new Property(3, String.class, "img_url", false, "IMG_URL");
        public final static Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Vip_time = new Property(5, String.class, "vip_time", false, "VIP_TIME");
        public final static Property Vip_status = new Property(6, String.class, "vip_status", false, "VIP_STATUS");
        public final static Property Model = new Property(7, String.class, "model", false, "MODEL");
        public final static Property Channel = new Property(8, String.class, "channel", false, "CHANNEL");
        public final static Property Osversion = new Property(9, String.class, "osversion", false, "OSVERSION");
        public final static Property Version = new Property(10, String.class, "version", false, "VERSION");
        /**
         * The only primitive property, matching the NOT NULL EXP_NUM column.
         */
        public final static Property ExpNum = new Property(11, long.class, "expNum", false, "EXP_NUM");
        public final static Property Pid = new Property(12, String.class, "pid", false, "PID");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "USER_BEAN", so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL key gets a fresh
        // rowid from SQLite; every text column accepts NULL, and only EXP_NUM forbids it.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemid
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"USER_NAME\" TEXT," + // 2: user_name
                "\"IMG_URL\" TEXT," + // 3: img_url
                "\"CREATE_TIME\" TEXT," + // 4: create_time
                "\"VIP_TIME\" TEXT," + // 5: vip_time
                "\"VIP_STATUS\" TEXT," + // 6: vip_status
                "\"MODEL\" TEXT," + // 7: model
                "\"CHANNEL\" TEXT," + // 8: channel
                "\"OSVERSION\" TEXT," + // 9: osversion
                "\"VERSION\" TEXT," + // 10: version
                "\"EXP_NUM\" INTEGER NOT NULL ," + // 11: expNum
                "\"PID\" TEXT);"); // 12: pid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the plain DROP TABLE fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind
        // call, and only the cleared slot makes it NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null itemid leaves slot 1 NULL, so on insert SQLite assigns the key. For example, a
        // new bean with itemid null, user_name "A" and expNum 5 binds only slots 3 and 12, and the
        // row gets the next rowid, say 7.
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
 
        String vip_time = entity.getVip_time();
        if (vip_time != null) {
            stmt.bindString(6, vip_time);
        }
 
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(7, vip_status);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
 
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(10, osversion);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
        // expNum is bound unconditionally because it is a primitive and its column is NOT NULL.
        stmt.bindLong(12, entity.getExpNum());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(13, pid);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but against Android's SQLiteStatement; the
     * two must stay identical or rows written through each path would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
 
        Long itemid = entity.getItemid();
        if (itemid != null) {
            stmt.bindLong(1, itemid);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
 
        String vip_time = entity.getVip_time();
        if (vip_time != null) {
            stmt.bindString(6, vip_time);
        }
 
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(7, vip_status);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
 
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(10, osversion);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
        stmt.bindLong(12, entity.getExpNum());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(13, pid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL _id comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new bean from the columns starting at offset, which is nonzero when the row's
     * columns follow others in a joined query. For example, with offset 3, expNum is read from
     * column 14 and pid from column 15.
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // create_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vip_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vip_status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // model
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // channel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // osversion
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // version
            cursor.getLong(offset + 11), // expNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // pid
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing bean in place, using the same offsets as the other
     * readEntity, so both overloads must change together.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setItemid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVip_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVip_status(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChannel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOsversion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Uses getLong without a null check, since EXP_NUM is NOT NULL for rows of this table.
        entity.setExpNum(cursor.getLong(offset + 11));
        entity.setPid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Writes the rowid SQLite chose back into the bean, so a bean inserted with a null itemid
        // holds its key afterwards, such as 7 in the example above.
        entity.setItemid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getItemid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null. It returns true
        // only after the key was set, either by the caller or by updateKeyAfterInsert.
        return entity.getItemid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this table in place by key.
        return true;
    }
    
}
