/*
 * Gathers all local data for one backup into five lists, each filled through its setter before
 * serialising. The remaining fields come from ReqBaseInfo. Gson reads and writes fields by
 * reflection, so a list without a getter is still written. Renaming a field changes its key in the
 * file, and older backups would then no longer load into the matching field.
 */
package com.jalneno.pigmoney.sqlroom.bean;

import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.req.ReqBaseInfo;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.util.List;

/**
 * The backup file: Gson writes it with the userid and every list of the local data. bean.BackupBean
 * reads it back under the same field names.
 */
public class BackupInfo extends ReqBaseInfo {

    /**
     * 自定义图标、分类和账本
     */
    private List<NewIconModel> iconModels;

    /**
     * 账户
     */
    private List<AccountModel> accountModels;

    /**
     * 记账
     */
    private List<RecordSingleModel> recordSingleModels;

    /**
     * 存钱计划
     */
    private List<SaveDataModel> saveDataModels;

    /**
     * 存钱计划的每一笔
     */
    private List<SaveItemModel> saveItemModels;

    /**
     * A list left null stays null. Gson omits null fields by default, so that key is missing from
     * the written file.
     */
    public void setIconModels(List<NewIconModel> iconModels) {
        this.iconModels = iconModels;
    }

    public void setAccountModels(List<AccountModel> accountModels) {
        this.accountModels = accountModels;
    }

    public List<RecordSingleModel> getRecordSingleModels() {
        return recordSingleModels;
    }

    public void setRecordSingleModels(List<RecordSingleModel> recordSingleModels) {
        this.recordSingleModels = recordSingleModels;
    }

    public void setSaveDataModels(List<SaveDataModel> saveDataModels) {
        this.saveDataModels = saveDataModels;
    }

    public List<SaveItemModel> getSaveItemModels() {
        return saveItemModels;
    }

    public void setSaveItemModels(List<SaveItemModel> saveItemModels) {
        this.saveItemModels = saveItemModels;
    }
}
