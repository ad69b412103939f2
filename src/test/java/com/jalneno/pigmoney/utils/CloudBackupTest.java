package com.jalneno.pigmoney.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.BackupHistoryActivity;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.task.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /** The main screen on its "我的" tab. */
    static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).setCurrentItem(3);
        shadowOf(main.getMainLooper()).idle();
        return main;
    }

    /**
     * A backup made on the "我的" tab goes up through the OSS client with the server's token, is
     * listed in the backup history, and restores into a cleared store; restoring it again adds nothing.
     */
    @Test
    public void backupFromMeTabIsListedAndRestoresIntoClearedStore() {
        PrefManager.setPrefString(Config.USER_ID, "j4-backup");
        Store.clear();
        long t = System.currentTimeMillis();
        TestEnv.io(() -> {
            for (int i = 0; i < 3; i++) {
                DBAccountUtil.insert(new AccountModel(0, t + i, t + i, t + i, 100 + i, 100 + i, "J4卡" + i, "img_account8", ""));
            }
            DBRecordUtil.insert(new RecordSingleModel(0, t, t, t, 1, 30, "日常账本", "餐饮", "午饭", "img_1", t, "2024-03-01",
                    2024, 3, 1, "星期五", "J4卡0", "img_account8"));
            for (int i = 0; i < 2; i++) {
                DBSaveDataUtil.insert(new SaveDataModel(0, t + i, t, "J4旅行" + i, 5, 0, 0, "2024-03-01", "2025-03-01", "img_save1", "",
                        0, 1000, 0, "0", "", "", 0, t + i));
                DBSaveItemUtil.insert(new SaveItemModel(0, t + 10 + i, t, "J4旅行" + i, "2024-03-02", "", "", "", 50 + i, t + i));
            }
            return null;
        });
        meTab().findViewById(R.id.btn_backup).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_export1).performClick();
        TestEnv.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("备份"));
        assertEquals("备份成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, PrefManager.getPrefInt(Config.SQL_COUNT_ALL, 0)); // rows backed up, for the automatic backup

        Store.clear();
        BackupHistoryActivity history = Robolectric.buildActivity(BackupHistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 1);
        for (int n = 0; n < 2; n++) {
            Store.untilChecked(() -> list.getAdapter().getView(0, null, list).findViewById(R.id.rlItem).performClick());
            assertEquals(3, TestEnv.io(DBAccountUtil::getAll).size());
            assertEquals(70, TestEnv.io(() -> DBAccountUtil.findByName("J4卡0")).getMoney(), 0.001);
            assertEquals(1, TestEnv.io(DBRecordUtil::getAll).size());
            assertEquals(2, TestEnv.io(DBSaveDataUtil::getAll).size());
            assertEquals(2, TestEnv.io(DBSaveItemUtil::getAll).size());
            assertEquals(51, TestEnv.io(() -> DBSaveDataUtil.findItemLink(t + 1)).getSaveMoney(), 0.001);
        }
    }

    /** Without a logged-in user the server gives no upload token, and the backup reports failure. */
    @Test
    public void backupWithoutUserIsRefused() {
        String[] result = new String[1];
        AliYunOssUploadUtil.getInstance(RuntimeEnvironment.getApplication()).writeTxt(new AliYunOssUploadUtil.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object data) {
                result[0] = "成功";
            }

            @Override
            public void onUploadFileFailed(String err) {
                result[0] = err;
            }
        });
        TestEnv.waitUntil(() -> result[0] != null);
        assertEquals("上传失败", result[0]);
    }
}
