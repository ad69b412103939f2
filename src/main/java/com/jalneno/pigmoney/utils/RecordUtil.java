/*
 * Saves a bookkeeping record and keeps the linked account balance in step, and writes transfer or
 * savings-plan entries between two accounts. For insert, the caller fills the public fields first:
 * mCalendar, the amount and type, the new and old account models, and, when editing, model
 * together with the previous amount and type. insert derives the date fields from mCalendar,
 * changes account balances in memory, then writes the record and accounts on a new thread and
 * calls the listener when done. changeTransfer is static and uses none of these fields. It updates
 * both account balances at once, inserts the transfer rows, and makes sure each account has a day
 * statistics row for that date.
 */
package com.jalneno.pigmoney.utils;

import android.content.Context;

import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

import java.util.Calendar;
import java.util.List;

/**
 * 描述 记录处理类
 */
public class RecordUtil {


    /**
     * Display values copied onto the record in insert; iconId defaults to "img_1" and
     * newAccountName is also written as the record's account name.
     */
    public String iconId = "img_1", strTitle = "", typeName, type, strDesc, time, week, newAccountName = "";

    /**
     * Amount of this record. Type 1 subtracts it from the chosen account's balance; any other type
     * adds it.
     */
    public double totalMoney;

    /**
     * Overwritten by insert from mCalendar, so a value set beforehand is not kept.
     */
    public long creatTime;

    /**
     * recodType 1 is handled as spending and any other value as income. year, month (1 to 12),
     * mDay and weekNum are filled by insert from mCalendar.
     */
    public int recodType, year, month, mDay, weekNum;

    /**
     * When null, insert builds and inserts a new record and assigns it here. When set, insert
     * edits that record in place and updates it.
     */
    public RecordSingleModel model;


    /**
     * accountModel is the account chosen for the record now. oldAccountModel is the account the
     * record was on before, and it is used only when the account name has changed.
     */
    public AccountModel accountModel,oldAccountModel;

    public Context context;

    /**
     * Amount the edited record had before. It is reversed out of the balance before the new
     * totalMoney is applied.
     */
    public double oldMoney;

    /**
     * Replaced inside insert by the edited record's current account name, so any value a caller
     * sets here is overwritten.
     */
    public String oldAccountName = "";

    /**
     * Type of the edited record before the change; 1 counts as spending, as with recodType.
     */
    public int  oldRecordtype;

    /**
     * Must be set before insert or changeTransfer-style use. A null calendar throws at once, and
     * insert's catch only logs it.
     */
    public Calendar mCalendar;

