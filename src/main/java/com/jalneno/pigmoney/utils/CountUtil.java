/*
 * Formats and totals money amounts held as strings, and keeps account balances in step when
 * records, saving-plan items and plans are deleted, added or edited. Records, plan items and plans
 * are linked by a shared creation time, so each change looks up the linked rows by that value and
 * reverses their effect on each account before removing them. Deleting a type 1 record adds money
 * back and deleting a type 2 record takes it away; types 3 and 4 are the paying and receiving
 * sides of a plan transfer. The plan methods do their database work on a new thread and report
 * back through ResultListener on the activity's UI thread, and the backup methods hand data to the
 * OSS upload helper.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;

import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no state; every member is static.
 */
public class CountUtil {
    /**
     * Returns the amount with two decimals, e.g. "3.14159" gives "3.14", using String.format with
     * the default locale. Null or unparsable input falls through both attempts and returns "0".
     */
    public static String getDecimalFormat(String bonusSum) {
        try {
            double aDouble = Double.parseDouble(bonusSum);
            return String.format("%.2f", aDouble);
        } catch (Exception e) {
            // Reached only when Double.parseDouble fails; BigDecimal rounds half-down to two
            // places before the text is tidied.
            try {
                BigDecimal b = new BigDecimal(bonusSum);
                String ds = b.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
                if (ds.startsWith(".")) {
                    ds = "0" + ds;
                }
                if (ds.startsWith("-.")) {
                    ds = ds.replace("-", "-0");
                }
                // A zero fraction is stripped, so "5.00" becomes "5" while "5.10" stays as it is.
                ds = ds.replace(".00", "");
                return ds;
            } catch (Exception e1) {
                return "0";
            }
        }
    }

