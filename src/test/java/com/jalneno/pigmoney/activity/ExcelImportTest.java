/*
 * Writes GBK CSV files to external storage and imports them through the real screens. The import
 * screen starts the file picker for a result; the picker's chosen row is handed back by hand, and
 * the parse button books the rows. The tests cover booking into the configured book and a picked
 * account, refusing to book the same rows twice, the history entry, the expired-trial gate, and
 * the help and template screens.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.PrefManager;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CSV bill import with its file picker, history, help and template screens. */
public class ExcelImportTest extends UserSteps {

    /**
     * Matches a substring of tv_name in freshly built row views and returns -1 when no row
     * contains the text.
     */
    private static int row(ListView list, String text) {
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            TextView name = a.getView(i, null, list).findViewById(R.id.tv_name);
            if (name.getText().toString().contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Picks the file in the picker (and the account, if given) and starts parsing, as the user does. */
    private static ExcelImportActivity importFile(String name, String account) {
        ExcelImportActivity a = open(ExcelImportActivity.class);
        // Waits until tv_account shows the preferred account, so the screen's own loading is done
        // before another account is picked.
        if (account != null) {
            TextView shown = a.findViewById(R.id.tv_account);
            TestEnv.waitUntil(() -> shown.getText().toString().equals(PrefManager.getPrefString("account_name", "")));
            a.findViewById(R.id.btn_select_account).performClick();
            RecordDataActivityTest.pickAccount(account);
        }
        a.findViewById(R.id.btn_select_file).performClick();
        // The picker is not run for a result automatically. It is opened from the recorded intent,
        // and its result code and intent are later fed back with receiveResult.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ExcelFileActivity picker = open(ExcelFileActivity.class, pick);
        ListView files = picker.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> row(files, name) >= 0);
        tapRow(files, row(files, name), R.id.rlItem);
        assertTrue(picker.isFinishing());
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("其他账单", ((TextView) a.findViewById(R.id.tv_file)).getText().toString());
        a.findViewById(R.id.btn_parsing).performClick();
        return a;
    }

    /**
     * Writes the template header, then one given row per line with a trailing newline, encoded as
     * GBK, into external storage where the picker lists files.
     */
    private static File csv(String name, String... rows) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(f.toPath(), ("日期,收/支,标题,金额,备注\n" + String.join("\n", rows) + "\n").getBytes(Charset.forName("GBK")));
        return f;
    }

    @Test
    public void templateBillImportsIntoLastBookAndPickedAccountOnceAndIsInHistory() throws Exception {
        trialUser("j1-import");
        account("J1导入卡", 100);
        account("J1旧卡", 0);
        PrefManager.setPrefString("account_book", "J1导入账本");
        PrefManager.setPrefString("account_name", "J1旧卡");
        // Two rows: a 25.5 expense on 2024-01-02 and a 1000 income on 2024-01-03.
        csv("J1模板.csv", "2024-01-02,支出,J1午饭,25.5,面", "2024-01-03,收入,J1工资,1000,月薪");

        ExcelImportActivity a = importFile("J1模板.csv", "J1导入卡");
        TestEnv.waitUntil(a::isFinishing);
        assertEquals("解析完成", ShadowToast.getTextOfLatestToast());
        TestEnv.waitUntil(() -> TestEnv.io(() -> DBRecordUtil.findAccountName("J1导入卡")).size() == 2);
        List<RecordSingleModel> records = TestEnv.io(() -> DBRecordUtil.findAccountName("J1导入卡"));
        // Records come back newest date first, so index 0 is the income and index 1 is the
        // expense.
        assertEquals("J1工资", records.get(0).getTitle());
        assertEquals("2024-01-03", records.get(0).getTime());
        // The expense goes into the account_book preference's book, with record type 1 and icon
        // img_a_zdy.
        assertEquals("J1导入账本", records.get(1).getTypeName());
        assertEquals(1, records.get(1).getRecordType());
        assertEquals(25.5, records.get(1).getMoney(), 0);
        assertEquals("img_a_zdy", records.get(1).getIconId());
        // Worked balance: the opening 100 minus 25.5 plus 1000 gives 1074.5. The account in the
        // preference keeps 0, so the picked account is the one used.
        TestEnv.waitUntil(() -> TestEnv.io(() -> DBAccountUtil.findByName("J1导入卡")).getMoney() == 1074.5);
        assertEquals(0, TestEnv.io(() -> DBAccountUtil.findByName("J1旧卡")).getMoney(), 0);

        ExcelImportActivity again = importFile("J1模板.csv", null); // the same rows are not booked twice
        TestEnv.waitUntil(again::isFinishing);
        // A refused second import gives nothing to wait for, so the test pauses half a second
        // before checking that the count and balance are unchanged.
        long until = System.currentTimeMillis() + 500;
        TestEnv.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(2, TestEnv.io(() -> DBRecordUtil.findAccountName("J1导入卡")).size());
        assertEquals(1074.5, TestEnv.io(() -> DBAccountUtil.findByName("J1导入卡")).getMoney(), 0);

        a.findViewById(R.id.btn_record).performClick();
        ExcelHistoryActivity history = open(ExcelHistoryActivity.class, shadowOf(a).getNextStartedActivity());
        ListView list = history.findViewById(R.id.grid_view);
        int r = row(list, "J1模板.csv");
        TextView date = list.getAdapter().getView(r, null, list).findViewById(R.id.tv_date);
        // Expected history date: today in pattern4, five spaces, then the template source label.
        assertEquals(DateUtil.getDateToString(System.currentTimeMillis(), DateUtil.pattern4) + "     来源模板账单", date.getText().toString());
    }

