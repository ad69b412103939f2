/*
 * Room data access for the account_data table. It covers inserts that fail on key conflicts,
 * updates and deletes by entity, lookups by id, by name or by name plus icon, a row count, a
 * newest-first listing and a money total.
 */
package com.jalneno.pigmoney.sqlroom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalneno.pigmoney.sqlroom.bean.SumAllMoney;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;

import java.util.List;

@Dao
public interface AccountDao {

    /**
     * ABORT: an id that is already taken throws and leaves the existing row as it is.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(AccountModel model);

    /**
     * Room runs the list insert in one transaction, so a conflict on any row throws and none of
     * the rows are kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<AccountModel> models);



    /**
     * Update and delete match rows by the entity's primary key.
     */
    @Update
    void update(AccountModel model);

    @Delete
    void delete(AccountModel model);

    @Query("DELETE FROM account_data")
    void deleteAll();



    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM account_data WHERE id = :id")
    AccountModel findById(long id);

    /**
     * Returns null when no row has that name; if several do, only one is returned.
     */
    @Query("SELECT * FROM account_data WHERE accountName = :name")
    AccountModel findByName(String name);



    @Query("SELECT * FROM account_data WHERE accountName = :accountName and accountIcon = :accountIcon")
    AccountModel findByNameIcon(String accountName, String accountIcon);




    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM account_data WHERE id IN (:id)")
    void deleteByIdList(List<Integer> id);


    @Query("SELECT COUNT(*) FROM account_data")
    int getTotalCount();



    /**
     * Newest first by creatTime.
     */
    @Query("SELECT * FROM account_data ORDER BY creatTime DESC")
    List<AccountModel> getAll();

    /**
     * On an empty table SQL SUM yields NULL, which reads as 0.
     */
    @Query("SELECT SUM(money) as totalMoney FROM account_data")
    SumAllMoney sumMoney();

}
