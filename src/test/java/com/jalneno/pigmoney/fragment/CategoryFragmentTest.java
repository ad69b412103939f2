/*
 * Checks the category grids of RecordDataActivity in three cases: picking a category when adding a
 * record, and keeping a record's category when it is edited, whether that category sits in the
 * income grid or out of sight in the outlay grid. Before each test, the categories are seeded if
 * the type-2 list holds fewer than three, and a user is stored through Seeds.user. Each test then
 * clears the records, starts the screen with the extras it needs, saves with ll_sure and reads the
 * result back through DBRecordUtil. grid waits until a page's RecyclerView has laid out more than
 * two cells, because the fragments fill their grids after the screen has been set up.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.CustomTypeActivity2;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

/**
 * The category grids (ZhichuFragment, ShouruFragment) of RecordDataActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    @Before
    public void seed() {
        // Once enough income categories exist, seeding is skipped, so only the first test of a run
        // waits for it.
        if (NewIconDBUtil.queryAll(2).size() < 3) {
            AppDataInfo.getZhichuModel();
            TestEnv.waitUntil(() -> NewIconDBUtil.queryAll(3).size() >= 7);
        }
        Seeds.user("0", Seeds.ahead(3));
    }

    /**
     * The category grid of that page once it shows its cells.
     */
    private static RecyclerView grid(RecordDataActivity a, Class<?> page) {
        // Both the fragment's view and its cells arrive after setup, so the wait covers a missing
        // view as well as an empty grid.
        TestEnv.waitUntil(() -> {
            View v = RecordFragmentTest.view(a.getSupportFragmentManager(), page);
            return v != null && ((RecyclerView) v.findViewById(R.id.grid_view)).getChildCount() > 2;
        });
        // The view is looked up again here because the wait's lambda cannot hand its view out.
        return RecordFragmentTest.view(a.getSupportFragmentManager(), page).findViewById(R.id.grid_view);
    }

    /**
     * Returns the first record with this title, or null. Each test clears the records beforehand,
     * so at most one record is expected to match.
     */
    private static RecordSingleModel saved(String title) {
        return TestEnv.io(() -> {
            for (RecordSingleModel m : DBRecordUtil.getAll()) {
                if (title.equals(m.getTitle())) {
                    return m;
                }
            }
            return null;
        });
    }

    @Test
    public void pickedCategoryIsSavedWithTheRecord() {
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            return null;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDataActivity.class).putExtra("type", "0");
        RecordDataActivity a = Robolectric.buildActivity(RecordDataActivity.class, intent).setup().get();
        // The third type-1 category is the one picked; its name is how its tile is found in the
        // grid.
        NewIconModel third = NewIconDBUtil.queryAll(1).get(2);
        RecyclerView grid = grid(a, ZhichuFragment.class);
        // the trailing tile opens the category editor
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        TestEnv.waitUntil(() -> Seeds.find(grid, "设置") != null);
        Seeds.tap(grid, "设置");
        Intent custom = Seeds.started(a);
        assertEquals(CustomTypeActivity2.class.getName(), custom.getComponent().getClassName());
        // The editor opens for type 1, the same type as the category list queried above.
        assertEquals(1, custom.getIntExtra("type", 0));
        // Scrolling back lays out the third tile again before it is tapped.
        grid.scrollToPosition(0);
        TestEnv.waitUntil(() -> Seeds.find(grid, third.getName()) != null);
        Seeds.tap(grid, third.getName());
        // The taps on ll_item1 and then ll_item2 enter the amount 12 asserted below, before
        // ll_sure saves.
        a.findViewById(R.id.ll_item1).performClick();
        a.findViewById(R.id.ll_item2).performClick();
        a.findViewById(R.id.ll_sure).performClick();
        TestEnv.waitUntil(() -> saved(third.getName()) != null);
        RecordSingleModel m = saved(third.getName());
        assertEquals(third.getIconId(), m.getIconId());
        assertEquals(12, m.getMoney(), 0.001);
        // Record type 1 matches the type of the category list the pick came from.
        assertEquals(1, m.getRecordType());
    }

    @Test
    public void editingAnIncomeKeepsItsCategory() {
        List<NewIconModel> incomes = NewIconDBUtil.queryAll(2);
        NewIconModel third = incomes.get(2);
        RecordSingleModel r = Seeds.record(2, 50, third.getName(), "默认账本", Calendar.getInstance());
        // The record carries the category's own icon, as one saved through the grid would.
        r.setIconId(third.getIconId());
        long id = TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(r);
            // After the clear this is the only record, so get(0) is the one just inserted, and its
            // id is the record the screen edits.
            return DBRecordUtil.getAll().get(0).getId();
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDataActivity.class).putExtra("type", "0")
                .putExtra("position", 1).putExtra("itemId", id);
        // the record may load before the page is first laid out
        ActivityController<RecordDataActivity> c = Robolectric.buildActivity(RecordDataActivity.class, intent).create();
        RecordDataActivity a = c.get();
        TestEnv.waitUntil(() -> "修改".contentEquals(((TextView) a.findViewById(R.id.tv_sure)).getText()));
        c.start().resume().visible();
        grid(a, ShouruFragment.class);
        a.findViewById(R.id.ll_sure).performClick();
        TestEnv.waitUntil(() -> a.isFinishing());
        assertEquals(third.getName(), TestEnv.io(() -> DBRecordUtil.findId(id)).getTitle());
    }

    @Test
    public void editingKeepsACategoryOutOfSight() {
        List<NewIconModel> pays = NewIconDBUtil.queryAll(1);
        // The last outlay category, which the grid is not expected to show without scrolling.
        NewIconModel last = pays.get(pays.size() - 1);
        RecordSingleModel r = Seeds.record(1, 8, last.getName(), "默认账本", Calendar.getInstance());
        r.setIconId(last.getIconId());
        long id = TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(r);
            return DBRecordUtil.getAll().get(0).getId();
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDataActivity.class).putExtra("type", "0")
                .putExtra("itemId", id);
        RecordDataActivity a = Robolectric.buildActivity(RecordDataActivity.class, intent).setup().get();
        RecyclerView grid = grid(a, ZhichuFragment.class);
        TestEnv.waitUntil(() -> "修改".contentEquals(((TextView) a.findViewById(R.id.tv_sure)).getText()));
        // null confirms that the category is out of sight, so saving must keep it even though no
        // tile for it is showing.
        assertEquals(null, Seeds.find(grid, last.getName()));
        a.findViewById(R.id.ll_sure).performClick();
        TestEnv.waitUntil(() -> a.isFinishing());
        assertEquals(last.getName(), TestEnv.io(() -> DBRecordUtil.findId(id)).getTitle());
    }
}
