/*
 * Request body that adds five lists of stored models to the shared request fields: custom icons,
 * record items, record statistics, saving plans and single saving entries. Unlike the public base
 * fields, these lists are private and reached through getters and setters.
 */
package com.jalneno.pigmoney.req;

import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;

import java.util.List;

public class ReqDataInfo extends ReqBaseInfo{


    /**
     * 自定义图标
     */
    private List<NewIconModel> iconModels;

    /**
     * 记录内容
     */
    private List<UPRecordItemModel> itemModels;

    /**
     * 记录统计
     */
    private List<NewRecordStatisticsModel> statisticsModels;

    /**
     * 存钱
     */
    private List<NewSaveMoneyModel> saveMoneyModels;

    /**
     * 单项存钱
     */
    private List<NewSingleSaveMoneyModel> singleSaveMoneyModels;

    /**
     * Each list is null until its setter runs, so callers must not assume an empty list.
     */
    public List<NewIconModel> getIconModels() {
        return iconModels;
    }

    /**
     * The setters keep the given list object itself, so later changes to that list show through
     * the getter and whatever reads this request.
     */
    public void setIconModels(List<NewIconModel> iconModels) {
        this.iconModels = iconModels;
    }

    public List<UPRecordItemModel> getItemModels() {
        return itemModels;
    }

    public void setItemModels(List<UPRecordItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public List<NewRecordStatisticsModel> getStatisticsModels() {
        return statisticsModels;
    }

    public void setStatisticsModels(List<NewRecordStatisticsModel> statisticsModels) {
        this.statisticsModels = statisticsModels;
    }

    public List<NewSaveMoneyModel> getSaveMoneyModels() {
        return saveMoneyModels;
    }

    public void setSaveMoneyModels(List<NewSaveMoneyModel> saveMoneyModels) {
        this.saveMoneyModels = saveMoneyModels;
    }

    public List<NewSingleSaveMoneyModel> getSingleSaveMoneyModels() {
        return singleSaveMoneyModels;
    }

    public void setSingleSaveMoneyModels(List<NewSingleSaveMoneyModel> singleSaveMoneyModels) {
        this.singleSaveMoneyModels = singleSaveMoneyModels;
    }
}
