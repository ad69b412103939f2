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
     * REPLACE overwrites an existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AccountModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AccountModel> models);



    @Update
    void update(AccountModel model);

    @Delete
    void delete(AccountModel model);

    @Query("DELETE FROM AccountModel")
    void deleteAll();



    @Query("SELECT * FROM AccountModel where id = :id")
    AccountModel findById(long id);

    /**
     * If several rows share the name, only one is returned. Returns null when none matches.
     */
    @Query("SELECT * FROM AccountModel where accountName = :name")
    AccountModel findByName(String name);



    @Query("SELECT * FROM AccountModel where accountName = :accountName and accountIcon = :accountIcon")
    AccountModel findByNameIcon(String accountName, String accountIcon);




    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM AccountModel where id in (:id)")
    void deleteByIdList(List<Integer> id);


    @Query("SELECT COUNT(id) as totalCount FROM AccountModel")
    int getTotalCount();



    @Query("SELECT * FROM AccountModel")
    List<AccountModel> getAll();

    /**
     * On an empty table SQL SUM yields NULL for both totals.
     */
    @Query("SELECT SUM(amount) as totalAmount, SUM(saveAmount) as totalSaveAmount FROM AccountModel")
    SumAllMoney sumMoney();

}
