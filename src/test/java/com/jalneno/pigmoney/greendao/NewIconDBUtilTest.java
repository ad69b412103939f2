package com.jalneno.pigmoney.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;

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


    private static List<String> names(int type) {
        List<String> names = new ArrayList<>();
        for (NewIconModel m : NewIconDBUtil.queryAll(type)) {
            names.add(m.getName());
        }
        return names;
    }

    /** What WelcomeActivity runs on an empty store. */
    @Test
    public void firstRunSeedFillsEachTypeInOrder() {
        NewIconDBUtil.clear();
        TestEnv.io(() -> {
            DBAccountUtil.deleteAll();
            return null;
        });
        AppDataInfo.getZhichuModel();
        TestEnv.waitUntil(() -> NewIconDBUtil.queryAll(3).size() == 7 && TestEnv.io(DBAccountUtil::getAll).size() == 9);
        List<String> out = names(1);
        assertEquals(34, out.size());
        assertEquals("住房", out.get(0));
        assertEquals("学习", out.get(33));
        assertEquals(Arrays.asList("工资", "奖金", "红包", "理财", "礼金", "副业", "中奖", "投资", "股票", "租金"), names(2));
        assertEquals(Arrays.asList("默认账本", "宠物账本", "旅行账本", "工作账本", "家居账本", "宝宝账本", "娱乐账本"), names(3));
        assertEquals("img_32", NewIconDBUtil.getIconModel("红包", 1).getIconId());
        assertEquals("img_s3", NewIconDBUtil.getIconModel("红包", 2).getIconId());
        assertEquals("img_account8", TestEnv.io(() -> DBAccountUtil.findByName("现金账户")).getAccountIcon());
    }

    /**
     * Lists follow the item id; a restored row whose id is taken (RestoreDataTask) and a category
     * the user adds (PopWindowUtil, no id) both go last.
     */
    @Test
    public void queriesKeepTypesApartInIdOrder() {
        NewIconDBUtil.clear();
        NewIconDBUtil.insertData(new NewIconModel(9100L, "现金", "img_account8", "50", "50", "", "", 4));
        NewIconDBUtil.insertData(new NewIconModel(9050L, "储蓄卡", "img_account1", "0", "0", "", "", 4));
        NewIconDBUtil.insertData(new NewIconModel(9060L, "现金", "img_5", "", "", "", "", 1));
        NewIconDBUtil.insertData(new NewIconModel(9100L, "支付宝", "img_account3", "0", "0", "", "", 4));
        NewIconDBUtil.insertData(new NewIconModel("自定义", "img_7", "", "", "", "", 1));
        assertEquals(Arrays.asList("储蓄卡", "现金", "支付宝"), names(4));
        assertEquals(Arrays.asList("现金", "自定义"), names(1));
        assertEquals("img_5", NewIconDBUtil.getIconModel("现金", 1).getIconId());
        assertEquals("50", NewIconDBUtil.queryName("现金", 4).get(0).getMoney());
        assertFalse(NewIconDBUtil.isExit("现金", 3));
    }
}
