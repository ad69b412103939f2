/*
 * Supplies the concrete database behind AccountDatabase for one table, account_data, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates that table, then passes the callback to the configured SQLite open helper factory.
 * createInvalidationTracker watches only account_data, clearAllTables empties it, and getDao hands
 * out a single shared AccountDao_Impl built on first request.
 */
package com.jalneno.pigmoney.sqlroom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDatabase_Impl extends AccountDatabase {
  // Cached DAO. It is volatile so a value written inside getDao's synchronized block is seen by
  // the unlocked fast-path read on other threads.
  private volatile AccountDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The first string after the delegate is the same
    // identity hash that createAllTables writes into room_master_table, so Room can compare the
    // stored and expected values on open; the second is passed as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Types and nullability here must match onValidateSchema below: the INTEGER and REAL
        // columns are NOT NULL, the three TEXT columns allow null, and id is the autoincrement
        // key. Changing one side only makes validation fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creatTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `linkId` INTEGER NOT NULL, `money` REAL NOT NULL, `initMoney` REAL NOT NULL, `accountName` TEXT, `accountIcon` TEXT, `details` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under id 42, so re-running creation overwrites the
        // stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4532b5b1e0aba600561d0d7aba7aa68e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only account_data is dropped, then each registered callback gets onDestructiveMigration;
        // the null check covers the case where no callbacks were registered.
        _db.execSQL("DROP TABLE IF EXISTS `account_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user onOpen callbacks
        // run, so a callback that queries or observes finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers via DBUtil before migrations start; onPostMigrate has no
        // matching step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of account_data: each Column gives name, type, not-null flag and key
        // position, where 1 marks id as the only key column and 0 means not in the key.
        final HashMap<String, TableInfo.Column> _columnsAccountData = new HashMap<String, TableInfo.Column>(9);
        _columnsAccountData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("creatTime", new TableInfo.Column("creatTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("linkId", new TableInfo.Column("linkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("initMoney", new TableInfo.Column("initMoney", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("accountIcon", new TableInfo.Column("accountIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountData.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountData = new TableInfo("account_data", _columnsAccountData, _foreignKeysAccountData, _indicesAccountData);
        // TableInfo.read inspects the live table; on any difference the failure message names the
        // table and AccountModel and prints both descriptions.
        final TableInfo _existingAccountData = TableInfo.read(_db, "account_data");
        if (! _infoAccountData.equals(_existingAccountData)) {
          return new RoomOpenHelper.ValidationResult(false, "account_data(com.jalneno.pigmoney.sqlroom.model.AccountModel).\n"
                  + " Expected:\n" + _infoAccountData + "\n"
                  + " Found:\n" + _existingAccountData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4532b5b1e0aba600561d0d7aba7aa68e", "570b5df220e8aa39a68868b981f6b6f3");
    // Context and file name come from Room's configuration, and its factory decides how the file
    // is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps leave account_data as the only tracked table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account_data");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. The finally block always ends the transaction, then
    // forces a full WAL checkpoint, closing its cursor at once, and runs VACUUM only when no outer
    // transaction is open, since SQLite rejects VACUUM inside one.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations, so Room has nothing automatic to
    // apply to this schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AccountDao getDao() {
    // The second null check inside the lock makes concurrent first callers share one
    // AccountDao_Impl instead of each building its own.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }
}
