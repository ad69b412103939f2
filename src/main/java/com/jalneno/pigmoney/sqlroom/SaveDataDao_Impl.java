/*
 * Maps SaveDataModel objects to rows of the save_money_data table and back, and answers counting
 * and summing queries over that table, all through the Room runtime held in __db. Writes go
 * through adapters and a shared statement built once in the constructor, and each write call runs
 * inside its own transaction, so a failure part way through rolls the whole call back. Reads
 * acquire a pooled RoomSQLiteQuery, bind arguments by 1-based position, run it with DBUtil.query,
 * and copy each cursor row into a new SaveDataModel using column indexes looked up by name. Each
 * read closes its cursor and releases its query in a finally block, so callers get plain objects
 * and hold no open database resources.
 */
package com.jalneno.pigmoney.sqlroom;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalneno.pigmoney.sqlroom.bean.SumSaveBean;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state kept between calls is the database handle and the statement holders built in the
 * constructor. All per-call data lives in locals, so nothing from one call carries over into the
 * next.
 */
@SuppressWarnings("unchecked")
public final class SaveDataDao_Impl implements SaveDataDao {
  /**
   * Database that every method runs on: it provides transactions, compiled statements and query
   * execution. Each beginTransaction in this class is paired with an endTransaction in a finally
   * block, and that pairing must be kept when editing.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one model. Its insert overloads take either a single entity or
   * an iterable, and they reuse the same compiled statement for each element.
   */
  private final EntityInsertionAdapter<SaveDataModel> __insertionAdapterOfSaveDataModel;

