/*
 * Read-only holder with no setters. One instance carries either the backup list reply or the
 * contents of one backup file, and any group that the source does not contain stays null, so
 * readers check each list before they use it.
 */
package com.jalneno.pigmoney.bean;

import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.util.List;

/**
 * Read side of the backups: the backup list reply (code, beans), and a backup file in either
 * shape, the Room lists of BackupInfo or the old greenDAO lists of ReqDataInfo.
 */
public class BackupBean {

    /**
     * The list reply's fields; code tells the outcome and beans lists the backups on the server.
     */
    private String code;
    private List<AppBean> beans;

    /**
     * The Room entity lists: accounts, single records, save plans and save items.
     */
    private List<AccountModel> accountModels;
    private List<RecordSingleModel> recordSingleModels;
    private List<SaveDataModel> saveDataModels;
    private List<SaveItemModel> saveItemModels;

    /**
     * The greenDAO entity lists of the older shape; which of the two groups is non-null tells a
     * reader which shape the file has.
     */
    private List<NewIconModel> iconModels;
    private List<UPRecordItemModel> itemModels;
    private List<NewSaveMoneyModel> saveMoneyModels;
    private List<NewSingleSaveMoneyModel> singleSaveMoneyModels;

    public String getCode() {
        return code;
    }

    public List<AppBean> getBeans() {
        return beans;
    }

    public List<AccountModel> getAccountModels() {
        return accountModels;
    }

    public List<RecordSingleModel> getRecordSingleModels() {
        return recordSingleModels;
    }

    public List<SaveDataModel> getSaveDataModels() {
        return saveDataModels;
    }

    public List<SaveItemModel> getSaveItemModels() {
        return saveItemModels;
    }

    public List<NewIconModel> getIconModels() {
        return iconModels;
    }

    public List<UPRecordItemModel> getItemModels() {
        return itemModels;
    }

    public List<NewSaveMoneyModel> getSaveMoneyModels() {
        return saveMoneyModels;
    }

    public List<NewSingleSaveMoneyModel> getSingleSaveMoneyModels() {
        return singleSaveMoneyModels;
    }
}
