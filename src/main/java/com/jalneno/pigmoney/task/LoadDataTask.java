/*
 * Rebuilds account balances and saving-plan totals on a background thread and removes duplicate
 * rows, while a main-thread Handler refreshes a progress dialog once a second. The worker runs
 * fixed stages in order: reset accounts to their initial money, apply transfers, apply bookkeeping
 * records, delete duplicate plans and items, then recompute plan totals from their items. The
 * static counters done and allSize are written by the worker and read by the Handler. Each stage
 * has its own try block, so a failure ends only that stage, and a final UI callback stops the
 * progress loop and posts an update event.
 */
package com.jalneno.pigmoney.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.utils.BigDecimalUtils;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description ： 数据校对任务
 */

public class LoadDataTask {
    /**
     * done counts records and saving items visited; allSize is the total it is shown against.
     */
    private static int done, allSize;

    /**
     * Returns at once; the database work runs on a new thread, and activity is used only to post
     * the final step to the UI thread.
     */
    public static void load(final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reset because the static fields keep values from any earlier run.
                    done = 0;
                    allSize = 0;
                    // Only the first non-null list is counted, so allSize is the size of one
                    // table, not a sum of three.
                    if (DBSaveItemUtil.getAll() != null) {
                        allSize += DBSaveItemUtil.getAll().size();
                    } else if (DBSaveDataUtil.getAll() != null) {
                        allSize += DBSaveDataUtil.getAll().size();
                    } else if (DBRecordUtil.getAll() != null) {
                        allSize += DBRecordUtil.getAll().size();
                    }
                    // With nothing counted, the progress loop never starts.
                    if (allSize > 0) {
                        mHandler.sendEmptyMessageDelayed(100, 1000L);
                    }
                } catch (Exception e) {
                    LogUtil.i("chb000", "-校验数据allSize -e->" + e);
                    e.printStackTrace();
                }
                // Balances are rebuilt from scratch, so this reset must come before the stages
                // that add and subtract.
                try {
                    List<AccountModel> models = DBAccountUtil.getAll();
                    if (models != null && !models.isEmpty()) {
                        for (AccountModel model : models) {
                            model.setMoney(model.getInitMoney());
                            DBAccountUtil.update(model);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.i("chb000", "-校验数据 账户模块 -e->" + e.toString());
                }
                try {
                    // Transfers come from the record database and are matched to accounts by name;
                    // unmatched names are skipped.
                    List<UPRecordItemModel> models = NewRecordDBUtil.queryTypeName(Config.TYPE_TRANSFER);
                    for (UPRecordItemModel model : models) {
                        AccountModel accountModel = DBAccountUtil.findByName(model.getAccountName());
                        if (accountModel != null) {
                            // The amount is stored as text; a value that fails to parse throws,
                            // and the catch abandons the remaining transfers but keeps the earlier
                            // updates.
                            double cost = Double.parseDouble(model.getMoney());
                            // Type 3 adds and type 4 subtracts; any other type saves the balance
                            // unchanged. Example: initMoney 100 plus a type 3 transfer of "20"
                            // gives 120.
                            if (model.getRecordType() == 3) {
                                accountModel.setMoney(accountModel.getMoney() + cost);
                            } else if (model.getRecordType() == 4) {
                                accountModel.setMoney(accountModel.getMoney() - cost);
                            }
                            DBAccountUtil.update(accountModel);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.i("chb000", "-转账校验 -e->" + e);
                }
                try {
                    List<RecordSingleModel> models = DBRecordUtil.getAll();
                    if (models != null && !models.isEmpty()) {
                        for (RecordSingleModel model : models) {
                            // Finds stored records equal to this one on all listed fields to
                            // detect duplicates.
                            List<RecordSingleModel> tmps = DBRecordUtil.findRepeat(model.getTypeName(), model.getTitle(),
                                    model.getIconId(), model.getTime(), model.getLtime(), model.getAccountName(),
                                    model.getAccountIcon(), model.getDetails(), model.getYear(), model.getMonth(),
                                    model.getDay(), model.getRecordType(), model.getMoney());

                            done = done + 1;
                            // With more than one match, this copy is deleted and not applied. The
                            // loop walks the list read before it, so later copies still get their
                            // own lookup after this deletion.
                            if (tmps != null && tmps.size() > 1) {
                                LogUtil.i("chb00011", "->>>>>>>>>tmps tmps >>>>>>>>> -e->" + tmps.size());
                                DBRecordUtil.delete(model);
                            } else {
                                AccountModel accountModel = DBAccountUtil.findByName(model.getAccountName());
                                // Types 1 and 3 subtract and every other type adds. Continuing the
                                // example, a type 1 record of 30 takes 120 to 90.
                                if (model.getRecordType() == 1 ||
                                        model.getRecordType() == 3) {
                                    if (accountModel != null) {
                                        accountModel.setMoney(accountModel.getMoney() - model.getMoney());
                                        DBAccountUtil.update(accountModel);
                                    }
                                } else {
                                    if (accountModel != null) {
                                        accountModel.setMoney(accountModel.getMoney() + model.getMoney());
                                        DBAccountUtil.update(accountModel);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.i("chb000", "-校验数据 记账模块 -e->" + e.toString());
                    e.printStackTrace();
                }
                try {
                    List<SaveDataModel> dataModels = DBSaveDataUtil.getAll();
                    // Plans are duplicates when creation time, plan name and icon name match; a
                    // null list or any error in this block is dropped by the empty catch.
                    for (SaveDataModel dataModel : dataModels) {
                        List<SaveDataModel> models = DBSaveDataUtil.findCreateTime(dataModel.getCreatTime(),
                                dataModel.getPlanName(), dataModel.getIconName());
                        if (models.size() > 1) {
                            DBSaveDataUtil.delete(dataModel);
                        }
                    }
                    // Items are duplicates when plan name, time and saved amount all match.
                    List<SaveItemModel> itemModels = DBSaveItemUtil.getAll();
                    for (SaveItemModel itemModel : itemModels) {
                        List<SaveItemModel> models = DBSaveItemUtil.findCreatTimes(itemModel.getPlanName(),
                                itemModel.getTime(),itemModel.getSaveMoney());
                        if (models.size() > 1) {
                            DBSaveItemUtil.delete(itemModel);
                        }
                    }
                } catch (Exception e) {

                }
                try {
                    List<SaveDataModel> models = DBSaveDataUtil.getAll();
                    if (models != null && !models.isEmpty()) {
                        for (SaveDataModel model : models) {
                            // The total is rebuilt from linked items, so it starts at zero; a plan
                            // with no items is not updated and keeps its stored total.
                            model.setSaveMoney(0);
                            List<SaveItemModel> itemModels = DBSaveItemUtil.findItemLink(model.getItemLinkId());
                            if (itemModels != null && !itemModels.isEmpty()) {
                                for (SaveItemModel itemModel : itemModels) {
                                    done = done + 1;
                                    // Accumulates item amounts: items of 50 and 30 give the plan
                                    // 80.
                                    model.setSaveMoney(itemModel.getSaveMoney() + model.getSaveMoney());
                                    // Runs when either account name is empty. Records sharing
                                    // the item's creatTime fill the names: type 3 sets the pay
                                    // account and type 4 the in account.
                                    if (StringUtils.isEmpty(itemModel.getPayAccountName()) || StringUtils.isEmpty(itemModel.getInAccountName())) {
                                        List<RecordSingleModel> recordSingleModels = DBRecordUtil.findCreatTime(itemModel.getCreatTime());
                                        if (recordSingleModels != null && !recordSingleModels.isEmpty()) {
                                            for (RecordSingleModel recordSingleModel : recordSingleModels) {
                                                if (recordSingleModel.getRecordType() == 3) {
                                                    itemModel.setPayAccountName(recordSingleModel.getAccountName());
                                                } else if (recordSingleModel.getRecordType() == 4) {
                                                    itemModel.setInAccountName(recordSingleModel.getAccountName());
                                                }
                                            }
                                            // Saved after all matching records are read, so the
                                            // last record of each type sets that name.
                                            DBSaveItemUtil.update(itemModel);
                                        }
                                    }
                                }
                                // Written once, after the item loop, with the full sum.
                                DBSaveDataUtil.update(model);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.i("chb000", "-校验数据 存钱模块 -e->" + e.toString());
                    e.printStackTrace();
                }

                try {
                    // The backup runs when the flag is true or unset; the flag is cleared below,
                    // so later runs skip it until the flag is set again. Backup errors are
                    // ignored.
                    if (PrefManager.getPrefBoolean(Config.updata_sql, true)) {
                        CountUtil.backupData();
                    }
                } catch (Exception e) {
                }
                // Runs only after every stage has finished.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing message 100 stops the Handler from rescheduling itself once the
                        // work is done.
                        mHandler.removeMessages(100);
                        DialogUtil.clsoeDialog();
                        PrefManager.setPrefBoolean(Config.updata_sql, false);
                        // Notifies EventBus subscribers that the data was rebuilt, with the tag
                        // "updata".
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));
                    }
                });
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * initializes this class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    //更新进度
                    LogUtil.i("chb000", "-mHandler->");
                    // Reads the shared counters as they stand at each tick.
                    DialogUtil.showProgress("正在校对数据：" + BigDecimalUtils.get(done, allSize));
                    // Reschedules every second; only the removeMessages call in the final UI step
                    // ends the loop.
                    mHandler.sendEmptyMessageDelayed(100, 1000L);
                    break;
            }
        }
    };
}
