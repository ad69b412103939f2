/*
 * Runs LoadDataTask, SQLUpgradeTask and RestoreDataTask on a real Activity, then checks the Room
 * stores. Each test empties Room with Store.clear, seeds either Room or the old greenDAO stores,
 * and waits with Store.untilChecked until the data check has reported. Old-store rows are removed
 * in finally blocks, because Store.clear only empties Room and the rows would otherwise leak into
 * later tests. rec builds Room records and old builds greenDAO records, all at the fixed time T.
 */
package com.jalneno.pigmoney.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.Gson;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.req.ReqDataInfo;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the data check, the greenDAO to Room upgrade and the restore of an old backup rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTasksTest {

    /**
     * A fixed millisecond value shared by records, deposits and plans. Offsets such as T + 9 act
     * as distinct creatTimes that tie those rows to one another.
     */
    private static final long T = 1700000000000L;

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    private static Activity activity() {
        // A created, started and resumed Activity for a task to run against.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static double money(String account) {
        // The current balance of the named account, read through the io path.
        return TestEnv.io(() -> DBAccountUtil.findByName(account)).getMoney();
    }

    private static void dropIcons(String... names) {
        // Deletes only the named icons from the old icon store and leaves every other row there in
        // place.
        for (NewIconModel icon : NewIconDBUtil.queryAll()) {
            if (Arrays.asList(names).contains(icon.getName())) {
                NewIconDBUtil.deleteData(icon);
            }
        }
    }

    private static RecordSingleModel rec(long creat, int type, double money, String account) {
        // A Room record in the book 日常账本 with the title J4类 plus its type and fixed date fields.
        // Equal arguments give identical rows, which the duplicate checks need.
        return new RecordSingleModel(0, creat, creat, 0, type, money, "日常账本", "J4类" + type, "", "img_1", T, "2023-11-14",
                2023, 11, 14, "周二", account, "img_account0");
    }

    private static UPRecordItemModel old(long creat, int type, String money, String typeName, String account) {
        // An old record whose id is creat * 10 + type (creat 5 and type 3 give 53), or null when
        // creat is 0. T goes in the third position, which is what the upgrade falls back to for a
        // creatTime of 0.
        return new UPRecordItemModel(creat == 0 ? null : creat * 10 + type, creat, T, type, money, typeName, account, "J4旧" + type, "2023-11-14", "", "", "", "img_1",
                2023, 11, 14, 0);
    }

    /** Balances come back as initMoney plus the records, once each; plan totals as the sum of their items. */
    @Test
    public void dataCheckRebuildsBalancesDropsDuplicatesAndFillsItems() {
        Store.clear();
        TestEnv.io(() -> {
            // Stored balance 5 and initial money 100. The check rebuilds the balance from the 100.
            DBAccountUtil.insert(new AccountModel(0, T, T, T, 5, 100, "J4现金", "img_account0", ""));
            // Two identical type-1 rows of 30, one row each of types 2, 3 and 4, and a type-3 row
            // of 30 from J4卡 at T + 9.
            for (RecordSingleModel r : Arrays.asList(rec(T, 1, 30, "J4现金"), rec(T, 1, 30, "J4现金"), rec(T + 1, 2, 50, "J4现金"),
                    rec(T + 2, 3, 10, "J4现金"), rec(T + 3, 4, 5, "J4现金"), rec(T + 9, 3, 30, "J4卡"))) {
                DBRecordUtil.insert(r);
            }
            // Two identical plans and two identical deposits of 20. One of each survives the
            // check.
            for (int i = 0; i < 2; i++) {
                DBSaveDataUtil.insert(new SaveDataModel(0, T, T, "J4计划", 5, 0, 0, "", "", "img_save1", "", 0, 900, 999, "0", "", "", 0, T));
                DBSaveItemUtil.insert(new SaveItemModel(0, T + 8, T, "J4计划", "2023-11-14", "", "", "", 20, T));
            }
            // A deposit at T + 9 naming J4现金. It has the same creatTime as the J4卡 transfer row.
            DBSaveItemUtil.insert(new SaveItemModel(0, T + 9, T, "J4计划", "2023-11-15", "", "", "J4现金", 30, T));
            return null;
        });
        Store.untilChecked(() -> LoadDataTask.load(activity()));

        // Types 1 and 3 take money out and types 2 and 4 put it in. The duplicate 30 counts once
        // and the J4卡 row not at all: 100 - 30 + 50 - 10 + 5 = 115.
        assertEquals(100 - 30 + 50 - 10 + 5, money("J4现金"), 0.001);
        // Six rows minus the one duplicate.
        assertEquals(5, TestEnv.io(DBRecordUtil::getAll).size());
        // The duplicate plan is dropped.
        assertEquals(1, TestEnv.io(DBSaveDataUtil::getAll).size());
        // Saved money is rebuilt from the deposits: one 20 after deduplication plus 30 gives 50,
        // in place of the stored 999.
        assertEquals(50, TestEnv.io(() -> DBSaveDataUtil.findItemLink(T)).getSaveMoney(), 0.001);
        // Three deposits minus the duplicate 20.
        assertEquals(2, TestEnv.io(DBSaveItemUtil::getAll).size());
        // The T + 9 deposit now names J4卡, the account of the transfer row with the same
        // creatTime.
        assertEquals("J4卡", TestEnv.io(() -> DBSaveItemUtil.findCreatTime(T + 9)).getPayAccountName());
    }

    /**
     * Old accounts (type-4 icons) become accounts, a seeded one of the same name and icon takes the
     * old initial money; records move with their account (creatTime 0 falls back to lDate); an old
     * transfer, already in the old initial money, is not counted twice; plan items above 0 move with
     * their account names, and the plan's progress is their sum.
     */
    @Test
    public void upgradeMovesOldStoresIntoRoom() {
        Store.clear();
        // A creatTime shared by the old plan, its deposits and the transfer pair, which ties them
        // together.
        long plan = T + 100;
        TestEnv.io(() -> {
            // A Room account with the same name and icon as an old one, starting at 0.
            DBAccountUtil.insert(new AccountModel(0, T, T, T, 0, 0, "J4支付宝", "img_account3", ""));
            return null;
        });
        try {
            // Icons of type 4 are the old accounts. The fourth and fifth arguments carry their
            // money as strings.
            NewIconDBUtil.insertData(new NewIconModel(9001L, "J4支付宝", "img_account3", "250", "250", "", "", 4));
            NewIconDBUtil.insertData(new NewIconModel(9002L, "J4银行卡", "img_account1", "400", "400", "尾号1234", "", 4));
            // With creat 0 the id is null and the creatTime falls back to T.
            NewRecordDBUtil.insertData(old(0, 1, "30", "日常账本", "J4银行卡"));
            NewRecordDBUtil.insertData(old(T + 1, 2, "20", "日常账本", "J4支付宝"));
            // No account of this name exists anywhere, so this record is not carried over.
            NewRecordDBUtil.insertData(old(T + 2, 1, "7", "日常账本", "J4无此账户"));
            // A transfer pair of 100 at plan, out of the card and into J4支付宝. The old amounts
            // already include it.
            NewRecordDBUtil.insertData(old(plan, 3, "100", Config.TYPE_TRANSFER, "J4银行卡"));
            NewRecordDBUtil.insertData(old(plan, 4, "100", Config.TYPE_TRANSFER, "J4支付宝"));
            NewSaveDBUtil.insertData(new NewSaveMoneyModel(8801L, plan, plan, "J4旧计划", 5, 0, 0, "2023-11-01", "2024-11-01",
                    "img_save1", "", "0", "500", "0", "", ""));
            // Deposits of 50, 0 and 30, whose date ends in the length of the money string. The
            // deposit of 0 is not carried over.
            for (String m : new String[]{"50", "0", "30"}) {
                NewSaveDBUtil.insertSingleData(new NewSingleSaveMoneyModel(null, plan, plan, "", "2023-11-1" + m.length(), m, 0));
            }
            Store.untilChecked(() -> SQLUpgradeTask.load(activity()));
        } finally {
            // Removes the old icons and plans even when the upgrade fails, because Store.clear
            // does not touch them.
            dropIcons("J4支付宝", "J4银行卡");
            NewSaveDBUtil.clear();
        }

        // The seeded account takes the old 250 plus the type-2 income of 20. The incoming transfer
        // of 100 is not added again.
        assertEquals(250 + 20, money("J4支付宝"), 0.001);
        AccountModel card = TestEnv.io(() -> DBAccountUtil.findByName("J4银行卡"));
        // The new account keeps the old icon's id and details.
        assertEquals(9002L, card.getId());
        assertEquals("尾号1234", card.getDetails());
        // 400 minus the type-1 30. The outgoing transfer is not subtracted.
        assertEquals(400 - 30, card.getMoney(), 0.001);
        // Five old records minus the one on the unknown account.
        assertEquals(4, TestEnv.io(DBRecordUtil::getAll).size());
        // The creat-0 record now has creatTime T.
        assertEquals(1, TestEnv.io(() -> DBRecordUtil.findCreatTime(T)).size());
        SaveDataModel saved = TestEnv.io(() -> DBSaveDataUtil.findItemLink(plan));
        // 50 + 30 from the deposits above 0, in place of the old plan's 0.
        assertEquals(80, saved.getSaveMoney(), 0.001);
        List<SaveItemModel> items = TestEnv.io(() -> DBSaveItemUtil.findItemLink(plan));
        assertEquals(2, items.size());
        // The deposit's accounts match the transfer pair at plan: out of J4银行卡, into J4支付宝.
        assertEquals("J4银行卡", items.get(0).getPayAccountName());
        assertEquals("J4支付宝", items.get(0).getInAccountName());
    }

    /** A backup in the old format (ReqDataInfo of the greenDAO tables) restores into Room. */
    @Test
    public void oldFormatBackupRestores() {
        Store.clear();
        long plan = T + 200;
        ReqDataInfo backup = new ReqDataInfo();
        // J4旧卡 is an account icon (type 4) holding 200. J4旧类 has type 1 and a null fifth field.
        backup.setIconModels(Arrays.asList(new NewIconModel(9101L, "J4旧卡", "img_account1", "200", "200", "", "", 4),
                new NewIconModel(9102L, "J4旧类", "img_1", "0", null, "", "", 1)));
        // One record on J4旧卡 and one on an account the backup does not contain.
        backup.setItemModels(Arrays.asList(old(T, 1, "20", "日常账本", "J4旧卡"), old(T + 1, 1, "9", "日常账本", "J4不存在")));
        backup.setSaveMoneyModels(Arrays.asList(new NewSaveMoneyModel(8901L, plan, plan, "J4旧计划", 5, 0, 0, "2023-11-01",
                "2024-11-01", "img_save1", "", "0", "500", "0", "", "")));
        // One deposit of 15 on the plan.
        backup.setSingleSaveMoneyModels(Arrays.asList(new NewSingleSaveMoneyModel(8902L, plan, plan, "", "2023-11-02", "15", 15)));
        // The backup is serialized with Gson, the form RestoreDataTask.load takes.
        String json = new Gson().toJson(backup);
        try {
            Store.untilChecked(() -> RestoreDataTask.load(activity(), json));
        } finally {
            dropIcons("J4旧卡", "J4旧类");
        }

        // 200 minus the type-1 20.
        assertEquals(180, money("J4旧卡"), 0.001);
        List<RecordSingleModel> records = TestEnv.io(DBRecordUtil::getAll);
        // The record on the unknown account is not restored.
        assertEquals(1, records.size());
        // The restored record gets its weekday in the 星期 form.
        assertEquals("星期二", records.get(0).getWeek());
        // The plan's saved money is its one deposit of 15, not the old 0.
        assertEquals(15, TestEnv.io(() -> DBSaveDataUtil.findItemLink(plan)).getSaveMoney(), 0.001);
    }

    /**
     * On a phone whose records already hold the old backup's ids, every old record is restored, under
     * an id the store assigns (enough of them that several would fall in one millisecond).
     */
    @Test
    public void oldFormatBackupRestoresBesideRecordsHoldingItsIds() {
        Store.clear();
        List<UPRecordItemModel> olds = new ArrayList<>();
        // Fifty old records with ids (T + i) * 10 + 1, as old computes them.
        for (int i = 0; i < 50; i++) {
            olds.add(old(T + i, 1, String.valueOf(i + 1), "日常账本", "J4旧卡"));
        }
        TestEnv.io(() -> {
            for (int i = 0; i < 50; i++) {
                // Type-2 Room rows given exactly those ids, so every id in the backup is already
                // taken.
                RecordSingleModel held = rec(T + i, 2, 10 + i, "J4现金");
                held.setId(olds.get(i).getItemid());
                DBRecordUtil.insert(held);
            }
            return null;
        });
        ReqDataInfo backup = new ReqDataInfo();
        backup.setIconModels(Arrays.asList(new NewIconModel(9201L, "J4旧卡", "img_account1", "200", "200", "", "", 4)));
        backup.setItemModels(olds);
        String json = new Gson().toJson(backup);
        try {
            Store.untilChecked(() -> RestoreDataTask.load(activity(), json));
        } finally {
            dropIcons("J4旧卡");
        }

        // 50 kept plus 50 restored: no record was replaced and none was lost.
        assertEquals(100, TestEnv.io(DBRecordUtil::getAll).size());
    }
}
