package com.jalneno.pigmoney.task;

import android.app.Activity;

import com.google.gson.Gson;
import com.jalneno.pigmoney.bean.BackupBean;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;

import java.util.Calendar;
import java.util.List;

/**
 * description ： 备份数据恢复任务
 */

public class RestoreDataTask {
    /**
     * Merges a JSON backup into the existing tables without deleting anything. The newer model
     * lists are merged first, then the older greenDAO lists. LoadDataTask.load then rebuilds
     * balances and removes duplicates.
     */
    public static void load(final Activity activity, final String jsons) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // A null or empty jsons yields a null bean. All merging is then skipped, but the
                // data check below still runs.
                BackupBean backupBean = gson.fromJson(jsons, BackupBean.class);
                if (backupBean != null) {
                    List<AccountModel> accountModels = backupBean.getAccountModels();
                    List<RecordSingleModel> recordSingleModels = backupBean.getRecordSingleModels();
                    List<SaveDataModel> saveDataModels = backupBean.getSaveDataModels();
                    List<SaveItemModel> saveItemModels = backupBean.getSaveItemModels();
                    try {
                        if (accountModels != null && !accountModels.isEmpty()) {
                            for (AccountModel accountModel : accountModels) {
                                // Accounts are matched by name only. An existing account keeps its
                                // stored values, and only missing names are inserted, with an id
                                // the store assigns.
                                AccountModel model = DBAccountUtil.findByName(accountModel.getAccountName());
                                if (model == null) {
                                    accountModel.setId(0);
                                    DBAccountUtil.insert(accountModel);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-new 备份数据下载 账户模块 -e->" + e.toString());
                    }
                    try {
                        if (recordSingleModels != null && !recordSingleModels.isEmpty()) {
                            for (RecordSingleModel model : recordSingleModels) {
                                List<RecordSingleModel> repeat = DBRecordUtil.findRepeat(model.getTypeName(), model.getTitle(),
                                        model.getIconId(), model.getTime(), model.getLtime(), model.getAccountName(),
                                        model.getAccountIcon(), model.getDetails(), model.getYear(), model.getMonth(),
                                        model.getDay(), model.getRecordType(), model.getMoney());
                                // A record is inserted only when no identical row exists. If its
                                // backup id is already used by a different row, it gets an id
                                // the store assigns instead.
                                if (repeat == null || (repeat != null && repeat.isEmpty())) {
                                    if (DBRecordUtil.findId(model.getId()) == null) {
                                        DBRecordUtil.insert(model);
                                    } else {
                                        model.setId(0);
                                        DBRecordUtil.insert(model);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-new 备份数据下载 记账模块 -e->" + e.toString());
                    }
                    try {
                        if (saveDataModels != null && !saveDataModels.isEmpty()) {
                            for (SaveDataModel saveDataModel : saveDataModels) {
                                // The lookup uses the backup id, but the insert stores a new
                                // id the store assigns. Restoring the same backup again therefore
                                // inserts the plan again. Copies with the same creatTime, planName
                                // and iconName are removed by LoadDataTask.load afterwards.
                                if (DBSaveDataUtil.findById(saveDataModel.getId()) == null) {
                                    saveDataModel.setId(0);
                                    DBSaveDataUtil.insert(saveDataModel);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-new 备份数据下载 存钱模块 -e->" + e.toString());
                    }
                    try {
                        if (saveItemModels != null && !saveItemModels.isEmpty()) {
                            for (SaveItemModel dataModel : saveItemModels) {
                                // Items follow the same id rule as plans. Copies matching on
                                // planName, time and saveMoney are removed by LoadDataTask.load.
                                if (DBSaveItemUtil.findById(dataModel.getId()) == null) {
                                    dataModel.setId(0);
                                    DBSaveItemUtil.insert(dataModel);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-new 备份数据下载 存钱模块 -e->" + e.toString());
                    }



                    List<NewIconModel> iconModels = backupBean.getIconModels();
                    List<UPRecordItemModel> itemModels = backupBean.getItemModels();
                    List<NewSaveMoneyModel> saveMoneyModels = backupBean.getSaveMoneyModels();
                    List<NewSingleSaveMoneyModel> singleSaveMoneyModels = backupBean.getSingleSaveMoneyModels();
                    try {
                        if (iconModels != null && !iconModels.isEmpty()) {
                            // time goes up by one per icon, so each account created in this loop
                            // gets a distinct time value.
                            long time = System.currentTimeMillis();
                            for (NewIconModel model : iconModels) {
                                if (!NewIconDBUtil.isExit(model.getName(), model.getType())) {
                                    NewIconDBUtil.insertData(model);
                                }
                                // 类型 4 为账户
                                if (model.getType() == 4) {
                                    AccountModel accountModel = DBAccountUtil.findByName(model.getName());
                                    if (accountModel == null) {
                                        // Both money arguments come from the backup's initMoney.
                                        // LoadDataTask.load later resets the balance to the
                                        // initial money and re-applies records.
                                        DBAccountUtil.insert(new AccountModel(model.getItemid(), time, time, time,
                                                Double.parseDouble(model.getInitMoney()),
                                                Double.parseDouble(model.getInitMoney()),
                                                model.getName(), model.getIconId(), model.getText1()));
                                    }
                                }
                                time++;
                            }
                        }
                    } catch (NumberFormatException e) {
                        LogUtil.i("chb000", "-old 备份数据下载 账户模块 -e->" + e.toString());
                    }
                    try {
                        if (itemModels != null && !itemModels.isEmpty()) {
                            for (UPRecordItemModel itemModel : itemModels) {
                                // An old record is restored only when its account exists. This is
                                // why the icon pass, which creates type-4 accounts, must run
                                // first.
                                AccountModel model = DBAccountUtil.findByName(itemModel.getAccountName());
                                if (model != null) {
                                    Calendar calendar = Calendar.getInstance();
                                    // The record's time string is parsed with pattern2. The same
                                    // millis give both the stored day value and the week text.
                                    long timeToCurrentDay = DateUtil.getStringToDate(itemModel.getTime(),
                                            DateUtil.pattern2);
                                    calendar.setTimeInMillis(timeToCurrentDay);
                                    String weekTime = DateUtil.getWeek(calendar);
                                    List<RecordSingleModel> repeat = DBRecordUtil.findRepeatTow(itemModel.getTypeName(),
                                            itemModel.getTitle(), itemModel.getIconId(), itemModel.getTime(),
                                            itemModel.getAccountName(), model.getAccountIcon(), itemModel.getDesc(),
                                            itemModel.getYear(), itemModel.getMonth(), itemModel.getDay(),
                                            itemModel.getRecordType(), Double.parseDouble(itemModel.getMoney()));
                                    // Duplicates are checked with findRepeatTow against rows
                                    // already stored, using the account icon from the matched
                                    // account.
                                    if (repeat == null || (repeat != null && repeat.isEmpty())) {
                                        if (DBRecordUtil.findId(itemModel.getItemid()) == null) {
                                            DBRecordUtil.insert(new RecordSingleModel(itemModel.getItemid(),
                                                    itemModel.getCreatTime(), itemModel.getCreatTime(), model.getLinkId(),
                                                    itemModel.getRecordType(), Double.parseDouble(itemModel.getMoney()),
                                                    itemModel.getTypeName(), itemModel.getTitle(), itemModel.getDesc(),
                                                    itemModel.getIconId(), timeToCurrentDay, itemModel.getTime(),
                                                    itemModel.getYear(), itemModel.getMonth(), itemModel.getDay(), weekTime,
                                                    itemModel.getAccountName(), model.getAccountIcon()));
                                        } else {
                                            DBRecordUtil.insert(new RecordSingleModel(0,
                                                    itemModel.getCreatTime(), itemModel.getCreatTime(), model.getLinkId(),
                                                    itemModel.getRecordType(), Double.parseDouble(itemModel.getMoney()),
                                                    itemModel.getTypeName(), itemModel.getTitle(), itemModel.getDesc(),
                                                    itemModel.getIconId(), timeToCurrentDay, itemModel.getTime(),
                                                    itemModel.getYear(), itemModel.getMonth(), itemModel.getDay(), weekTime,
                                                    itemModel.getAccountName(), model.getAccountIcon()));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-old 备份数据下载 记账模块 -e->" + e.toString());
                    }
                    try {
                        if (saveMoneyModels != null && !saveMoneyModels.isEmpty()) {
                            for (NewSaveMoneyModel itemModel : saveMoneyModels) {
                                // Old plans keep their backup itemid as the id. They are skipped
                                // when that id already exists.
                                if (DBSaveDataUtil.findById(itemModel.getItemid()) == null) {
                                    DBSaveDataUtil.insert(new SaveDataModel(itemModel.getItemid(), itemModel.getCreatTime(),
                                            itemModel.getUpdataTime(), itemModel.getPlan(), itemModel.getType(), itemModel.getDayNum(),
                                            itemModel.getRatios(), itemModel.getStartTime(), itemModel.getEndTime(), itemModel.getIconId(),
                                            itemModel.getDesc(), Double.parseDouble(itemModel.getStartMoney()),
                                            Double.parseDouble(itemModel.getTotalMoney()), 0, itemModel.getArchive(),
                                            itemModel.getText1(), itemModel.getText2(), 0, itemModel.getCreatTime()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-old 备份数据下载 存钱data模块 -e->" + e.toString());
                    }
                    try {
                        if (singleSaveMoneyModels != null && !singleSaveMoneyModels.isEmpty()) {
                            for (NewSingleSaveMoneyModel model : singleSaveMoneyModels) {
                                // Old items keep their backup itemid as the id. Their money is
                                // parsed from a string, and one bad value stops the remaining
                                // items.
                                if (DBSaveItemUtil.findById(model.getItemid()) == null) {
                                    DBSaveItemUtil.insert(new SaveItemModel(model.getItemid(), model.getCreatTime(),
                                            model.getUpdataTime(), "", model.getSaveTime(), model.getDesc(), "", "",
                                            Double.parseDouble(model.getSaveMoney()), model.getCreatTime()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("chb000", "-old 备份数据下载 存钱item模块 -e->" + e.toString());
                    }

                }
                // LoadDataTask.load starts its own worker thread. The dialog closed here is
                // reopened by that task's progress ticks, if it has rows to count.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadDataTask.load(activity);
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }).start();
    }
}
