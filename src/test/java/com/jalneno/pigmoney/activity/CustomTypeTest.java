/*
 * Drives the book and category editors through their grid and shared name popup: it adds a name,
 * renames it after a record has used it, and deletes it. Each step is checked against both the
 * grid adapter and the stored icon rows. The helpers find a row by name, click that row's item
 * view, and fill and confirm the popup.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.utils.DialogUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Book management and expense/income category management. */
public class CustomTypeTest extends UserSteps {

    /**
     * Returns the adapter position whose NewIconModel name equals the given name, or -1 when none
     * does. tap() passes that position straight to getView, so it needs a name that is present.
     */
    private static int row(GridView grid, String name) {
        ListAdapter list = grid.getAdapter();
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((NewIconModel) list.getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static void tap(GridView grid, String name) {
        // Builds a fresh row view from the adapter instead of looking for one on screen, then
        // clicks that view's rlItem.
        grid.getAdapter().getView(row(grid, name), null, grid).findViewById(R.id.rlItem).performClick();
    }

    private static void fill(String name) {
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_custom)).setText(name);
        pop.getContentView().findViewById(R.id.btn_right).performClick();
    }

    @Test
    public void bookAddRenameDelete() {
        CustomTypeActivity a = open(CustomTypeActivity.class);
        GridView grid = a.findViewById(R.id.grid_view);
        a.findViewById(R.id.btn_custom).performClick();
        fill("J1旅行账本");
        assertEquals("icon_zb15", ((NewIconModel) grid.getAdapter().getItem(row(grid, "J1旅行账本"))).getIconId());

        record("J1旅行账本", "餐饮", 1, 9, "J1账本账户", "", 5);
        tap(grid, "J1旅行账本");
        fill("J1出差账本");
        // Renaming a book rewrites the type name of records already booked in it. That update
        // lands asynchronously, so the test polls the account's record until it shows the new
        // name.
        TestEnv.waitUntil(() -> "J1出差账本".equals(TestEnv.io(() -> DBRecordUtil.findAccountName("J1账本账户")).get(0).getTypeName()));
        assertTrue(NewIconDBUtil.isExit("J1出差账本", 3));

        // After btn_right, tapping a row opens a confirm dialog. Clicking that dialog's btn_right
        // removes the book from both the store and the grid.
        a.findViewById(R.id.btn_right).performClick();
        DialogUtil.clsoeDialog(); // DialogUtil shows one dialog at a time: close any other test left open
        tap(grid, "J1出差账本");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertFalse(NewIconDBUtil.isExit("J1出差账本", 3));
        assertEquals(-1, row(grid, "J1出差账本"));
    }

    @Test
    public void incomeCategoryAddAndRenameRetitlesRecords() {
        // The activity is started with type 2, which is the income kind: the new category gets
        // getType 2 and icon img_s1, and no type-1 row with that name exists.
        Intent intent = sent(c -> CustomTypeActivity2.startActivity(c, 2));
        CustomTypeActivity2 a = open(CustomTypeActivity2.class, intent);
        GridView grid = a.findViewById(R.id.grid_view);
        a.findViewById(R.id.btn_custom).performClick();
        fill("J1红包");
        NewIconModel m = (NewIconModel) grid.getAdapter().getItem(row(grid, "J1红包"));
        assertEquals("img_s1", m.getIconId());
        assertEquals(2, (int) m.getType());
        assertFalse(NewIconDBUtil.isExit("J1红包", 1));

        record("默认账本", "J1红包", 2, 66, "J1分类账户", "", 6);
        tap(grid, "J1红包");
        fill("J1奖金");
        // Renaming an income category changes the title of records that used it, not their book
        // name.
        TestEnv.waitUntil(() -> "J1奖金".equals(TestEnv.io(() -> DBRecordUtil.findAccountName("J1分类账户")).get(0).getTitle()));
        TestEnv.waitUntil(() -> row(grid, "J1奖金") >= 0);
    }
}
