/*
 * Implements AccountDao over the account_data table using Room's runtime helpers. The constructor
 * builds one insertion adapter, delete and update adapters keyed on id, and a shared delete-all
 * statement, all bound to the given RoomDatabase. Each write method asserts it is not inside a
 * suspending transaction, opens a transaction, runs its adapter or statement, marks success and
 * ends the transaction in a finally block, so an exception rolls the change back. Each read method
 * acquires a RoomSQLiteQuery, binds arguments from index 1, runs it through DBUtil.query, and maps
 * the nine columns of a row onto a new AccountModel by column name. It closes the cursor and
 * releases the query on every path.
 */
package com.jalneno.pigmoney.sqlroom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalneno.pigmoney.sqlroom.bean.SumAllMoney;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Database that every adapter and statement below is bound to; all transactions begin and end on
  // it.
  private final RoomDatabase db;

  // Shared by insert and insertAll; the adapter compiles its SQL from createQuery and fills it
  // through bind for each model.
  private final EntityInsertionAdapter<AccountModel> __insertionAdapterOfAccountModel;

  private final EntityDeletionOrUpdateAdapter<AccountModel> __deletionAdapterOfAccountModel;

  private final EntityDeletionOrUpdateAdapter<AccountModel> __updateAdapterOfAccountModel;

  // Reusable delete-all statement; each acquire must be paired with a release so the compiled
  // statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAccountModel = new EntityInsertionAdapter<AccountModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an unset id is not stored as 0 and
        // the id column's own rule supplies the value; any other id, such as 7, is inserted as 7.
        // OR ABORT makes a constraint conflict abort the statement with an exception.
        return "INSERT OR ABORT INTO `account_data` (`id`,`creatTime`,`updateTime`,`linkId`,`money`,`initMoney`,`accountName`,`accountIcon`,`details`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountModel value) {
        // Placeholder positions follow the column list in createQuery, from 1 for id to 9 for
        // details; changing one order without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreatTime());
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getLinkId());
        stmt.bindDouble(5, value.getMoney());
        stmt.bindDouble(6, value.getInitMoney());
        // The text fields may be null and are bound as SQL NULL, so they come back as null through
        // the isNull checks in the readers below.
        if (value.getAccountName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountName());
        }
        if (value.getAccountIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountIcon());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetails());
        }
      }
    };
    // Backs delete(AccountModel).
    this.__deletionAdapterOfAccountModel = new EntityDeletionOrUpdateAdapter<AccountModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched, so the other fields of the passed model are ignored; a model
        // with a stale name but the right id still removes the row.
        return "DELETE FROM `account_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs update(AccountModel).
    this.__updateAdapterOfAccountModel = new EntityDeletionOrUpdateAdapter<AccountModel>(__db) {
      @Override
      protected String createQuery() {
        // The SET list rewrites every column, including id, and the WHERE clause uses the same id,
        // so an update can't move a row to a new id; a model whose id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `account_data` SET `id` = ?,`creatTime` = ?,`updateTime` = ?,`linkId` = ?,`money` = ?,`initMoney` = ?,`accountName` = ?,`accountIcon` = ?,`details` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreatTime());
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getLinkId());
        stmt.bindDouble(5, value.getMoney());
        stmt.bindDouble(6, value.getInitMoney());
        if (value.getAccountName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountName());
        }
        if (value.getAccountIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountIcon());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetails());
        }
        // Position 10 feeds the WHERE clause and is bound from the same getter as position 1.
        stmt.bindLong(10, value.getId());
      }
    };
    // Holds no arguments, so the same compiled statement can be reused on every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of account_data is removed.
        final String _query = "DELETE FROM account_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountModel user) {
    // Room raises an error here if a suspending transaction is active, because this method does
    // blocking work on the calling thread.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If bind or the SQL throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the insert back.
      this.__insertionAdapterOfAccountModel.insert(user);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AccountModel> users) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All models go in one transaction, so a failure on any item, such as an id conflict under
      // OR ABORT, also undoes the items already inserted in this call.
      this.__insertionAdapterOfAccountModel.insert(users);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountModel user) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here; a model with no
      // matching id deletes nothing and raises no error.
      this.__deletionAdapterOfAccountModel.handle(user);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final AccountModel user) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // As with delete, a zero row count is not reported; an update for a missing id silently does
      // nothing.
      this.__updateAdapterOfAccountModel.handle(user);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the transaction throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.db.beginTransaction();
      try {
        // The count of deleted rows is not returned to the caller.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AccountModel> getAll() {
    // Newest accounts come first because a larger creatTime sorts to the front; rows with equal
    // creatTime come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM account_data  ORDER BY creatTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without first copying the rows into memory; null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indexes are looked up by column name, not by position, so SELECT * still maps correctly if
      // the table's column order differs; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfInitMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initMoney");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIcon");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<AccountModel> _result = new ArrayList<AccountModel>(_cursor.getCount());
      // Each row becomes a fresh AccountModel, so the returned objects are independent of the
      // cursor once it is closed.
      while(_cursor.moveToNext()) {
        final AccountModel _item;
        _item = new AccountModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _item.setCreatTime(_tmpCreatTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpLinkId;
        _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final double _tmpMoney;
        _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
        _item.setMoney(_tmpMoney);
        final double _tmpInitMoney;
        _tmpInitMoney = _cursor.getDouble(_cursorIndexOfInitMoney);
        _item.setInitMoney(_tmpInitMoney);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.setAccountName(_tmpAccountName);
        final String _tmpAccountIcon;
        if (_cursor.isNull(_cursorIndexOfAccountIcon)) {
          _tmpAccountIcon = null;
        } else {
          _tmpAccountIcon = _cursor.getString(_cursorIndexOfAccountIcon);
        }
        _item.setAccountIcon(_tmpAccountIcon);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this.
      _statement.release();
    }
  }

  @Override
  public AccountModel findById(final long id) {
    // Only the first matching row is mapped; when no row has this id, the method returns null
    // instead of throwing.
    final String _sql = "SELECT * FROM account_data WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter, not spliced into the SQL text.
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfInitMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initMoney");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIcon");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final AccountModel _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new AccountModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _result.setCreatTime(_tmpCreatTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpLinkId;
        _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
        _result.setLinkId(_tmpLinkId);
        final double _tmpMoney;
        _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
        _result.setMoney(_tmpMoney);
        final double _tmpInitMoney;
        _tmpInitMoney = _cursor.getDouble(_cursorIndexOfInitMoney);
        _result.setInitMoney(_tmpInitMoney);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
        final String _tmpAccountIcon;
        if (_cursor.isNull(_cursorIndexOfAccountIcon)) {
          _tmpAccountIcon = null;
        } else {
          _tmpAccountIcon = _cursor.getString(_cursorIndexOfAccountIcon);
        }
        _result.setAccountIcon(_tmpAccountIcon);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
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
  public AccountModel findByName(final String accountName) {
    // Matches the exact name; if several accounts share it, the first row SQLite returns is used,
    // as there is no ORDER BY.
    final String _sql = "SELECT * FROM account_data WHERE accountName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and because = NULL is never true in SQL, that call always returns
    // null.
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfInitMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initMoney");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIcon");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final AccountModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AccountModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _result.setCreatTime(_tmpCreatTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpLinkId;
        _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
        _result.setLinkId(_tmpLinkId);
        final double _tmpMoney;
        _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
        _result.setMoney(_tmpMoney);
        final double _tmpInitMoney;
        _tmpInitMoney = _cursor.getDouble(_cursorIndexOfInitMoney);
        _result.setInitMoney(_tmpInitMoney);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
        final String _tmpAccountIcon;
        if (_cursor.isNull(_cursorIndexOfAccountIcon)) {
          _tmpAccountIcon = null;
        } else {
          _tmpAccountIcon = _cursor.getString(_cursorIndexOfAccountIcon);
        }
        _result.setAccountIcon(_tmpAccountIcon);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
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
  public AccountModel findByNameIcon(final String accountName, final String icon) {
    // Both name and icon must match; a null for either argument binds NULL and therefore matches
    // no row.
    final String _sql = "SELECT * FROM account_data WHERE accountName = ? and accountIcon = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    _argIndex = 2;
    if (icon == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, icon);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfInitMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initMoney");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIcon");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final AccountModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AccountModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        _result.setCreatTime(_tmpCreatTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpLinkId;
        _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
        _result.setLinkId(_tmpLinkId);
        final double _tmpMoney;
        _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
        _result.setMoney(_tmpMoney);
        final double _tmpInitMoney;
        _tmpInitMoney = _cursor.getDouble(_cursorIndexOfInitMoney);
        _result.setInitMoney(_tmpInitMoney);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
        final String _tmpAccountIcon;
        if (_cursor.isNull(_cursorIndexOfAccountIcon)) {
          _tmpAccountIcon = null;
        } else {
          _tmpAccountIcon = _cursor.getString(_cursorIndexOfAccountIcon);
        }
        _result.setAccountIcon(_tmpAccountIcon);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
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
  public int getTotalCount() {
    final String _sql = "SELECT COUNT(*) FROM account_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor; an empty
      // table gives 0 either way.
      if (_cursor.moveToFirst()) {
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
  public SumAllMoney sumMoney() {
    // SUM over an empty table still yields one row holding NULL, so moveToFirst succeeds and a
    // SumAllMoney is built from the value getDouble gives for NULL, not a null result.
    final String _sql = "SELECT SUM(money) as totalMoney FROM account_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // The column is read at position 0, the only column the query selects, rather than looked up
      // by name.
      final int _cursorIndexOfTotalMoney = 0;
      final SumAllMoney _result;
      if(_cursor.moveToFirst()) {
        _result = new SumAllMoney();
        final double _tmpTotalMoney;
        _tmpTotalMoney = _cursor.getDouble(_cursorIndexOfTotalMoney);
        _result.setTotalMoney(_tmpTotalMoney);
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
    this.db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM account_data WHERE id IN (");
    // A null list still produces one placeholder, bound to NULL below, so the SQL stays valid; id
    // IN (NULL) matches nothing, so no rows are deleted. For example, a list of 3 ids yields IN
    // (?,?,?).
    final int _inputSize = idList == null ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so it is compiled on each call instead of being held
    // as a shared statement.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    if (idList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Arguments are bound in list order starting at 1; a null element binds NULL and matches no
      // row, while the other ids still delete.
      for (Integer _item : idList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Only the execution is wrapped in the transaction, so the listed rows are removed together or
    // not at all.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Empty because every field is bound and read with plain long, double or String calls, so no
  // converter class is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
