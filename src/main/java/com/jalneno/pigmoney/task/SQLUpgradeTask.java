/*
 * Copies the app's older stores into the newer DAO-backed databases on a background thread, then
 * reloads data and closes the dialog on the UI thread. Accounts go first, built from the icon rows
 * that NewIconDBUtil.queryAll(4) returns. Legacy bookkeeping records go next. Each one is linked
 * to an account looked up by name, and it moves that account's balance. Savings plans and their
 * items go last. Each item's account names are filled in from records with the same creation time,
 * so the order of the three steps matters. A failing step is logged and the later steps still run.
 */
package com.jalneno.pigmoney.task;

import android.app.Activity;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.sqlroom.AccountDao;
import com.jalneno.pigmoney.sqlroom.AccountDatabase;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.RecordDao;
import com.jalneno.pigmoney.sqlroom.RecordDatabase;
import com.jalneno.pigmoney.sqlroom.SaveDataDao;
import com.jalneno.pigmoney.sqlroom.SaveDatabase;
import com.jalneno.pigmoney.sqlroom.SaveItemDao;
import com.jalneno.pigmoney.sqlroom.SaveItemDatabase;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 数据升级任务相关类
 */
public class SQLUpgradeTask {

    /**
     * Returns at once and does all the work on a new thread. The activity is used only at the end,
     * to post the reload and the dialog close onto its UI thread.
     */
    public static void load(final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //统计是否存在数据
                int allSize = 0;
                // The counts below only feed the log line that follows them. They do not decide
                // whether the upgrade runs.
                int tempSize;
                List<UPRecordItemModel> temp = null;
                try {
                    // Each getAll() is called twice, once for the null check and once for the
                    // size. A null list adds nothing to allSize.
                    if (DBSaveItemUtil.getAll() != null) {
                        allSize = DBSaveItemUtil.getAll().size();
                    }
                    if (DBSaveDataUtil.getAll() != null) {
                        allSize += DBSaveDataUtil.getAll().size();
                    }

                    if (DBRecordUtil.getAll() != null) {
                        allSize += DBRecordUtil.getAll().size();
                    }

                    // If this query returns null or throws, the catch below runs and tempSize ends
                    // up as 1.
                    temp = NewRecordDBUtil.queryAllRecordItem();
                    tempSize = temp.size();
                } catch (Exception e) {
                    // Any failure while counting sets tempSize to 1. allSize keeps whatever had
                    // been summed before the exception.
                    tempSize = 1;
                    LogUtil.d("chb123", "-统计异常-allSize--" + e.toString());
                }

                LogUtil.d("chb123", "--升级数据库-allSize----" + allSize + " temp:" + tempSize);

                // Part one covers accounts, then records. An exception that escapes the inner
                // blocks ends both and jumps to part two.
                try {
                    //第一部分
                    AccountDao accountDao = AccountDatabase.getInstance(GApp.instance()).getDao();
                    //升级-账户模块初始化
                    try {
                        // Each returned icon row becomes or refreshes one account. An empty or
                        // null result skips account creation, and later record lookups by account
                        // name may then find nothing.
                        List<NewIconModel> temp1 = NewIconDBUtil.queryAll(4);
                        // Seeds the created, updated and third timestamp of each account. It rises
                        // by one per row, so for example a start of 1000 gives 1000, 1001, 1002
                        // and every account in this run gets a distinct value.
                        long accountPro = System.currentTimeMillis();
                        if (temp1 != null && !temp1.isEmpty()) {
                            for (NewIconModel single2 : temp1) {

                                // An existing account is matched on both name and icon. A renamed
                                // or re-iconed account counts as new and is inserted.
                                AccountModel tempAcc = DBAccountUtil.findByNameIcon(single2.getName(), single2.getIconId());
                                LogUtil.d("chb123", "--升级数据库-tempAcc----" + tempAcc);
                                // A new account takes the legacy item id as its id, and both money
                                // fields start at the parsed initial amount. A non-numeric amount
                                // throws, and the catch below stops the remaining rows.
                                if (tempAcc == null) {
                                    //新增
                                    tempAcc = new AccountModel(single2.getItemid(), accountPro, accountPro, accountPro, Double.parseDouble(single2.getInitMoney()), Double.parseDouble(single2.getInitMoney()),
                                            single2.getName(), single2.getIconId(), single2.getText1()
                                    );

                                    accountDao.insert(tempAcc);
                                } else {
                                    //修改
                                    double oldMoney = tempAcc.getMoney();
                                    // The existing id is kept and the descriptive fields are
                                    // refreshed from the legacy row.
                                    tempAcc = new AccountModel(tempAcc.getId(), accountPro, accountPro, accountPro, Double.parseDouble(single2.getInitMoney()), Double.parseDouble(single2.getInitMoney()),
                                            single2.getName(), single2.getIconId(), single2.getText1()
                                    );
                                    // Restores the current balance after the rebuild. Without it,
                                    // re-running the upgrade would reset a used account back to
                                    // its initial amount.
                                    tempAcc.setMoney(oldMoney);
                                    accountDao.update(tempAcc);
                                }
                                // Advances the shared timestamp seed so the next account differs
                                // by one millisecond.
                                accountPro += 1;
                            }
                        }
                    } catch (Exception e) {
                        // Account failures are only logged here, so the record migration below
                        // still runs.
                        LogUtil.d("chb123", "-升级数据库-账户初始化--e-" + e.toString());
                    }

                    //升级-记账数据中
                    try {
                        RecordDao recordDao = RecordDatabase.getInstance(GApp.instance()).getDao();

                        // Re-queried rather than reusing the list from the counting step, which
                        // may be null if that step failed.
                        temp = NewRecordDBUtil.queryAllRecordItem();
                        if (temp != null && !temp.isEmpty()) {
                            for (UPRecordItemModel single2 : temp) {
                                // A record whose legacy id is not yet in the new store is inserted
                                // with that same id.
                                RecordSingleModel recordSingleModel1 = DBRecordUtil.findId(single2.getItemid());
                                //先判断id是否存在

                                if (recordSingleModel1 == null) {
                                    // The account must already exist, normally from the account
                                    // step above. Otherwise the record is skipped and only a log
                                    // line is written.
                                    AccountModel findByName = accountDao.findByName(single2.getAccountName());
                                    if (findByName != null) {
                                        //accId 初始化数据
                                        Calendar calendar = Calendar.getInstance();
                                        // The legacy time string is parsed with DateUtil.pattern2.
                                        // The resulting millis drive both the stored timestamp and
                                        // the weekday string.
                                        long millime = DateUtil.getStringToDate(single2.getTime(), DateUtil.pattern2);
                                        calendar.setTimeInMillis(millime);
                                        String week = DateUtil.getWeek(calendar);
                                        // Reuses the legacy item id as the primary key, so a later
                                        // run finds it through findId and does not duplicate it.
                                        RecordSingleModel singleModel = new RecordSingleModel(
                                                single2.getItemid(),
                                                single2.getCreatTime(),
                                                single2.getCreatTime(),
                                                findByName.getLinkId(),
                                                single2.getRecordType(),
                                                Double.parseDouble(single2.getMoney()),
                                                single2.getTypeName(),
                                                single2.getTitle(),
                                                single2.getDesc(),
                                                single2.getIconId(),
                                                millime,
                                                single2.getTime(),
                                                single2.getYear(),
                                                single2.getMonth(),
                                                single2.getDay(),
                                                week,
                                                single2.getAccountName(),
                                                findByName.getAccountIcon()
                                        );

                                        // A legacy row with no creation time falls back to its
                                        // LDate value. Only the creation time is replaced, not the
                                        // update time passed beside it.
                                        if (single2.getCreatTime() == 0) {
                                            singleModel.setCreatTime(single2.getLDate());
                                        }
                                        // Inserted before the balance change. If the update below
                                        // throws, the record stays but the balance is not
                                        // adjusted.
                                        recordDao.insert(singleModel);
                                        //设置账户的剩余资金
                                        if (single2.getRecordType() == 1) {
                                            //如果是支出 账户减钱
                                            findByName.setMoney(findByName.getMoney() - singleModel.getMoney());
                                        } else if (single2.getRecordType() == 2) {
                                            //如果是收入，账户加钱
                                            findByName.setMoney(findByName.getMoney() + singleModel.getMoney());
                                        } else if (single2.getRecordType() == 3) {
                                            // Type 3 subtracts like type 1 and type 4 adds like
                                            // type 2. For example, a balance of 100 and a type 3
                                            // record of 30 leaves 70. Any other type leaves the
                                            // balance unchanged.
                                            findByName.setMoney(findByName.getMoney() - singleModel.getMoney());
                                        } else if (single2.getRecordType() == 4) {
                                            findByName.setMoney(findByName.getMoney() + singleModel.getMoney());
                                        }
                                        // Written back at once, so the next record for the same
                                        // account reads the new balance.
                                        accountDao.update(findByName);
                                    } else {
                                        // A record with no matching account name is dropped
                                        // without a balance change.
                                        LogUtil.d("chb123", "---升级数据库-记账数据中-账户未找到--");
                                    }
                                } else {
                                    //存在id时，判断条件是否一致
                                    RecordSingleModel recordSingleModel2 = DBRecordUtil.findMultiCondition(single2.getTitle(),
                                            single2.getTypeName(),
                                            single2.getAccountName(),
                                            Double.parseDouble(single2.getMoney()),
                                            single2.getRecordType()
                                    );
                                    // An existing id whose title, type name, account, money and
                                    // type do not all match is taken as a different record. It is
                                    // inserted under a new id the store assigns. A full match is
                                    // skipped.
                                    if (recordSingleModel2 == null) {
                                        //多条件不存在
                                        AccountModel findByName = accountDao.findByName(single2.getAccountName());
                                        // Same account lookup and skip rule as the new-id path
                                        // above.
                                        if (findByName != null) {
                                            //accId 初始化数据
                                            Calendar calendar = Calendar.getInstance();
                                            // Same date parsing and weekday derivation as the
                                            // new-id path.
                                            long millime = DateUtil.getStringToDate(single2.getTime(), DateUtil.pattern2);

                                            calendar.setTimeInMillis(millime);
                                            String week = DateUtil.getWeek(calendar);
                                            // Built like the new-id path. The only difference is
                                            // the id argument.
                                            RecordSingleModel singleModel = new RecordSingleModel(0,
                                                    single2.getCreatTime(),
                                                    single2.getCreatTime(),
                                                    findByName.getLinkId(),
                                                    single2.getRecordType(),
                                                    Double.parseDouble(single2.getMoney()),
                                                    single2.getTypeName(),
                                                    single2.getTitle(),
                                                    single2.getDesc(),
                                                    single2.getIconId(),
                                                    millime,
                                                    single2.getTime(),
                                                    single2.getYear(),
                                                    single2.getMonth(),
                                                    single2.getDay(),
                                                    week,
                                                    single2.getAccountName(),
                                                    findByName.getAccountIcon()
                                            );

                                            // Same creation-time fallback as the new-id path.
                                            if (single2.getCreatTime() == 0) {
                                                singleModel.setCreatTime(single2.getLDate());
                                            }

                                            // Inserting here does not change the legacy row, so a
                                            // later run may compare it against the same stored
                                            // data again.
                                            recordDao.insert(singleModel);
                                            //设置账户的剩余资金

                                            if (single2.getRecordType() == 1) {
                                                //如果是支出 账户减钱
                                                findByName.setMoney(findByName.getMoney() - singleModel.getMoney());
                                            } else if (single2.getRecordType() == 2) {
                                                //如果是收入，账户加钱
                                                findByName.setMoney(findByName.getMoney() + singleModel.getMoney());
                                            } else if (single2.getRecordType() == 3) {
                                                // Balance rules match the new-id path: types 1 and 3
                                                // subtract, types 2 and 4 add.
                                                findByName.setMoney(findByName.getMoney() - singleModel.getMoney());
                                            } else if (single2.getRecordType() == 4) {
                                                findByName.setMoney(findByName.getMoney() + singleModel.getMoney());
                                            }
                                            // Persists the adjusted balance for the matched
                                            // account.
                                            accountDao.update(findByName);
                                        } else {
                                            LogUtil.d("chb123", "---升级数据库-记账数据中-账户未找到--");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        LogUtil.d("chb123", "-升级数据库  记账数据中---e-" + e.toString());
                        // The wrapped exception is caught by the outer handler of part one. It
                        // ends the remaining records, while records and balances already written
                        // stay.
                        throw new RuntimeException(e);
                    }
                } catch (Exception e) {
                    // Reached by the rethrown parse error, by any other failure in the record
                    // step, or by a failure to open the account database.
                    LogUtil.d("chb123", "--升级数据库-第一部分 记账模块---e-" + e.toString());
                    e.printStackTrace();
                }

                // Part two covers savings plans. It runs even when part one failed, but each
                // item's account-name lookup reads records that part one wrote.
                try {
                    // Both DAOs are opened before any work. If either fails to open, the whole
                    // savings migration is skipped and the failure is logged below.
                    SaveDataDao saveDataDao = SaveDatabase.getInstance(GApp.instance()).getDao();
                    SaveItemDao saveItemDao = SaveItemDatabase.getInstance(GApp.instance()).getDao();

                    try {
                        //存钱模块升级
                        List<NewSaveMoneyModel> temp1 = NewSaveDBUtil.queryAllSavaList();
                        // A null or empty plan list migrates nothing.
                        if (temp1 != null && !temp1.isEmpty()) {
                            // Plan ids and item ids each start at the current time and rise by one
                            // per insert, the same scheme the account step uses.
                            long saveDataPro = System.currentTimeMillis();
                            long saveItemPro = System.currentTimeMillis();
                            //循环遍历所有数据以及数据中的所有item，调用进度进行更新
                            for (NewSaveMoneyModel single2 : temp1) {
                                //创建数据之后，调用一下item所有项，便要更新进度
                                List<NewSingleSaveMoneyModel> singleSaveList = NewSaveDBUtil.querySingleAllTotalMoney(single2.getCreatTime());
                                // Sum of this plan's positive item amounts. It is stored as the
                                // plan's progress.
                                double progress = 0;
                                if (singleSaveList != null && !singleSaveList.isEmpty()) {
                                    //已经进入保存item表的item
                                    Iterator<NewSingleSaveMoneyModel> iterator1 = singleSaveList.iterator();

                                    // Items are looked up by the plan's creation time, which also
                                    // links each new item back to its plan.
                                    while (iterator1.hasNext()) {
                                        NewSingleSaveMoneyModel next = iterator1.next();
                                        // A non-numeric amount throws here. The catch at the end
                                        // of part two then stops this plan and all later ones.
                                        double mon = Double.parseDouble(next.getSaveMoney());

                                        //更新item,money>0.0才更新
                                        if (mon > 0) {
                                            // Items with zero or negative amounts are neither
                                            // inserted nor counted. For example, amounts 50, 0 and
                                            // 20 give two items and a progress of 70. Both account
                                            // names start empty.
                                            SaveItemModel itemModel = new SaveItemModel(saveItemPro, next.getCreatTime(), next.getUpdataTime(), single2.getPlan(), next.getSaveTime(), next.getDesc(), "", "", mon, single2.getCreatTime());
                                            //计算进度条-计划项金额相加
                                            progress += mon;

                                            /**
                                             * 算法同步记账模块数据
                                             *
                                             * 根据存钱模块的item，找对应的创建时间表--的记账数据
                                             * 依次更新
                                             */
                                            //通过这个创建时间，从记账表中进行数据查询
                                            List<RecordSingleModel> record = DBRecordUtil.findCreatTime(next.getCreatTime());
                                            // Records are matched to the item only by equal
                                            // creation time. Type 3 fills the paying account and
                                            // type 4 the receiving one, and a later match of the
                                            // same type overwrites an earlier one.
                                            if (record != null && !record.isEmpty()) {
                                                for (RecordSingleModel singleModel : record) {
                                                    if (singleModel.getRecordType() == 3) {
                                                        //存钱
                                                        //将支付账户名补全
                                                        itemModel.setPayAccountName(singleModel.getAccountName());
                                                    } else if (singleModel.getRecordType() == 4) {
                                                        //收入钱
                                                        //将收入账户名补全
                                                        itemModel.setInAccountName(singleModel.getAccountName());
                                                    }
                                                }
                                            }
                                            // Inserted with whatever names were found. If no
                                            // record matched, both names stay empty.
                                            saveItemDao.insert(itemModel);
                                            // Advances only when an item is inserted, so skipped
                                            // items leave no gaps in the ids.
                                            saveItemPro += 1;
                                        }
                                    }
                                }
                                //创建保存数据，并计算进度条
                                SaveDataModel saveDataModel = new SaveDataModel(saveDataPro, single2.getCreatTime(), single2.getUpdataTime(), single2.getPlan(),
                                        single2.getType(),
                                        single2.getDayNum(),
                                        single2.getRatios(),
                                        single2.getStartTime(),
                                        single2.getEndTime(),
                                        single2.getIconId(),
                                        single2.getDesc(),
                                        Double.parseDouble(single2.getStartMoney()),
                                        Double.parseDouble(single2.getTotalMoney()),
                                        progress,
                                        single2.getArchive(),
                                        single2.getText1(),
                                        single2.getText2(),
                                        0,
                                        single2.getCreatTime());
                                //保存工作项数据
                                saveDataDao.insert(saveDataModel);
                                // Each plan gets the next id in its own sequence, apart from the
                                // item ids.
                                saveDataPro += 1;
                            }
                        }
                    } catch (Exception e) {
                        // A failure stops the remaining plans. Plans and items already inserted
                        // stay.
                        LogUtil.d("chb123", "-升级数据库-存钱模块---e-" + e.toString());
                    }
                } catch (Exception e) {
                    LogUtil.d("chb123", "--升级数据库-第二部分 存钱模块---e-" + e.toString());
                    e.printStackTrace();
                }

                // Runs after both parts whether or not they logged exceptions. Reloading data
                // comes before closing the dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //操作完成，加载数据库
                        LoadDataTask.load(activity);
                        // Closes the dialog only after the reload has been started on the UI
                        // thread.
                        DialogUtil.clsoeDialog();
                    }
                });

            }
        }).start();
    }
}
