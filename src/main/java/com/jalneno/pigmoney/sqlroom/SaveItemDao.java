/*
 * Room data access for save_item_data, the single deposits of savings plans. Each deposit points
 * to its plan through itemLinkId, which findItemLink queries. findCreatTimes returns the
 * same-valued deposits that the data check reduces to one.
 */
package com.jalneno.pigmoney.sqlroom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.util.List;

@Dao
public interface SaveItemDao {

    @Insert
    void insert(SaveItemModel model);

    @Update
    void update(SaveItemModel model);

    @Delete
    void delete(SaveItemModel model);

    @Query("DELETE FROM save_item_data")
    void deleteAll();

    @Query("SELECT * FROM save_item_data")
    List<SaveItemModel> getAll();

    /**
     * Returns null when no deposit has this id.
     */
    @Query("SELECT * FROM save_item_data WHERE id = :id")
    SaveItemModel findById(long id);

    /**
     * The deposits of one plan (its itemLinkId), newest first.
     */
    @Query("SELECT * FROM save_item_data WHERE itemLinkId = :link ORDER BY creatTime DESC")
    List<SaveItemModel> findItemLink(long link);

    /**
     * Expects creatTime to identify one deposit and returns null when none matches. If several
     * rows share the time, Room returns the first row it reads.
     */
    @Query("SELECT * FROM save_item_data WHERE creatTime = :creat")
    SaveItemModel findCreatTime(long creat);

    /**
     * Deposits equal in plan, date and amount: the data check keeps one of them.
     */
    @Query("SELECT * FROM save_item_data WHERE planName = :planName AND time = :time AND saveMoney = :saveMoney")
    List<SaveItemModel> findCreatTimes(String planName, String time, double saveMoney);
}