    /**
     * Picks the projection by plan kind: 1 sums 365 growing daily deposits, 2 sums 52 growing
     * weekly deposits, 3 is twelve equal deposits and 4 is targetMoney equal deposits. Any other
     * type yields "0", and targetMoney matters only for type 4.
     */
    public static String getTotalMoney(int type, String addMoney, int targetMoney) {
        if (type == 1) {
            return get365Day(addMoney);
        } else if (type == 2) {
            return get52Week(addMoney);
        } else if (type == 3) {
            return get12Month(addMoney);
        } else if (type == 4) {
            return getDingE(targetMoney, addMoney);
        }
        return "0";
    }
    /**
     * Sums targetMoney deposits of addMoney + ratio*i for i from 0. With addMoney "10", ratio "2"
     * and targetMoney 3 the running total goes 10, then 10+10+2=22, then 22+10+4=36. A count of
     * zero or less returns "0".
     */
    public static String getTotalMoney(int type, String addMoney, int targetMoney,String ratio) {
        String allMoney = "0";
        for(int i  = 0;i<targetMoney;i++){
            try {
                String s = BigDecimalUtils.add(allMoney,addMoney);
                s= BigDecimalUtils.add(s,(Integer.parseInt(ratio))*i+"");
                allMoney = s;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return "0";
            }
        }
        return allMoney;
    }
    /**
     * Deposit n is addMoney times n, so the total is addMoney * (1+2+…+365) = addMoney * 66795;
     * "1" gives 66795. Any failure in the arithmetic helpers returns "0".
     */
    public static String get365Day(String addMoney) {
        String allMoney = "0";
        for (int i = 0; i < 365; i++) {
            try {

                allMoney = BigDecimalUtils.add(allMoney, BigDecimalUtils.mul(addMoney, (i + 1) + ""));
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return allMoney;
    }

    /**
     * Same growing scheme over 52 steps, i.e. addMoney * 1378, so "10" gives 13780.
     */
    public static String get52Week(String addMoney) {
        String allMoney = "0";
        for (int i = 0; i < 52; i++) {
            try {
                allMoney = BigDecimalUtils.add(allMoney, BigDecimalUtils.mul(addMoney, (i + 1) + ""));
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return allMoney;
    }

    /**
     * Twelve equal additions, the same as addMoney * 12.
     */
    public static String get12Month(String addMoney) {
        String allMoney = "0";
        for (int i = 0; i < 12; i++) {
            try {
                allMoney = BigDecimalUtils.add(allMoney, addMoney);
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return allMoney;
    }

    /**
     * targetMoney is a count of deposits here, not an amount: 5 deposits of "20" sum to 100, and a
     * count of zero or less returns "0".
     */
    public static String getDingE(int targetMoney, String addMoney) {
        String allMoney = "0";
        for (int i = 0; i < targetMoney; i++) {
            try {
                allMoney = BigDecimalUtils.add(allMoney, addMoney);
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return allMoney;
    }

    /**
     * Deletes one record and undoes it on the account named in the record. For transfer types 3
     * and 4, every record sharing its creation time and the plan item with that time are undone
     * too, and the plan's saved total drops by the item amount. If no account has the record's
     * name, only the record itself is removed.
     */
    public static void deleteData(RecordSingleModel recordSingleModel,List<RecordSingleModel> listData) {
        DBRecordUtil.delete(recordSingleModel);
        if (listData!=null){
            // Removes the first element equal to the model from the caller's list so the list
            // matches the database.
            listData.remove(recordSingleModel);
        }
        AccountModel accountModel =  DBAccountUtil.findByName(recordSingleModel.getAccountName());
        if (accountModel!=null) {
            if (recordSingleModel.getRecordType()==1){
                accountModel.setMoney(accountModel.getMoney()+recordSingleModel.getMoney());
            }else if (recordSingleModel.getRecordType()==3){
                List<RecordSingleModel> list = DBRecordUtil.findCreatTime(recordSingleModel.getCreatTime());
                // The tapped record is already deleted above, so it is undone with the rest here.
                list.add(recordSingleModel);
                // On the paying side the tapped account regains each type-3 amount, while each
                // type-4 partner account is looked up by name, loses its own amount and is saved
                // at once.
                for (RecordSingleModel model : list) {
                    if (model.getRecordType()==3){
                        accountModel.setMoney(accountModel.getMoney()+model.getMoney());
                    }else if (model.getRecordType()==4){
                        AccountModel accountModelFind  = DBAccountUtil.findByName(model.getAccountName());
                        accountModelFind.setMoney(accountModelFind.getMoney()-model.getMoney());
                        DBAccountUtil.update(accountModelFind);
                    }
                    DBRecordUtil.delete(model);
                }
                // The plan item shares the records' creation time; its amount comes off the linked
                // plan's saved total before the item is deleted and the plan written back.
                SaveItemModel saveItemModel = DBSaveItemUtil.
                        findCreatTime(recordSingleModel.getCreatTime());
                if (saveItemModel!=null) {
                    SaveDataModel saveDataModel = DBSaveDataUtil.findItemLink(saveItemModel.getItemLinkId());
                    saveDataModel.setSaveMoney(saveDataModel.getSaveMoney()-saveItemModel.getSaveMoney());

                    DBSaveItemUtil.delete(saveItemModel);
                    DBSaveDataUtil.update(saveDataModel);
                }

            }else if (recordSingleModel.getRecordType()==2){
                accountModel.setMoney(accountModel.getMoney()-recordSingleModel.getMoney());
            }else if (recordSingleModel.getRecordType()==4){
                List<RecordSingleModel> list = DBRecordUtil.findCreatTime(recordSingleModel.getCreatTime());
                // The tapped record is already deleted above, so it is undone with the rest here.
                list.add(recordSingleModel);
                // On the receiving side type-3 partner accounts get their own amount back, while
                // each type-4 record takes the tapped record's amount off the tapped account.
                for (RecordSingleModel model : list) {
                    if (model.getRecordType()==3){
                        AccountModel accountModelFind  = DBAccountUtil.findByName(model.getAccountName());
                        accountModelFind.setMoney(accountModelFind.getMoney()+model.getMoney());
                        DBAccountUtil.update(accountModelFind);
                    }else if (model.getRecordType()==4){
                        accountModel.setMoney(accountModel.getMoney()-recordSingleModel.getMoney());
                    }
                    DBRecordUtil.delete(model);
                }
                SaveItemModel saveItemModel = DBSaveItemUtil.
                        findCreatTime(recordSingleModel.getCreatTime());
                if (saveItemModel!=null) {
                    SaveDataModel saveDataModel = DBSaveDataUtil.findItemLink(saveItemModel.getItemLinkId());
                    saveDataModel.setSaveMoney(saveDataModel.getSaveMoney()-saveItemModel.getSaveMoney());

                    DBSaveItemUtil.delete(saveItemModel);
                    DBSaveDataUtil.update(saveDataModel);
                }

            }
            // The tapped account is written once, after the partner accounts in the transfer
            // branches have been saved.
            DBAccountUtil.update(accountModel);
        }

    }


    /**
     * 删除存钱计划
     * @param saveDataModel
     */
    public static void deleteSavaMoney(Activity activity,SaveDataModel saveDataModel,ResultListener listener) {
        // For each item of the plan, every record sharing the item's creation time is undone on
        // its own account (types 1 and 3 add back, all others subtract) and deleted, then the item
        // goes, and the plan is deleted last.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (saveDataModel != null) {
                        List<SaveItemModel> itemModels =  DBSaveItemUtil.findItemLink(saveDataModel.getItemLinkId());
                        for (SaveItemModel saveItemModel : itemModels) {
                            List<RecordSingleModel> recordSingleModelList = DBRecordUtil.findCreatTime(saveItemModel.getCreatTime());
                            for (RecordSingleModel recordSingleModel : recordSingleModelList) {
                                AccountModel accountModel = DBAccountUtil.findByName(recordSingleModel.getAccountName());
                                if (accountModel!=null) {
                                    if (recordSingleModel.getRecordType() == 1 ||recordSingleModel.getRecordType()==3) {
                                        accountModel.setMoney(accountModel.getMoney() + recordSingleModel.getMoney());
                                    } else {
                                        accountModel.setMoney(accountModel.getMoney() - recordSingleModel.getMoney());
                                    }
                                    DBAccountUtil.update(accountModel);
                                }
                                DBRecordUtil.delete(recordSingleModel);
                            }
                            DBSaveItemUtil.delete(saveItemModel);
                        }
                        DBSaveDataUtil.delete(saveDataModel);
                        // The listener hears "" only once the whole plan is gone; with a null plan
                        // or any exception it is never called.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onResultLisener("");
                                }
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }).start();
    }



    /**
     * 删除一笔存钱信息
     * @param saveDataModel
     * @param saveItemModel
     */
    public static void deleteItemSave(Activity activity,SaveDataModel saveDataModel, SaveItemModel saveItemModel,ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The item is removed and the plan total lowered first; linked records are then
                // undone per account the same way as in deleteSavaMoney.
                DBSaveItemUtil.delete(saveItemModel);
                saveDataModel.setSaveMoney(saveDataModel.getSaveMoney()-saveItemModel.getSaveMoney());
                DBSaveDataUtil.update(saveDataModel);
                List<RecordSingleModel> recordSingleModelList = DBRecordUtil.findCreatTime(saveItemModel.getCreatTime());
                for (RecordSingleModel recordSingleModel : recordSingleModelList) {
                    AccountModel accountModel =  DBAccountUtil.findByName(recordSingleModel.getAccountName());
                    if (accountModel!=null){
                        LogUtil.d("chb111","-----删除-存钱--------"+accountModel.getAccountName());
                        if (recordSingleModel.getRecordType()==1||recordSingleModel.getRecordType()==3){
                            accountModel.setMoney(accountModel.getMoney()+recordSingleModel.getMoney());
                        }else {
                            accountModel.setMoney(accountModel.getMoney()-recordSingleModel.getMoney());
                        }
                        DBAccountUtil.update(accountModel);
                    }
                    DBRecordUtil.delete(recordSingleModel);
                }
                // Reports "2" on the UI thread once the item and its records are gone.
                activity.runOnUiThread(()->listener.onResultLisener("2"));
            }
        }).start();

    }

    /**
     * 添加一笔存钱信息
     * @param saveDataModel
     * @param saveItemModel
     */
    public static void insertSaveMoney(Activity activity,SaveDataModel saveDataModel, SaveItemModel saveItemModel,
                                       AccountModel payAccount, AccountModel accountModel,
                                       String details, String money, Calendar mCalendar,
                                       ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
            // Unless both plan and item are given nothing is written and listener is not called.
            if (saveDataModel!=null&&saveItemModel!=null) {
                LogUtil.d("chb111","-----插入--存钱--------"+saveItemModel.getSaveMoney());
                // The record date fields come from the chosen calendar, while the link between
                // item and records uses the current clock.
                long longTime = mCalendar.getTimeInMillis();
                String time = DateUtil.getDateToString(longTime, DateUtil.pattern2);
                String week = DateUtil.getWeek(mCalendar);

                int year = mCalendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so January is stored as 1.
                int month = mCalendar.get(Calendar.MONTH) + 1;
                int day = mCalendar.get(Calendar.DAY_OF_MONTH);

                long currentTimeMillis = System.currentTimeMillis();

                // This value fills the new item's first three fields and is passed to both
                // records, which is how deleteData, deleteItemSave and updataSaveMoney later find
                // them together.
                long creatTime = System.currentTimeMillis();
                // The amount is parsed from money; from saveItemModel only its getTime() value is
                // used.
                SaveItemModel itemModel = new SaveItemModel(creatTime, creatTime, creatTime, saveDataModel.getPlanName(),
                        saveItemModel.getTime(), details, "", "", Double.parseDouble(money), saveDataModel.getItemLinkId());
                if (accountModel != null) {//存款账户
                    LogUtil.d("chb111","-----插入--存钱--存款账户------"+accountModel.getAccountName());
                    itemModel.setInAccountName(accountModel.getAccountName());
                    accountModel.setMoney(accountModel.getMoney() + itemModel.getSaveMoney());
                    DBAccountUtil.update(accountModel);
                    // The deposit record takes currentTimeMillis + 1 as its first value so that it
                    // differs from the paying record built in the same millisecond.
                    RecordSingleModel recordSingleModel = new RecordSingleModel(currentTimeMillis + 1, itemModel.getCreatTime(), currentTimeMillis,
                            accountModel.getLinkId(), 4, itemModel.getSaveMoney(), Config.TYPE_TRANSFER,
                            saveDataModel.getPlanName(), "存钱计划存入一笔", "icon_zz",
                            longTime, time, year, month, day, week, accountModel.getAccountName(), accountModel.getAccountIcon());
                    DBRecordUtil.insert(recordSingleModel);
                }
                // The paying account loses the amount and gets a type-3 record; with neither
                // account given only the item and the plan total change.
                if (payAccount != null) {//扣款账户
                    LogUtil.d("chb111","-----插入--存钱--扣款账户------"+payAccount.getAccountName());
                    itemModel.setPayAccountName(payAccount.getAccountName());
                    payAccount.setMoney(payAccount.getMoney() - itemModel.getSaveMoney());
                    DBAccountUtil.update(payAccount);
                    RecordSingleModel recordSingleModel = new RecordSingleModel(currentTimeMillis, itemModel.getCreatTime(), currentTimeMillis,
                            payAccount.getLinkId(), 3, itemModel.getSaveMoney(), Config.TYPE_TRANSFER,
                            saveDataModel.getPlanName(), "存钱计划扣除一笔", "icon_zz",
                            longTime, time, year, month, day, week, payAccount.getAccountName(), payAccount.getAccountIcon());
                    DBRecordUtil.insert(recordSingleModel);
                }
                DBSaveItemUtil.insert(itemModel);

                // The plan total rises by the new amount whether or not any account was charged or
                // credited.
                saveDataModel.setSaveMoney(saveDataModel.getSaveMoney() + itemModel.getSaveMoney());
                DBSaveDataUtil.update(saveDataModel);

                activity.runOnUiThread(()->{
                    if (listener!=null){
                        listener.onResultLisener("1");
                    }
                });
                }
            }
        }).start();

    }
    /**
     * Re-applies an edited plan item: old linked records are deleted and their amount undone on
     * the old accounts, then the item's current amount is charged to the new paying account and
     * credited to the new deposit account with fresh type-3 and type-4 records. Nothing runs when
     * the item amount is zero or less.
     */
    public static void updataSaveMoney(Activity activity,SaveDataModel saveDataModel,
                                       SaveItemModel saveItemModel, AccountModel payAccount, AccountModel accountModel,
                                        AccountModel oldpayAccount, AccountModel oldaccountModel,ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
            if (saveDataModel!=null&&saveItemModel!=null&&saveItemModel.getSaveMoney()>0) {
                LogUtil.d("chb111","-----修改存钱信息或添加存钱信息--存钱--------"+saveItemModel.getSaveMoney());

                List<RecordSingleModel> oldRecords = DBRecordUtil.findCreatTime(saveItemModel.getCreatTime());
                // The old amount prefers the first linked record's money and falls back to the
                // item's own amount when no record exists; e.g. a record of 50 with the item now
                // at 80 undoes 50 and then applies 80.
                double oldMoney = saveItemModel.getSaveMoney();
                if (oldRecords != null && !oldRecords.isEmpty()) {
                    oldMoney = oldRecords.get(0).getMoney();
                }
                // All records with this creation time go before new ones are inserted under the
                // same link.
                DBRecordUtil.deleteCreat(saveItemModel.getCreatTime());
                if (oldaccountModel != null) {//原存款账户
                    // The old deposit account loses and the old paying account regains the
                    // previously applied amount before the new accounts are charged.
                    oldaccountModel.setMoney(oldaccountModel.getMoney() - oldMoney);
                    DBAccountUtil.update(oldaccountModel);
                }
                if (oldpayAccount != null) {//原扣款账户
                    oldpayAccount.setMoney(oldpayAccount.getMoney() + oldMoney);
                    DBAccountUtil.update(oldpayAccount);
                }

                // New records are dated now, not by the date of the original entry.
                Calendar calendar = Calendar.getInstance();

                long longTime = calendar.getTimeInMillis();
                String time = DateUtil.getDateToString(longTime, DateUtil.pattern2);
                String week = DateUtil.getWeek(calendar);

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                long currentTimeMillis = System.currentTimeMillis();

                if (payAccount != null) {//账户变更
                    saveItemModel.setPayAccountName(payAccount.getAccountName());

                    payAccount.setMoney(payAccount.getMoney() - saveItemModel.getSaveMoney());
                    DBAccountUtil.update(payAccount);

                    RecordSingleModel recordSingleModel = new RecordSingleModel(currentTimeMillis, saveItemModel.getCreatTime(), currentTimeMillis,
                            payAccount.getLinkId(), 3, saveItemModel.getSaveMoney(), Config.TYPE_TRANSFER,
                            saveDataModel.getPlanName(), "存钱计划扣除一笔", "icon_zz",
                            longTime, time, year, month, day, week, payAccount.getAccountName(), payAccount.getAccountIcon());
                    DBRecordUtil.insert(recordSingleModel);
                }
                if (accountModel != null) {//账户变更
                    saveItemModel.setInAccountName(accountModel.getAccountName());

                    accountModel.setMoney(accountModel.getMoney() + saveItemModel.getSaveMoney());
                    DBAccountUtil.update(accountModel);
                    // As in insertSaveMoney, the +1 keeps this record's first value apart from the
                    // paying record's.
                    RecordSingleModel recordSingleModel = new RecordSingleModel(currentTimeMillis + 1, saveItemModel.getCreatTime(), currentTimeMillis,
                            accountModel.getLinkId(), 4, saveItemModel.getSaveMoney(), Config.TYPE_TRANSFER,
                            saveDataModel.getPlanName(), "存钱计划存入一笔", "icon_zz",
                            longTime, time, year, month, day, week, accountModel.getAccountName(), accountModel.getAccountIcon());
                    DBRecordUtil.insert(recordSingleModel);
                }
                DBSaveItemUtil.update(saveItemModel);
                activity.runOnUiThread(()->{
                   if (listener!=null){
                       listener.onResultLisener("1");
                   }
                });
            }
       }}
        ).start();

    }
    /**
     * Backs up with no follow-up; since then is null the network check is skipped and the upload
     * is always attempted.
     */
    public static void backupData() {
        backupData(null);
    }
    // then (if any) runs once the backup has ended, successful or not, on the thread that reports it.
    // Offline the token request never answers (HttpManager.newGetOssToken), so then runs at once.
    public static void backupData(final Runnable then) {
       // Offline with a follow-up: run it at once and skip the upload.
       if (then != null && !NetUtil.getNetworkState()) {
           then.run();
           return;
       }

       // If starting the upload throws, the error is dropped and then is not run.
       try {
           AliYunOssUploadUtil.getInstance(GApp.instance()).writeTxt(new AliYunOssUploadUtil.OnUploadFile() {
               @Override
               public void onUploadFileSuccess(Object result) {
                   LogUtil.d("chb222","-backupData-备份数据: -----成功------");
                   // The "longTime" preference holds the time of the last successful backup.
                   PrefManager.setPrefLong("longTime",System.currentTimeMillis());
                   if (then != null) {
                       then.run();
                   }
               }

               @Override
               public void onUploadFileFailed(String errorMsg) {
                   LogUtil.d("chb222","-backupData-备份数据: -----失败------");
                   if (then != null) {
                       then.run();
                   }
               }
           });
       }catch (Exception E){}
    }
    //旧版数据备份上传
    public static void oldBackupData() {
       // Uploads the older data format; success clears the Config.temp_updata_sql flag and stamps
       // "longTime", while failure only logs and leaves the flag as it was.
       try {
           AliYunOssUploadUtil.getInstance(GApp.instance()).oldwriteTxt(new AliYunOssUploadUtil.OnUploadFile() {
               @Override
               public void onUploadFileSuccess(Object result) {
                   PrefManager.setPrefBoolean(Config.temp_updata_sql,false);
                   LogUtil.d("chb222","-backupData-备份数据: -----成功------");
                   PrefManager.setPrefLong("longTime",System.currentTimeMillis());
               }

               @Override
               public void onUploadFileFailed(String errorMsg) {
                  LogUtil.d("chb222","-backupData-备份数据: -----失败------");
               }
           });
       }catch (Exception E){}
    }
}