    @Test
    public void importNeedsLiveTrialOrVip() throws Exception {
        UserBean user = trialUser("j1-expired");
        // A vip_time in the past ends the trial. The row is written back so the import screen
        // reads the expired user.
        user.setVip_time("2020-01-01 00:00:00");
        DBUserUtil.updateData(user);
        PrefManager.setPrefString("account_name", "J1门禁卡");
        account("J1门禁卡", 0);
        csv("J1过期.csv", "2024-01-02,支出,J1过期午饭,5,面");
        ExcelImportActivity a = importFile("J1过期.csv", null);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertEquals("您的免费体验已结束，开通会员后即可使用该功能", ((TextView) vip.findViewById(R.id.tc_content)).getText().toString());
        vip.findViewById(R.id.btn_cancel).performClick();
        long until = System.currentTimeMillis() + 500;
        // After the membership dialog is cancelled, the pause gives any background booking time to
        // appear; the screen stays open and nothing is booked.
        TestEnv.waitUntil(() -> System.currentTimeMillis() > until);
        assertFalse(a.isFinishing());
        assertEquals(0, TestEnv.io(() -> DBRecordUtil.findAccountName("J1门禁卡")).size());
    }

    @Test
    public void helpAndTemplateScreensFetchTheirFiles() throws Exception {
        ExcelImportActivity a = open(ExcelImportActivity.class);
        a.findViewById(R.id.btn_help).performClick();
        ExcelHelpActivity help = open(ExcelHelpActivity.class, shadowOf(a).getNextStartedActivity());
        ListView notes = help.findViewById(R.id.grid_view);
        // Both note lists load asynchronously, so the test waits until four rows are present.
        TestEnv.waitUntil(() -> notes.getAdapter().getCount() == 4);
        assertTrue(row(notes, "支付宝账单") == 0);

        a.findViewById(R.id.btn_template).performClick();
        ExcelTemplateActivity t = open(ExcelTemplateActivity.class, shadowOf(a).getNextStartedActivity());
        ListView tnotes = t.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> tnotes.getAdapter().getCount() == 4);
        // btn_right saves the template under 懒猫记账 in external storage, with the same GBK header
        // that csv() writes, and then shows a popup.
        t.findViewById(R.id.btn_right).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "懒猫记账/记账模板.csv");
        TestEnv.waitUntil(saved::exists);
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "GBK").startsWith("日期,收/支,标题,金额,备注"));
        assertNotNull(popup());
    }
}
