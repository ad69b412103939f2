package com.jalneno.pigmoney.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.task.Store;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CSV exports of the "我的" tab and the share of the file they write. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /** Exports by button btn_export1 (plans) or btn_export2 (records), labelled so, shares to app, and reads the shared file. */
    private static String exportAndShare(int button, String label, int app) throws Exception {
        Activity main = CloudBackupTest.meTab();
        main.findViewById(R.id.btn_export).performClick();
        PopupWindow export = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(label, ((TextView) export.getContentView().findViewById(button)).getText().toString());
        export.getContentView().findViewById(button).performClick();
        TestEnv.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != export);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(app).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", file.getScheme());
        assertEquals(main.getPackageName() + ".provider", file.getAuthority());
        return new String(Files.readAllBytes(new File(main.getCacheDir(), file.getLastPathSegment()).toPath()), "GBK");
    }

    @Test
    public void recordsExportIsSharedToQq() throws Exception {
        long t = System.currentTimeMillis();
        TestEnv.io(() -> {
            DBRecordUtil.insert(new RecordSingleModel(0, t, t, t, 1, 30, "日常账本", "J4导出", "午饭", "img_1", t, "2024-03-01",
                    2024, 3, 1, "星期五", "J4卡", "img_account8"));
            return null;
        });
        String csv = exportAndShare(R.id.btn_export2, "导出记账账单", R.id.btn_share_qq);
        assertTrue(csv.startsWith("创建时间,收/支,记账类型,金额,账本类型,收支账户,备注"));
        assertTrue(csv.contains(",支出,J4导出,30.0,日常账本,J4卡,午饭"));
    }

    /** The plans export lists the plans the app keeps (Room), with what each has saved so far, one row each. */
    @Test
    public void plansExportIsSharedToWechat() throws Exception {
        Store.clear();
        long t = System.currentTimeMillis();
        TestEnv.io(() -> {
            DBSaveDataUtil.insert(new SaveDataModel(0, t, t, "J4旅行", 5, 0, 0, "2024-03-01", "2025-03-01", "img_save1", "去海边",
                    0, 1000, 150, "0", "", "", 0, t));
            DBSaveDataUtil.insert(new SaveDataModel(0, t, t, "J4每天", 1, 365, 0, "2024-03-01", "2025-03-01", "img_save1",
                    "从1存到365元，\n坚持365天，\n可以存66795.0元", 1, 66795, 3, "0", "", "", 0, t + 1));
            DBSaveDataUtil.insert(new SaveDataModel(0, t, t, "J4零钱", 7, 0, 0, "2024-03-01", "", "img_save1", "",
                    0, 500, 20, "0", "", "", 0, t + 2));
            return null;
        });
        String csv = exportAndShare(R.id.btn_export1, "导出存钱计划", R.id.btn_share_wechat);
        assertTrue(csv.contains("2024-03-01,2025-03-01,J4旅行,自由存钱,0,0,150.0,1000.0,去海边"));
        assertTrue(csv.contains("\n2024-03-01,2025-03-01,J4每天,365天存钱,365,0,3.0,66795.0,从1存到365元，坚持365天，可以存66795.0元\n"));
        assertTrue(csv.contains("\n2024-03-01,,J4零钱,灵活存钱,0,0,20.0,500.0,\n"));
    }
}
