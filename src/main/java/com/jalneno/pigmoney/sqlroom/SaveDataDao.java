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

    @Query("SELECT * FROM save_money_data WHERE id = :id")
    SaveDataModel findById(long id);

    @Query("SELECT * FROM save_money_data WHERE itemLinkId = :itenId")
    SaveDataModel findItemLink(long itenId);

    @Query("SELECT * FROM save_money_data WHERE creatTime = :creatTime and planName = :arcNema and iconName=:iconTheme")
    List<SaveDataModel> findCreateTime(long creatTime, String arcNema, String iconTheme);

    @Query("SELECT * FROM save_money_data WHERE type = :type and archive = :arcNema ORDER BY creatTime DESC")
    List<SaveDataModel> findType(int type, String arcNema);

    @Query("SELECT * FROM save_money_data WHERE archive = :arcNema ORDER BY creatTime DESC")
    List<SaveDataModel> findArchive(String arcNema);

    @Query("SELECT COUNT(*) FROM save_money_data")
    int getTotalCount();

    @Query("SELECT SUM(saveMoney) AS saveAllMoney, SUM(totalMoney) AS totalAllMoney FROM save_money_data WHERE archive = :arcNema ORDER BY creatTime DESC")
    SumSaveBean sumAllMoey(String arcNema);

    @Query("DELETE FROM save_money_data WHERE id IN (:idList)")
    void deleteByIdList(List<Integer> idList);
}