    /**
     * 描述 保存数据到数据库
     *
     * @param listener
     */
    public void insert(ResultListener listener) {
        // The try covers only the work on the calling thread. An exception thrown inside either
        // worker thread is not caught by the catch below.
        try {


            long firstTime = mCalendar.getTimeInMillis();
            DateUtil.getOneWeekDay(firstTime);

            // The record's time and all date parts come from mCalendar, not the current clock;
            // only the update time uses the clock.
            creatTime = mCalendar.getTimeInMillis();
            time = DateUtil.getDateToString(creatTime, DateUtil.pattern2);
            week = DateUtil.getWeek(mCalendar);
            year = mCalendar.get(Calendar.YEAR);
            // Calendar.MONTH starts at 0, so January is stored as 1.
            month = mCalendar.get(Calendar.MONTH) + 1;
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            weekNum = DateUtil.getWeekNum(mCalendar);



            // A non-null model means an edit of an existing record; otherwise a new record is
            // created.
            if (model != null) {
                // Must run before setAccountName below; otherwise the old name would already be
                // replaced and every edit would look like a same-account edit.
                oldAccountName = model.getAccountName();

                //更新数据
                model.setUpdateTime(System.currentTimeMillis());
                model.setTitle(strTitle);
                model.setIconId(iconId);
                model.setTypeName(typeName);
                model.setDetails(strDesc);
                model.setRecordType(recodType);
                model.setMoney(totalMoney);
                // On edit, Ltime moves to the chosen date, while the record's creation time is
                // left as it was; only a new record gets creatTime, below.
                model.setLtime(creatTime);
                model.setTime(time);
                model.setYear(year);
                model.setMonth(month);
                model.setDay(mDay);
                model.setWeek(week);


                model.setAccountName(newAccountName);
                LogUtil.i("chb321",
                        "-222-newAccountName---" + newAccountName + "---accountModel--" + accountModel);
                // Without an accountModel the record keeps its previous account icon and link id.
                if (accountModel != null) {

                    LogUtil.i("chb321",
                            "-333-accountModel---" + accountModel.getAccountName() + "---getAccountIcon--" + accountModel.getAccountIcon());
                    model.setAccountIcon(accountModel.getAccountIcon());
                    model.setRecordLinkId(accountModel.getLinkId());

                }









                // Database writes run off the calling thread, so insert returns before they
                // finish. The listener is the only signal that the record and balances are saved.
                new Thread(()->{
                    // The record is written before any balance, so a failure in the balance step
                    // leaves the record already updated.
                    DBRecordUtil.update(model);

                    if(oldAccountName.equals(newAccountName)){
                        //账户名没变
                        if(accountModel!=null){

                            // Same account, so the old amount is undone and the new one applied in
                            // one step. For example, balance 100 with spending 30 changed to
                            // spending 20 gives 100 + 30 - 20 = 110. Income 30 changed to spending
                            // 20 gives 100 - 30 - 20 = 50.
                            if(recodType==1){
                                //记录是支出类型
                                if(oldRecordtype==1){
                                    //支出改支出
                                    accountModel.setMoney(accountModel.getMoney()+oldMoney-totalMoney);
                                }else{
                                    //收入改支出
                                    accountModel.setMoney(accountModel.getMoney()-oldMoney-totalMoney);


                                }


                            }else{
                                //记录是收入类型
                                if(oldRecordtype==1){
                                    //支出改收入
                                    accountModel.setMoney(accountModel.getMoney()+oldMoney+totalMoney);
                                }else{
                                    //收入改收入
                                    accountModel.setMoney(accountModel.getMoney()-oldMoney+totalMoney);
                                }


                            }

                            // Reached only when accountModel is set. With no account model,
                            // balances are left as they were on a same-name edit.
                            DBAccountUtil.update(accountModel);


                        }

                    }else{
                        //账户名变了

                        if(accountModel!=null){
                            // The new account takes the full new amount. For example, spending 20
                            // takes balance 80 to 60, and income 20 takes it to 100.
                            if(recodType==1){
                                //支出
                                accountModel.setMoney(accountModel.getMoney()-totalMoney);
                            }else{
                                //收入
                                accountModel.setMoney(accountModel.getMoney()+totalMoney);
                            }

                        }



                        // The old amount is given back to the old account: old spending is added
                        // back and old income is taken off. Both accounts are written only when
                        // both models are present.
                        if(oldAccountModel!=null&& accountModel!=null){
                            if(oldRecordtype==1){
                                //支出
                                oldAccountModel.setMoney(oldAccountModel.getMoney()+oldMoney);
                            }else{
                                //收入
                                oldAccountModel.setMoney(oldAccountModel.getMoney()-oldMoney);
                            }
                            //更新新账户
                            DBAccountUtil.update(accountModel);
                            //更新原账户
                            DBAccountUtil.update(oldAccountModel);
                        }



                    }


                    // Runs on the worker thread with an empty string, so a listener that touches
                    // views must switch to the main thread itself.
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                }).start();



            } else {
                //新建数据
                model = new RecordSingleModel();
                // Only new records get a creation time; edits keep theirs.
                model.setCreatTime(creatTime);
                model.setUpdateTime(System.currentTimeMillis());
                model.setTitle(strTitle);
                model.setIconId(iconId);
                model.setTypeName(typeName);
                model.setDetails(strDesc);
                model.setRecordType(recodType);
                model.setMoney(totalMoney);
                model.setLtime(creatTime);
                model.setTime(time);
                model.setYear(year);
                model.setMonth(month);
                model.setDay(mDay);
                model.setWeek(week);
                model.setAccountName(newAccountName);


                LogUtil.i("chb321",
                        "-222-newAccountName---" + newAccountName + "---accountModel--" + accountModel);
                // The balance changes in memory here, before the thread starts, and is saved at
                // the update below. For example, balance 200 with spending 50 becomes 150, and
                // with income 50 becomes 250.
                if (accountModel != null) {
                    LogUtil.i("chb321",
                            "-333-accountModel---" + accountModel.getAccountName() + "---getAccountIcon--" + accountModel.getAccountIcon());
                    model.setAccountIcon(accountModel.getAccountIcon());
                    model.setRecordLinkId(accountModel.getLinkId());

                    //处理账户金额
                    if (recodType == 1) {
                        //支出
                        //减少金额
                        accountModel.setMoney(accountModel.getMoney() - totalMoney);

                    } else {
                        //增加金额
                        accountModel.setMoney(accountModel.getMoney() + totalMoney);

                    }
                    //处理账户金额  完成

                }


                // The new record is inserted first, then the account balance is saved, then the
                // listener is told.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DBRecordUtil.insert(model);
                        if(accountModel!=null){
                            DBAccountUtil.update(accountModel);
                        }

                        if (listener != null) {
                            listener.onResultLisener("");
                        }
                    }
                }).start();


            }



        }catch(Exception e){
            // Failures are only logged; the listener is not called on this path.
            LogUtil.i("chb222", "--insert-e--->"+e.toString());
            e.printStackTrace();

        }
    }


    /**
     * Moves transferMoney from fromModel to toModel, charges feeMoney to the source, records the
     * movement, and returns without any result. recodType 1 writes an ordinary transfer pair; any
     * other value writes a savings-plan pair that needs saveMoneyModel.
     */
    public static void  changeTransfer(NewSaveMoneyModel saveMoneyModel,
                                       NewIconModel fromModel, NewIconModel toModel,
                                       String transferMoney, String feeMoney,
                                       String strDesc, Calendar mCalendar, int recodType ){


        // Missing accounts end the call before any balance or record is touched.
        if(fromModel==null||toModel==null){
            return;
        }

        try {
            //转出账户金额变化
            fromModel.setMoney(BigDecimalUtils.sub(BigDecimalUtils.sub(
                    fromModel.getMoney(), transferMoney), feeMoney));
            // The initial amount moves by the same sum as the balance. For example, money 500,
            // transfer 100 and fee 2 leave 398 in both figures.
            fromModel.setInitMoney(BigDecimalUtils.sub(BigDecimalUtils.sub(
                    fromModel.getInitMoney(), transferMoney), feeMoney));
            // Both balances are saved before any record row, so later failures do not undo these
            // changes.
            NewIconDBUtil.updateData(fromModel);


            //转入账户金额变化
            toModel.setMoney(BigDecimalUtils.add(toModel.getMoney(), transferMoney));
            // The destination receives only the transfer amount; the fee is charged to the source
            // alone.
            toModel.setInitMoney(BigDecimalUtils.add(toModel.getInitMoney(), transferMoney));
            NewIconDBUtil.updateData(toModel);


            //开始存入
            String time, week;
            // Same date parts as in insert, computed locally because this method is static.
            int year, month, mDay, weekNum;
            long creatTime;


            creatTime = mCalendar.getTimeInMillis();
            time = DateUtil.getDateToString(creatTime, DateUtil.pattern2);
            week = DateUtil.getWeek(mCalendar);

            year = mCalendar.get(Calendar.YEAR);
            month = mCalendar.get(Calendar.MONTH) + 1;
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            weekNum = DateUtil.getWeekNum(mCalendar);


            // A fee row is written only for a non-empty fee other than the exact string "0". It is
            // filed under the source account and counterparts the destination.
            if (!StringUtils.isEmpty(feeMoney) && !"0".equals(feeMoney)) {
                //添加手续费
                NewRecordDBUtil.insertData(
                        new UPRecordItemModel(
                                creatTime,
                                creatTime,
                                3,
                                feeMoney,
                                Config.TYPE_TRANSFER,
                                fromModel.getName(),
                                Config.TYPE_TRANSFER_SXF,
                                time,
                                strDesc,
                                toModel.getName(),
                                "",
                                "icon_sxf",
                                year,
                                month,
                                mDay,
                                0)
                );


            }


            // Two mirrored rows: one under the source account, tagged 3, titled with the
            // destination, and one under the destination, tagged 4, titled with the source.
            if (recodType == 1) {

                //添加转账记录
                NewRecordDBUtil.insertData(
                        new UPRecordItemModel(
                                creatTime,
                                creatTime,
                                3,
                                transferMoney,
                                Config.TYPE_TRANSFER,
                                fromModel.getName(),
                                "转入" + toModel.getName(),
                                time,
                                strDesc,
                                toModel.getName(),
                                "",
                                "icon_zz",
                                year,
                                month,
                                mDay,
                                0)
                );


                //添加转账记录
                NewRecordDBUtil.insertData(
                        new UPRecordItemModel(
                                creatTime,
                                creatTime,
                                4,
                                transferMoney,
                                Config.TYPE_TRANSFER,
                                toModel.getName(),
                                fromModel.getName() + "转入",
                                time,
                                strDesc,
                                fromModel.getName(),
                                "",
                                "icon_zz",
                                year,
                                month,
                                mDay,
                                0)
                );
            } else {

                // Returning here keeps the balance changes and any fee row already written, and
                // skips the day statistics below.
                if (saveMoneyModel == null) {
                    return;
                }
                //添加转账记录  该添加的是存钱 存出
                NewRecordDBUtil.insertData(
                        new UPRecordItemModel(
                                Config.INSERT_TIME,
                                creatTime,
                                3,
                                transferMoney,
                                Config.TYPE_TRANSFER,
                                fromModel.getName(),
                                saveMoneyModel.getPlan(),
                                time,
                                "存钱计划扣除一笔",
                                toModel.getName(),
                                "",
                                "icon_zz",
                                year,
                                month,
                                mDay,
                                0)
                );


                //添加转账记录  该添加的是存钱  存入
                NewRecordDBUtil.insertData(
                        new UPRecordItemModel(
                                Config.INSERT_TIME,
                                creatTime,
                                4,
                                transferMoney,
                                Config.TYPE_TRANSFER,
                                toModel.getName(),
                                saveMoneyModel.getPlan(),
                                time,
                                "存钱计划存入一笔",
                                fromModel.getName(),
                                "",
                                "icon_zz",
                                year,
                                month,
                                mDay,
                                0)
                );


            }

            LogUtil.d("chb21", "------------------3----------------------");

            //如果首页创建了统计就不要再创建了
            List<NewRecordStatisticsModel> modelsDayOut = NewRecordDBUtil.queryRecordDayModel(
                    fromModel.getName(),
                    time,
                    Config.KEY_TYPE_ACCOUNT_DAY
            );

            // Each account gets at most one zeroed day statistics row per date string from this
            // method. An existing row, whoever made it, is left untouched.
            if (modelsDayOut.isEmpty()) {

                NewRecordDBUtil.insertData(
                        new NewRecordStatisticsModel(
                                creatTime,
                                year,
                                month,
                                mDay,
                                week,
                                time,
                                fromModel.getName(),
                                Config.KEY_TYPE_ACCOUNT_DAY,
                                "0",
                                "0",
                                weekNum)
                );

            }


            //如果首页创建了统计就不要再创建了
            List<NewRecordStatisticsModel> modelsDayIn = NewRecordDBUtil.queryRecordDayModel(
                    toModel.getName(),
                    time,
                    Config.KEY_TYPE_ACCOUNT_DAY
            );


            // Same check for the destination account, so both sides of the transfer appear in that
            // day's statistics.
            if (modelsDayIn.isEmpty()) {

                NewRecordDBUtil.insertData(
                        new NewRecordStatisticsModel(
                                creatTime,
                                year,
                                month,
                                mDay,
                                week,
                                time,
                                toModel.getName(),
                                Config.KEY_TYPE_ACCOUNT_DAY,
                                "0",
                                "0",
                                weekNum)
                );

            }

        }catch(Exception e){
            // Shows a long toast and logs. Nothing here undoes writes that were made before the
            // failure.
            ToastUtil.showLong("账户存入异常");

            LogUtil.d("chb21", "--账户存入异常-"+e.toString());
            e.printStackTrace();
            return;

        }





    }



}
