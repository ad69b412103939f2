/*
 * Seeds one account for a fixed user id and runs a cloud backup. Once the backup's timestamp is
 * saved, it opens the backup list, waits for the single row, deletes it through the row's button
 * and checks that the empty-state view is shown.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cloud backup list: a backup of this user is listed and its delete button removes it (the server answers 1000 only for a backup it holds). */
public class BackupHistoryTest extends UserSteps {

    @Test
    public void listsBackupAndDeletesIt() {
        PrefManager.setPrefString(Config.USER_ID, "j1-backup");
        account("备份账户", 5);
        CountUtil.backupData();
        // The backup runs off the main thread. A positive "longTime" preference is taken as the
        // sign that it finished, so the list opened next can find the backup.
        TestEnv.waitUntil(() -> PrefManager.getPrefLong("longTime", 0) > 0);

        BackupHistoryActivity a = Robolectric.buildActivity(BackupHistoryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 1);
        tapRow(list, 0, R.id.btn_delete);
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_view).getVisibility());
    }
}