  /**
   * Deletes by primary key only. Every field of the model passed in other than its id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SaveDataModel> __deletionAdapterOfSaveDataModel;

  /**
   * Rewrites all 19 columns of the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<SaveDataModel> __updateAdapterOfSaveDataModel;

  /**
   * DELETE with no arguments that empties the table. It is acquired and released around each
   * deleteAll call, so the compiled form is reused rather than rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only sets up the statement holders. No SQL runs here; the query text is compiled when an
   * adapter or shared statement is first used.
   */
  public SaveDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaveDataModel = new EntityInsertionAdapter<SaveDataModel>(__db) {
      @Override
      protected String createQuery() {
        // The 19 column names and the 19 placeholders must stay in the same order as the bind
        // indexes below. nullif(?, 0) stores NULL in id when the model's id is 0. For an INTEGER
        // PRIMARY KEY column, that NULL lets SQLite pick the next rowid; any other id is stored as
        // given. OR ABORT makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `save_money_data` (`id`,`creatTime`,`updataTime`,`planName`,`type`,`dayNum`,`ratios`,`startTime`,`endTime`,`iconName`,`details`,`startMoney`,`totalMoney`,`saveMoney`,`archive`,`payAccountName`,`inAccountName`,`saveLinkId`,`itemLinkId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull SaveDataModel entity) {
        // Index 1 feeds nullif, so the raw id is bound here and SQLite does the conversion. For
        // example, id 0 becomes NULL, while id 12 is inserted as 12.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCreatTime());
        statement.bindLong(3, entity.getUpdataTime());
        // Object fields are checked for null first, because bindString does not accept null. A
        // null field is written as SQL NULL, and the query methods below map it back to null.
        if (entity.getPlanName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlanName());
        }
        // int and long fields cannot be null, so they bind directly. type, dayNum and ratios widen
        // from int to long here and are read back with getInt.
        statement.bindLong(5, entity.getType());
        statement.bindLong(6, entity.getDayNum());
        statement.bindLong(7, entity.getRatios());
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconName());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDetails());
        }
        // The three money values are bound as doubles, stored as SQLite REAL, and read back with
        // getDouble.
        statement.bindDouble(12, entity.getStartMoney());
        statement.bindDouble(13, entity.getTotalMoney());
        statement.bindDouble(14, entity.getSaveMoney());
        if (entity.getArchive() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getArchive());
        }
        if (entity.getPayAccountName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPayAccountName());
        }
        if (entity.getInAccountName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInAccountName());
        }
        // The two link ids are plain longs with no null branch. A model always stores a number in
        // these columns, never NULL.
        statement.bindLong(18, entity.getSaveLinkId());
        statement.bindLong(19, entity.getItemLinkId());
      }
    };
    // handle runs this statement once per entity and returns the number of rows removed. The
    // single bound value is the model's id.
    this.__deletionAdapterOfSaveDataModel = new EntityDeletionOrUpdateAdapter<SaveDataModel>(__db) {
      @Override
      protected String createQuery() {
        // A model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `save_money_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull SaveDataModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSaveDataModel = new EntityDeletionOrUpdateAdapter<SaveDataModel>(__db) {
      @Override
      protected String createQuery() {
        // SET includes id, and the first and last placeholders both get the same id, so the row
        // keeps its key. The WHERE clause picks the row by the model's current id. If no row has
        // that id, nothing is written and no error is raised; the model is not inserted instead.
        // OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `save_money_data` SET `id` = ?,`creatTime` = ?,`updataTime` = ?,`planName` = ?,`type` = ?,`dayNum` = ?,`ratios` = ?,`startTime` = ?,`endTime` = ?,`iconName` = ?,`details` = ?,`startMoney` = ?,`totalMoney` = ?,`saveMoney` = ?,`archive` = ?,`payAccountName` = ?,`inAccountName` = ?,`saveLinkId` = ?,`itemLinkId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull SaveDataModel entity) {
        // Indexes 1 to 19 mirror the insert binding exactly. A new column has to be added to both
        // the SQL and both bind methods at the same position, or values land in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCreatTime());
        statement.bindLong(3, entity.getUpdataTime());
        if (entity.getPlanName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlanName());
        }
        statement.bindLong(5, entity.getType());
        statement.bindLong(6, entity.getDayNum());
        statement.bindLong(7, entity.getRatios());
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconName());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDetails());
        }
        statement.bindDouble(12, entity.getStartMoney());
        statement.bindDouble(13, entity.getTotalMoney());
        statement.bindDouble(14, entity.getSaveMoney());
        if (entity.getArchive() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getArchive());
        }
        if (entity.getPayAccountName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPayAccountName());
        }
        if (entity.getInAccountName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInAccountName());
        }
        statement.bindLong(18, entity.getSaveLinkId());
        statement.bindLong(19, entity.getItemLinkId());
        // Index 20 is the WHERE argument and must stay after all 19 SET values. For example, a
        // model with id 12 binds 12 at both index 1 and index 20.
        statement.bindLong(20, entity.getId());
      }
    };
    // Built once and reused: acquire hands out the compiled statement, and release returns it so
    // later calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM save_money_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SaveDataModel saveDataModel) {
    // Room guard against running this blocking call inside a coroutine transaction on this
    // database. In that case it throws instead of running.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the change back. Inside a caller's
    // existing transaction this one nests, and it commits only when the outer one does.
    __db.beginTransaction();
    try {
      // A constraint conflict throws here under OR ABORT, and the rollback leaves the table
      // unchanged.
      __insertionAdapterOfSaveDataModel.insert(saveDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SaveDataModel> saveDataModelList) {
    __db.assertNotSuspendingTransaction();
    // All models go in one transaction, so the list is stored entirely or not at all. For example,
    // if the third of five rows fails, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      // The same compiled statement is rebound for each element, in list order. An empty list
      // inserts nothing and still commits an empty transaction.
      __insertionAdapterOfSaveDataModel.insert(saveDataModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SaveDataModel saveDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is discarded here. Callers cannot
      // tell whether the row existed.
      __deletionAdapterOfSaveDataModel.handle(saveDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SaveDataModel saveDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in delete, the affected-row count is dropped. Updating a model whose id is absent is a
      // silent no-op.
      __updateAdapterOfSaveDataModel.handle(saveDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally
    // block. That way it goes back to the shared holder even when begin, execute or end throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in a single statement. The returned row count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SaveDataModel> getAll() {
    // The query has no ORDER BY, so the row order is whatever SQLite returns and callers should
    // not rely on it.
    final String _sql = "SELECT * FROM save_money_data";
    // Pooled query object taking zero arguments. It must be released, which the finally block
    // does, and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, so rows are read straight from the live
    // cursor. The null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so a table lacking any of the 19 columns fails here rather than filling
      // models with wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfRatios = CursorUtil.getColumnIndexOrThrow(_cursor, "ratios");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfStartMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoney");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMoney");
      final int _cursorIndexOfSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "saveMoney");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfPayAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "payAccountName");
      final int _cursorIndexOfInAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAccountName");
      final int _cursorIndexOfSaveLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLinkId");
      final int _cursorIndexOfItemLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLinkId");
      // Sized from getCount so the list does not grow while filling. An empty table gives an empty
      // list, never null.
      final List<SaveDataModel> _result = new ArrayList<SaveDataModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final SaveDataModel _item;
        // Each row gets its own model. Editing a returned object changes nothing in the table
        // until it is passed to update.
        _item = new SaveDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _item.setCreatTime(_tmpCreatTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        final String _tmpPlanName;
        // Text columns are checked with isNull first, so a stored NULL maps explicitly to a Java
        // null field.
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlanName(_tmpPlanName);
        final int _tmpType;
        // Numeric columns are read with no null check, using getInt for the int fields and getLong
        // for the long ones to match the setters.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDayNum;
        _tmpDayNum = _cursor.getInt(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final int _tmpRatios;
        _tmpRatios = _cursor.getInt(_cursorIndexOfRatios);
        _item.setRatios(_tmpRatios);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpIconName;
        if (_cursor.isNull(_cursorIndexOfIconName)) {
          _tmpIconName = null;
        } else {
          _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        }
        _item.setIconName(_tmpIconName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final double _tmpStartMoney;
        // Money columns come back through getDouble, the same type they were bound with in insert
        // and update.
        _tmpStartMoney = _cursor.getDouble(_cursorIndexOfStartMoney);
        _item.setStartMoney(_tmpStartMoney);
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _item.setTotalMoney(_tmpTotalMoney);
        final double _tmpSaveMoney;
        _tmpSaveMoney = _cursor.getDouble(_cursorIndexOfSaveMoney);
        _item.setSaveMoney(_tmpSaveMoney);
        final String _tmpArchive;
        if (_cursor.isNull(_cursorIndexOfArchive)) {
          _tmpArchive = null;
        } else {
          _tmpArchive = _cursor.getString(_cursorIndexOfArchive);
        }
        _item.setArchive(_tmpArchive);
        final String _tmpPayAccountName;
        if (_cursor.isNull(_cursorIndexOfPayAccountName)) {
          _tmpPayAccountName = null;
        } else {
          _tmpPayAccountName = _cursor.getString(_cursorIndexOfPayAccountName);
        }
        _item.setPayAccountName(_tmpPayAccountName);
        final String _tmpInAccountName;
        if (_cursor.isNull(_cursorIndexOfInAccountName)) {
          _tmpInAccountName = null;
        } else {
          _tmpInAccountName = _cursor.getString(_cursorIndexOfInAccountName);
        }
        _item.setInAccountName(_tmpInAccountName);
        final long _tmpSaveLinkId;
        _tmpSaveLinkId = _cursor.getLong(_cursorIndexOfSaveLinkId);
        _item.setSaveLinkId(_tmpSaveLinkId);
        final long _tmpItemLinkId;
        _tmpItemLinkId = _cursor.getLong(_cursorIndexOfItemLinkId);
        _item.setItemLinkId(_tmpItemLinkId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal path and the
      // throwing path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SaveDataModel findById(final long id) {
    // Looks up by id. A missing id returns null rather than throwing, so callers must check the
    // result.
    final String _sql = "SELECT * FROM save_money_data WHERE id = ?";
    // One argument slot; the id is bound at index 1, the first placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as getAll. The names here must stay in step with the column
      // names in the insert and update SQL.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfRatios = CursorUtil.getColumnIndexOrThrow(_cursor, "ratios");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfStartMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoney");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMoney");
      final int _cursorIndexOfSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "saveMoney");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfPayAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "payAccountName");
      final int _cursorIndexOfInAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAccountName");
      final int _cursorIndexOfSaveLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLinkId");
      final int _cursorIndexOfItemLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLinkId");
      final SaveDataModel _result;
      // Only the first row is read. If moveToFirst returns false, nothing matched and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new SaveDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _result.setCreatTime(_tmpCreatTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        _result.setUpdataTime(_tmpUpdataTime);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _result.setPlanName(_tmpPlanName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpDayNum;
        _tmpDayNum = _cursor.getInt(_cursorIndexOfDayNum);
        _result.setDayNum(_tmpDayNum);
        final int _tmpRatios;
        _tmpRatios = _cursor.getInt(_cursorIndexOfRatios);
        _result.setRatios(_tmpRatios);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpIconName;
        if (_cursor.isNull(_cursorIndexOfIconName)) {
          _tmpIconName = null;
        } else {
          _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        }
        _result.setIconName(_tmpIconName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
        final double _tmpStartMoney;
        _tmpStartMoney = _cursor.getDouble(_cursorIndexOfStartMoney);
        _result.setStartMoney(_tmpStartMoney);
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _result.setTotalMoney(_tmpTotalMoney);
        final double _tmpSaveMoney;
        _tmpSaveMoney = _cursor.getDouble(_cursorIndexOfSaveMoney);
        _result.setSaveMoney(_tmpSaveMoney);
        final String _tmpArchive;
        if (_cursor.isNull(_cursorIndexOfArchive)) {
          _tmpArchive = null;
        } else {
          _tmpArchive = _cursor.getString(_cursorIndexOfArchive);
        }
        _result.setArchive(_tmpArchive);
        final String _tmpPayAccountName;
        if (_cursor.isNull(_cursorIndexOfPayAccountName)) {
          _tmpPayAccountName = null;
        } else {
          _tmpPayAccountName = _cursor.getString(_cursorIndexOfPayAccountName);
        }
        _result.setPayAccountName(_tmpPayAccountName);
        final String _tmpInAccountName;
        if (_cursor.isNull(_cursorIndexOfInAccountName)) {
          _tmpInAccountName = null;
        } else {
          _tmpInAccountName = _cursor.getString(_cursorIndexOfInAccountName);
        }
        _result.setInAccountName(_tmpInAccountName);
        final long _tmpSaveLinkId;
        _tmpSaveLinkId = _cursor.getLong(_cursorIndexOfSaveLinkId);
        _result.setSaveLinkId(_tmpSaveLinkId);
        final long _tmpItemLinkId;
        _tmpItemLinkId = _cursor.getLong(_cursorIndexOfItemLinkId);
        _result.setItemLinkId(_tmpItemLinkId);
      } else {
        // No row matched the id, so null is returned and no model is built.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SaveDataModel findItemLink(final long itenId) {
    // Nothing here limits itemLinkId to one row. If several rows share it, the first row the
    // cursor returns is used, and with no ORDER BY the query does not fix which one that is.
    final String _sql = "SELECT * FROM save_money_data WHERE itemLinkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument itenId is compared against the itemLinkId column, not against id.
    _statement.bindLong(_argIndex, itenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfRatios = CursorUtil.getColumnIndexOrThrow(_cursor, "ratios");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfStartMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoney");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMoney");
      final int _cursorIndexOfSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "saveMoney");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfPayAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "payAccountName");
      final int _cursorIndexOfInAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAccountName");
      final int _cursorIndexOfSaveLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLinkId");
      final int _cursorIndexOfItemLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLinkId");
      final SaveDataModel _result;
      // As in findById, a missing link gives null, and any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SaveDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _result.setCreatTime(_tmpCreatTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        _result.setUpdataTime(_tmpUpdataTime);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _result.setPlanName(_tmpPlanName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpDayNum;
        _tmpDayNum = _cursor.getInt(_cursorIndexOfDayNum);
        _result.setDayNum(_tmpDayNum);
        final int _tmpRatios;
        _tmpRatios = _cursor.getInt(_cursorIndexOfRatios);
        _result.setRatios(_tmpRatios);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpIconName;
        if (_cursor.isNull(_cursorIndexOfIconName)) {
          _tmpIconName = null;
        } else {
          _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        }
        _result.setIconName(_tmpIconName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
        final double _tmpStartMoney;
        _tmpStartMoney = _cursor.getDouble(_cursorIndexOfStartMoney);
        _result.setStartMoney(_tmpStartMoney);
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _result.setTotalMoney(_tmpTotalMoney);
        final double _tmpSaveMoney;
        _tmpSaveMoney = _cursor.getDouble(_cursorIndexOfSaveMoney);
        _result.setSaveMoney(_tmpSaveMoney);
        final String _tmpArchive;
        if (_cursor.isNull(_cursorIndexOfArchive)) {
          _tmpArchive = null;
        } else {
          _tmpArchive = _cursor.getString(_cursorIndexOfArchive);
        }
        _result.setArchive(_tmpArchive);
        final String _tmpPayAccountName;
        if (_cursor.isNull(_cursorIndexOfPayAccountName)) {
          _tmpPayAccountName = null;
        } else {
          _tmpPayAccountName = _cursor.getString(_cursorIndexOfPayAccountName);
        }
        _result.setPayAccountName(_tmpPayAccountName);
        final String _tmpInAccountName;
        if (_cursor.isNull(_cursorIndexOfInAccountName)) {
          _tmpInAccountName = null;
        } else {
          _tmpInAccountName = _cursor.getString(_cursorIndexOfInAccountName);
        }
        _result.setInAccountName(_tmpInAccountName);
        final long _tmpSaveLinkId;
        _tmpSaveLinkId = _cursor.getLong(_cursorIndexOfSaveLinkId);
        _result.setSaveLinkId(_tmpSaveLinkId);
        final long _tmpItemLinkId;
        _tmpItemLinkId = _cursor.getLong(_cursorIndexOfItemLinkId);
        _result.setItemLinkId(_tmpItemLinkId);
      } else {
        // No row carries this itemLinkId, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SaveDataModel> findCreateTime(final long creatTime, final String planName,
      final String iconName) {
    // All three conditions must hold. For example, creatTime 1000 with planName "A" and iconName
    // "B" returns only rows holding exactly those three values. The query has no ORDER BY.
    final String _sql = "SELECT * FROM save_money_data WHERE creatTime = ? and planName = ? and iconName=?";
    // Three argument slots, filled in placeholder order: creatTime at 1, planName at 2, iconName
    // at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, creatTime);
    _argIndex = 2;
    // `planName = ?` with NULL bound is never true in SQL. A null planName or iconName therefore
    // returns an empty list; it does not match rows whose column holds NULL.
    if (planName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planName);
    }
    _argIndex = 3;
    if (iconName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iconName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfRatios = CursorUtil.getColumnIndexOrThrow(_cursor, "ratios");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfStartMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoney");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMoney");
      final int _cursorIndexOfSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "saveMoney");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfPayAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "payAccountName");
      final int _cursorIndexOfInAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAccountName");
      final int _cursorIndexOfSaveLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLinkId");
      final int _cursorIndexOfItemLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLinkId");
      // Several rows can match, so this returns a list. It is empty, not null, when nothing
      // matches.
      final List<SaveDataModel> _result = new ArrayList<SaveDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaveDataModel _item;
        _item = new SaveDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _item.setCreatTime(_tmpCreatTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlanName(_tmpPlanName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDayNum;
        _tmpDayNum = _cursor.getInt(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final int _tmpRatios;
        _tmpRatios = _cursor.getInt(_cursorIndexOfRatios);
        _item.setRatios(_tmpRatios);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpIconName;
        if (_cursor.isNull(_cursorIndexOfIconName)) {
          _tmpIconName = null;
        } else {
          _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        }
        _item.setIconName(_tmpIconName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final double _tmpStartMoney;
        _tmpStartMoney = _cursor.getDouble(_cursorIndexOfStartMoney);
        _item.setStartMoney(_tmpStartMoney);
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _item.setTotalMoney(_tmpTotalMoney);
        final double _tmpSaveMoney;
        _tmpSaveMoney = _cursor.getDouble(_cursorIndexOfSaveMoney);
        _item.setSaveMoney(_tmpSaveMoney);
        final String _tmpArchive;
        if (_cursor.isNull(_cursorIndexOfArchive)) {
          _tmpArchive = null;
        } else {
          _tmpArchive = _cursor.getString(_cursorIndexOfArchive);
        }
        _item.setArchive(_tmpArchive);
        final String _tmpPayAccountName;
        if (_cursor.isNull(_cursorIndexOfPayAccountName)) {
          _tmpPayAccountName = null;
        } else {
          _tmpPayAccountName = _cursor.getString(_cursorIndexOfPayAccountName);
        }
        _item.setPayAccountName(_tmpPayAccountName);
        final String _tmpInAccountName;
        if (_cursor.isNull(_cursorIndexOfInAccountName)) {
          _tmpInAccountName = null;
        } else {
          _tmpInAccountName = _cursor.getString(_cursorIndexOfInAccountName);
        }
        _item.setInAccountName(_tmpInAccountName);
        final long _tmpSaveLinkId;
        _tmpSaveLinkId = _cursor.getLong(_cursorIndexOfSaveLinkId);
        _item.setSaveLinkId(_tmpSaveLinkId);
        final long _tmpItemLinkId;
        _tmpItemLinkId = _cursor.getLong(_cursorIndexOfItemLinkId);
        _item.setItemLinkId(_tmpItemLinkId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SaveDataModel> findType(final int type, final String archive) {
    // Rows must match both type and archive. ORDER BY creatTime DESC puts the newest creation
    // first; for example, creatTime values 5, 9, 7 come back as 9, 7, 5.
    final String _sql = "SELECT * FROM save_money_data WHERE type = ? and archive = ? ORDER BY "
        + "creatTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // type is an int and is widened to long for binding, then compared numerically with the stored
    // column.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // `archive = ?` with NULL bound is never true, so a null archive returns an empty list rather
    // than rows with no archive.
    if (archive == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archive);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfRatios = CursorUtil.getColumnIndexOrThrow(_cursor, "ratios");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfStartMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoney");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMoney");
      final int _cursorIndexOfSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "saveMoney");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfPayAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "payAccountName");
      final int _cursorIndexOfInAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAccountName");
      final int _cursorIndexOfSaveLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLinkId");
      final int _cursorIndexOfItemLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLinkId");
      // The list keeps the cursor's descending creatTime order, because rows are appended in the
      // order they are read.
      final List<SaveDataModel> _result = new ArrayList<SaveDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaveDataModel _item;
        _item = new SaveDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _item.setCreatTime(_tmpCreatTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlanName(_tmpPlanName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDayNum;
        _tmpDayNum = _cursor.getInt(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final int _tmpRatios;
        _tmpRatios = _cursor.getInt(_cursorIndexOfRatios);
        _item.setRatios(_tmpRatios);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpIconName;
        if (_cursor.isNull(_cursorIndexOfIconName)) {
          _tmpIconName = null;
        } else {
          _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        }
        _item.setIconName(_tmpIconName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final double _tmpStartMoney;
        _tmpStartMoney = _cursor.getDouble(_cursorIndexOfStartMoney);
        _item.setStartMoney(_tmpStartMoney);
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _item.setTotalMoney(_tmpTotalMoney);
        final double _tmpSaveMoney;
        _tmpSaveMoney = _cursor.getDouble(_cursorIndexOfSaveMoney);
        _item.setSaveMoney(_tmpSaveMoney);
        final String _tmpArchive;
        if (_cursor.isNull(_cursorIndexOfArchive)) {
          _tmpArchive = null;
        } else {
          _tmpArchive = _cursor.getString(_cursorIndexOfArchive);
        }
        _item.setArchive(_tmpArchive);
        final String _tmpPayAccountName;
        if (_cursor.isNull(_cursorIndexOfPayAccountName)) {
          _tmpPayAccountName = null;
        } else {
          _tmpPayAccountName = _cursor.getString(_cursorIndexOfPayAccountName);
        }
        _item.setPayAccountName(_tmpPayAccountName);
        final String _tmpInAccountName;
        if (_cursor.isNull(_cursorIndexOfInAccountName)) {
          _tmpInAccountName = null;
        } else {
          _tmpInAccountName = _cursor.getString(_cursorIndexOfInAccountName);
        }
        _item.setInAccountName(_tmpInAccountName);
        final long _tmpSaveLinkId;
        _tmpSaveLinkId = _cursor.getLong(_cursorIndexOfSaveLinkId);
        _item.setSaveLinkId(_tmpSaveLinkId);
        final long _tmpItemLinkId;
        _tmpItemLinkId = _cursor.getLong(_cursorIndexOfItemLinkId);
        _item.setItemLinkId(_tmpItemLinkId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SaveDataModel> findArchive(final String archive) {
    // Same filter as findType but without the type condition, so every type under one archive
    // value is returned, newest creatTime first.
    final String _sql = "SELECT * FROM save_money_data WHERE archive = ? ORDER BY creatTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null archive matches no row, because `archive = NULL` is never true. The result is then an
    // empty list.
    if (archive == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archive);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfRatios = CursorUtil.getColumnIndexOrThrow(_cursor, "ratios");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfStartMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoney");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMoney");
      final int _cursorIndexOfSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "saveMoney");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfPayAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "payAccountName");
      final int _cursorIndexOfInAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAccountName");
      final int _cursorIndexOfSaveLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLinkId");
      final int _cursorIndexOfItemLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLinkId");
      // An archive value held by no row gives an empty list here, not null.
      final List<SaveDataModel> _result = new ArrayList<SaveDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaveDataModel _item;
        _item = new SaveDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _item.setCreatTime(_tmpCreatTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlanName(_tmpPlanName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDayNum;
        _tmpDayNum = _cursor.getInt(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final int _tmpRatios;
        _tmpRatios = _cursor.getInt(_cursorIndexOfRatios);
        _item.setRatios(_tmpRatios);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpIconName;
        if (_cursor.isNull(_cursorIndexOfIconName)) {
          _tmpIconName = null;
        } else {
          _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        }
        _item.setIconName(_tmpIconName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final double _tmpStartMoney;
        _tmpStartMoney = _cursor.getDouble(_cursorIndexOfStartMoney);
        _item.setStartMoney(_tmpStartMoney);
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _item.setTotalMoney(_tmpTotalMoney);
        final double _tmpSaveMoney;
        _tmpSaveMoney = _cursor.getDouble(_cursorIndexOfSaveMoney);
        _item.setSaveMoney(_tmpSaveMoney);
        final String _tmpArchive;
        if (_cursor.isNull(_cursorIndexOfArchive)) {
          _tmpArchive = null;
        } else {
          _tmpArchive = _cursor.getString(_cursorIndexOfArchive);
        }
        _item.setArchive(_tmpArchive);
        final String _tmpPayAccountName;
        if (_cursor.isNull(_cursorIndexOfPayAccountName)) {
          _tmpPayAccountName = null;
        } else {
          _tmpPayAccountName = _cursor.getString(_cursorIndexOfPayAccountName);
        }
        _item.setPayAccountName(_tmpPayAccountName);
        final String _tmpInAccountName;
        if (_cursor.isNull(_cursorIndexOfInAccountName)) {
          _tmpInAccountName = null;
        } else {
          _tmpInAccountName = _cursor.getString(_cursorIndexOfInAccountName);
        }
        _item.setInAccountName(_tmpInAccountName);
        final long _tmpSaveLinkId;
        _tmpSaveLinkId = _cursor.getLong(_cursorIndexOfSaveLinkId);
        _item.setSaveLinkId(_tmpSaveLinkId);
        final long _tmpItemLinkId;
        _tmpItemLinkId = _cursor.getLong(_cursorIndexOfItemLinkId);
        _item.setItemLinkId(_tmpItemLinkId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCount() {
    // COUNT(*) always yields exactly one row, so an empty table gives 0 through getInt(0), and the
    // else branch is only a fallback.
    final String _sql = "SELECT COUNT(*) FROM save_money_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the count. The result has no named column to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SumSaveBean sumAllMoey(final String archive) {
    // An aggregate without GROUP BY returns one row even when no row matches, so the ORDER BY does
    // not change the result. For example, two rows under the same archive with saveMoney 10.5 and
    // 4.5 and totalMoney 100 and 50 give saveAllMoney 15.0 and totalAllMoney 150.0.
    final String _sql = "SELECT SUM(saveMoney) AS saveAllMoney, SUM(totalMoney) AS totalAllMoney "
        + "FROM save_money_data WHERE archive = ? ORDER BY creatTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null archive matches no row, so both sums come back as SQL NULL.
    if (archive == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archive);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SumSaveBean _result;
      // Since the aggregate always produces a row, a bean is built whenever the query runs. The
      // null branch is reached only if the cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = new SumSaveBean();
        final double _tmpSaveAllMoney;
        // Columns are read by position: 0 is SUM(saveMoney) and 1 is SUM(totalMoney), matching the
        // SELECT order. Reordering the SELECT means these indexes must change too.
        _tmpSaveAllMoney = _cursor.getDouble(0);
        _result.setSaveAllMoney(_tmpSaveAllMoney);
        final double _tmpTotalAllMoney;
        _tmpTotalAllMoney = _cursor.getDouble(1);
        _result.setTotalAllMoney(_tmpTotalAllMoney);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIdList(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // For example, [3, 7, 9] produces DELETE FROM save_money_data WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM save_money_data WHERE id IN (");
    // A null list still gets one placeholder, bound to NULL below, so the statement stays valid
    // and matches no row.
    final int _inputSize = idList == null ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time rather than through a shared statement, because the text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Values bind in list order starting at 1. For [3, 7, 9], index 1 gets 3, index 2 gets 7 and
    // index 3 gets 9. A null element binds NULL and matches nothing. A repeated id just appears
    // twice in the IN list, and its row is deleted once.
    int _argIndex = 1;
    if (idList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : idList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Only execution runs inside the transaction. Building, compiling and binding happen before
    // it, so an error there leaves no transaction open.
    __db.beginTransaction();
    try {
      // Deletes every listed id that exists in one statement. Ids with no row are skipped
      // silently, and the count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no converters because every SaveDataModel field binds directly as long, double or
   * text.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
