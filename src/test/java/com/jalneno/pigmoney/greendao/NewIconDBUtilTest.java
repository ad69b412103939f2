/*
 * Checks that NewIconDBUtil keeps its four item types apart and lists each type in item-id order;
 * names reads a list as the screens see it.
 */
package com.jalneno.pigmoney.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The categories (type 1 expense, 2 income), books (3) and accounts (4) the screens list. */
@RunWith(RobolectricTestRunner.class)
public class NewIconDBUtilTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }


    /** The names of that type, in the order the screens list them. */
    public static List<String> names(int type) {
        List<String> names = new ArrayList<>();
        for (NewIconModel m : NewIconDBUtil.queryAll(type)) {
            names.add(m.getName());
        }
        return names;
    }

    /**
     * Lists follow the item id; a restored row whose id is taken (RestoreDataTask) and a category
     * the user adds (PopWindowUtil, no id) both go last.
     */
    @Test
    public void queriesKeepTypesApartInIdOrder() {
        // Starting empty means only these five rows count.
        NewIconDBUtil.clear();
        NewIconDBUtil.insertData(new NewIconModel(9100L, "现金", "img_account8", "50", "50", "", "", 4));
        NewIconDBUtil.insertData(new NewIconModel(9050L, "储蓄卡", "img_account1", "0", "0", "", "", 4));
        NewIconDBUtil.insertData(new NewIconModel(9060L, "现金", "img_5", "", "", "", "", 1));
        // This row reuses id 9100, so by the rule above it goes after 现金, giving 储蓄卡 (9050), 现金
        // (9100), then 支付宝.
        NewIconDBUtil.insertData(new NewIconModel(9100L, "支付宝", "img_account3", "0", "0", "", "", 4));
        // A null id puts 自定义 after 现金 (9060) in type 1.
        NewIconDBUtil.insertData(new NewIconModel(null, "自定义", "img_7", "", "", "", "", 1));
        assertEquals(Arrays.asList("储蓄卡", "现金", "支付宝"), names(4));
        assertEquals(Arrays.asList("现金", "自定义"), names(1));
        // 现金 exists as type 1 and as type 4, and each lookup by name and type returns its own row:
        // the type-1 icon, then the type-4 money.
        assertEquals("img_5", NewIconDBUtil.getIconModel("现金", 1).getIconId());
        assertEquals("50", NewIconDBUtil.queryName("现金", 4).get(0).getMoney());
        // No type-3 row exists, even though the name is used by other types.
        assertFalse(NewIconDBUtil.isExit("现金", 3));
    }
}
