/*
 * Room data access for the save_money_data table of savings plans. Inserts, updates and deletes go
 * by primary key. The queries select plans by id, by itemLinkId, by archive flag with or without
 * type, or by creation time, name and icon, and one query sums the plan amounts. Room generates
 * the implementation, and the builder shown does not allow main-thread queries, so these calls
 * must run off the main thread.
 */
package com.jalneno.pigmoney.sqlroom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalneno.pigmoney.sqlroom.bean.SumSaveBean;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;

import java.util.List;

@Dao
public interface SaveDataDao {

    @Insert
    void insert(SaveDataModel saveDataModel);

    @Insert
    void insertAll(List<SaveDataModel> saveDataModelList);

    @Delete
    void delete(SaveDataModel saveDataModel);

    @Update
    void update(SaveDataModel saveDataModel);

    @Query("DELETE FROM save_money_data")
    void deleteAll();

    @Query("SELECT * FROM save_money_data")
    List<SaveDataModel> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM save_money_data WHERE id = :id")
    SaveDataModel findById(long id);

    @Query("SELECT * FROM save_money_data WHERE itemLinkId = :itenId")
    SaveDataModel findItemLink(long itenId);

    /**
     * All three values must be equal. A list comes back because the table does not make this
     * combination unique.
     */
    @Query("SELECT * FROM save_money_data WHERE creatTime = :creatTime and planName = :planName and iconName=:iconName")
    List<SaveDataModel> findCreateTime(long creatTime, String planName, String iconName);

    /**
     * Returns the newest plan first. archive is compared as text ("0" or "1" per SaveDataModel).
     */
    @Query("SELECT * FROM save_money_data WHERE type = :type and archive = :archive ORDER BY creatTime DESC")
    List<SaveDataModel> findType(int type, String archive);

    @Query("SELECT * FROM save_money_data WHERE archive = :archive ORDER BY creatTime DESC")
    List<SaveDataModel> findArchive(String archive);

    @Query("SELECT COUNT(*) FROM save_money_data")
    int getTotalCount();

    /**
     * The aliases saveAllMoney and totalAllMoney must match the field names of SumSaveBean, or
     * Room cannot fill them. The query returns one row for the whole filtered set.
     */
    @Query("SELECT SUM(saveMoney) AS saveAllMoney, SUM(totalMoney) AS totalAllMoney FROM save_money_data WHERE archive = :archive ORDER BY creatTime DESC")
    SumSaveBean sumAllMoey(String archive);

    /**
     * Deletes every listed id in a single statement. Room expands :idList into one placeholder per
     * element.
     */
    @Query("DELETE FROM save_money_data WHERE id IN (:idList)")
    void deleteByIdList(List<Integer> idList);
}
