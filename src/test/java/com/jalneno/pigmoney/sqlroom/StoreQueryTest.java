/*
 * Runs the ledger, statistics, asset and savings-plan queries against the Room stores, always
 * inside TestEnv.io. Before every test, seed deletes all records and inserts the same ten rows:
 * type 1 spending in the books 日常 and 旅行, one type-2 income of 100, a transfer of 50 with a fee of
 * 2 (both type 3) and its type-4 counterpart, and one spending each in April 1987 and January
 * 1988. rec builds every row, and at turns a day into the millisecond bound the range queries
 * take. titles, weeks, months, years and modles flatten result lists into strings, so a single
 * assertEquals fixes both the rows and their order.
 */
package com.jalneno.pigmoney.sqlroom;

import static org.junit.Assert.assertEquals;

import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.bean.RecordModle;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.bean.SumMonthBean;
import com.jalneno.pigmoney.sqlroom.bean.SumSaveBean;
import com.jalneno.pigmoney.sqlroom.bean.SumWeekBean;
import com.jalneno.pigmoney.sqlroom.bean.SumYearBean;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.utils.DateUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The queries behind the ledger, statistics, assets, savings plans, data check and restore, on the
 * real Room stores. Records of March 1987 (Mon 2nd .. Mon 9th) in the books 日常 and 旅行, one
 * transfer with its fee.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreQueryTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }


    /**
     * A record as RecordUtil stores it; month 13 is January 1988.
     */
    static RecordSingleModel rec(int type, double money, String book, String title, int month, int day, int hour) {
        // The calendar uses the default time zone, so the stored times and every at(...) bound are
        // computed in the same zone.
        Calendar c = Calendar.getInstance();
        // Months above 12 roll into 1988: month 13 gives year 1988 and Calendar month (13 - 1) %
        // 12 = 0, January. Minutes and seconds are set to zero.
        c.set(month > 12 ? 1988 : 1987, (month - 1) % 12, day, hour, 0, 0);
        // Without this line the current clock's milliseconds would leak in, and two rec calls for
        // the same hour would differ. The repeat test's exact twin depends on this.
        c.set(Calendar.MILLISECOND, 0);
        long t = c.getTimeInMillis();
        // The same instant t fills several time fields. The date string, year, month, day and
        // weekday come from the same calendar, so they always agree with it.
        return new RecordSingleModel(0, t, t, 0, type, money, book, title, null, "icon_cy", t,
                DateUtil.getDateToString(t, DateUtil.pattern2), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                day, DateUtil.getWeek(c), "现金", null);
    }

    /**
     * Midnight at the start of the given day, as the value rec stores. at(3, 9) is exactly the
     * time of the 00:00 row of 9 March, so a range ending there leaves that row out.
     */
    static long at(int month, int day) {
        return rec(1, 0, "", "", month, day, 0).getLtime();
    }

    @Before
    public void seed() {
        // Deleting first keeps rows that an earlier test added, such as the twins of the repeat
        // test, out of this one.
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(rec(1, 10, "日常", "餐饮", 3, 2, 8));
            DBRecordUtil.insert(rec(1, 5, "旅行", "餐饮", 3, 2, 9));
            DBRecordUtil.insert(rec(2, 100, "日常", "工资", 3, 4, 9));
            // Transfers go into the Config.TYPE_TRANSFER book: the outgoing 50 and its fee as two
            // type-3 rows, the incoming 50 as type 4. The ledger queries leave all three out.
            DBRecordUtil.insert(rec(3, 50, Config.TYPE_TRANSFER, "转入银行卡", 3, 4, 10));
            DBRecordUtil.insert(rec(3, 2, Config.TYPE_TRANSFER, Config.TYPE_TRANSFER_SXF, 3, 4, 10));
            DBRecordUtil.insert(rec(4, 50, Config.TYPE_TRANSFER, "现金转入", 3, 4, 10));
            DBRecordUtil.insert(rec(1, 20, "日常", "交通", 3, 8, 23));
            // At exactly 00:00 on Monday 9 March. This row is the boundary case for the half-open
            // ranges and starts the next week.
            DBRecordUtil.insert(rec(1, 7, "日常", "餐饮", 3, 9, 0));
            // Outside March: this row is at 12:00, after the at(4, 1) midnight bound. The next
            // row, month 13, falls in 1988.
            DBRecordUtil.insert(rec(1, 30, "日常", "购物", 4, 1, 12));
            DBRecordUtil.insert(rec(1, 40, "日常", "餐饮", 13, 5, 12));
            return null;
        });
    }

    /**
     * Appends the title and the money as a whole number to each row, so 餐饮 with 10.0 becomes 餐饮10.
     */
    private static String titles(List<RecordSingleModel> list) {
        StringBuilder b = new StringBuilder();
        for (RecordSingleModel m : list) {
            b.append(m.getTitle()).append((int) m.getMoney()).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void ledgerPagesLeaveOutTransfersNewestFirst() {
        // HomeFragment: all records, then pages of pageSize at offset page * pageSize.
        List<RecordSingleModel> paged = new ArrayList<>();
        // Fetches pages of three until one comes back empty. The seven ledger rows arrive as 3 + 3
        // + 1, and the page at offset 9 ends the loop.
        for (int page = 0; ; page++) {
            final int offset = page * 3;
            List<RecordSingleModel> list = TestEnv.io(() -> DBRecordUtil.getPageFilter(3, offset));
            if (list.isEmpty()) break;
            paged.addAll(list);
        }
        // All rows except transfers, newest first: the 1988 row leads and the 8:00 row of 2 March
        // comes last.
        String all = "餐饮40 购物30 餐饮7 交通20 工资100 餐饮5 餐饮10";
        assertEquals(all, titles(TestEnv.io(DBRecordUtil::getAllFilter)));
        // The pages joined in order must equal the unpaged list, so no row is skipped or repeated
        // at a page boundary.
        assertEquals(all, titles(paged));
        // Only March 1987: the April and 1988 rows drop out, leaving five.
        assertEquals("餐饮7 交通20 工资100 餐饮5 餐饮10", titles(TestEnv.io(() -> DBRecordUtil.findByTime(1987, 3))));
        // A page of two from that March list, here its third and fourth rows.
        assertEquals("工资100 餐饮5", titles(TestEnv.io(() -> DBRecordUtil.findByPageTime(1987, 3, 2, 2))));
        // The statistics details: one title and type within [start, end).
        assertEquals("餐饮5 餐饮10", titles(TestEnv.io(() -> DBRecordUtil.findAllBetweenTime("餐饮", at(3, 1), at(3, 9), 1))));
        // Naming the book as well leaves only the 旅行 row.
        assertEquals("餐饮5", titles(TestEnv.io(() -> DBRecordUtil.findALLBetweenTime("旅行", "餐饮", at(3, 1), at(4, 1), 1))));
    }

    @Test
    public void weekMonthYearAndIntervalSums() {
        // The week of Mon 2 March: Monday 15, Sunday 20; Monday 9 March is the next week.
        long mon = DateUtil.getOneWeekDay(at(3, 4));
        long sun = mon + 7 * 24 * 60 * 60 * 1000;
        // 4 March is a Wednesday, and getOneWeekDay gives its Monday at 00:00. Seven days in
        // milliseconds, 604800000, fits in an int, and the end is the next Monday 00:00.
        assertEquals(at(3, 2), mon);
        // Type 1 by weekday: Monday 10 + 5 = 15, Sunday 8 March 20. The 9 March row lies at the
        // excluded end. weeks sorts by day name, so the order of the rows does not matter.
        assertEquals("{星期一=15.0, 星期日=20.0}", weeks(TestEnv.io(() -> DBRecordUtil.getWeekSumMoney(mon, sun, 1))));
        // Only the 旅行 book: its 5 on Monday.
        assertEquals("{星期一=5.0}", weeks(TestEnv.io(() -> DBRecordUtil.getTypeWeekSumMoney("旅行", mon, sun, 1))));

        // Type 1 per month of 1987: March is 10 + 5 + 20 + 7 = 42 and April is 30. The January
        // 1988 row is not in 1987.
        assertEquals("3:1=42.0 4:1=30.0", months(TestEnv.io(() -> DBRecordUtil.getMonthSumMoney(1987, 1))));
        // Without the 旅行 row, March falls to 42 - 5 = 37. The next check sums every type,
        // transfers included: type 3 in March is 50 + the fee 2 = 52.
        assertEquals("3:1=37.0 4:1=30.0", months(TestEnv.io(() -> DBRecordUtil.getTypeMonthSumMoney("日常", 1987, 1))));
        // RecordSurplusActivity: every type of every month of the year.
        assertEquals("3:1=42.0 3:2=100.0 3:3=52.0 3:4=50.0 4:1=30.0", months(TestEnv.io(() -> DBRecordUtil.getTypeSumMoney(1987))));

        // Type 1 per year, oldest first: 42 + 30 = 72 in 1987 and 40 in 1988.
        assertEquals("1987=72.0 1988=40.0", years(TestEnv.io(() -> DBRecordUtil.getYearSumMoney(1))));
        assertEquals("1987=5.0", years(TestEnv.io(() -> DBRecordUtil.getTyoeYearSumMoney("旅行", 1))));
        // From 1 March up to 1 April 00:00. The April row at 12:00 lies past the end, which leaves
        // 42.
        assertEquals("1987=42.0", years(TestEnv.io(() -> DBRecordUtil.getIntervalSumMoney(1, at(3, 1), at(4, 1)))));
        // The same range limited to the 日常 book gives 37.
        assertEquals("1987=37.0", years(TestEnv.io(() -> DBRecordUtil.getIntervalSumMoney("日常", at(3, 1), at(4, 1), 1))));

        // One total for type 1 over March, 42, matching the interval sum. Further down, an empty
        // range still yields a row, with 0.
        assertEquals(42, TestEnv.io(() -> DBRecordUtil.getAllBetweenSumMoney(at(3, 1), at(4, 1), 1)).getTotalMoney(), 0);
        // Type 2 in 日常 over March: the single income of 100.
        assertEquals(100, TestEnv.io(() -> DBRecordUtil.getAllTypeBetweenSumMoney("日常", at(3, 1), at(4, 1), 2)).getTotalMoney(), 0);
        // An empty range still gives a row, with 0.
        assertEquals(0, TestEnv.io(() -> DBRecordUtil.getAllBetweenSumMoney(at(5, 1), at(6, 1), 1)).getTotalMoney(), 0);
    }

    @Test
    public void titleSumsWithCountsAndTypeTotals() {
        // Type 1 in March grouped by title, with a count per title. Both lists come with the
        // largest total first.
        List<RecordModle> all = TestEnv.io(() -> DBRecordUtil.getTitleSumMoney(at(3, 1), at(4, 1), 1));
        List<RecordModle> book = TestEnv.io(() -> DBRecordUtil.getTypeTitleSumMoney("日常", at(3, 1), at(4, 1), 1));
        // 餐饮 is 10 + 5 + 7 = 22 over 3 rows across both books, and 交通 is one row of 20.
        assertEquals("餐饮=22.0/3 交通=20.0/1", modles(all));
        // In 日常 alone, 餐饮 falls to 10 + 7 = 17 over 2 rows, below 交通's 20, so the order flips.
        assertEquals("交通=20.0/1 餐饮=17.0/2", modles(book));
        // A grouped row still carries an icon, here the icon_cy that every rec row has.
        assertEquals("icon_cy", all.get(0).getIconId());
        // AssetsFragment and the book popup: one sum per record type.
        StringBuilder b = new StringBuilder();
        // Summed over all years and books: type 1 is 10 + 5 + 20 + 7 + 30 + 40 = 112, and type 3
        // is the transfer 50 plus the fee 2.
        for (SumAllBean s : TestEnv.io(DBRecordUtil::getAllTypeSumMoney)) {
            b.append(s.getRecordType()).append('=').append(s.getTotalMoney()).append(' ');
        }
        assertEquals("1=112.0 2=100.0 3=52.0 4=50.0", b.toString().trim());
        // Only the 旅行 book: one type, with its 5.
        List<SumAllBean> travel = TestEnv.io(() -> DBRecordUtil.getTypeNameSumMoney("旅行"));
        assertEquals(1, travel.size());
        assertEquals(5, travel.get(0).getTotalMoney(), 0);
    }

    @Test
    public void repeatFindersMatchEqualRecordsNullsIncluded() {
        // The data check deletes a record while findRepeat finds more than one; the old-backup
        // restore skips a record findRepeatTow finds, whatever its time of day.
        RecordSingleModel twin = rec(1, 10, "日常", "餐饮", 3, 2, 8);
        // twin copies every field of the first seed row, 8:00 included. A second copy follows at
        // 20:00 on the same day.
        TestEnv.io(() -> {
            DBRecordUtil.insert(twin);
            DBRecordUtil.insert(rec(1, 10, "日常", "餐饮", 3, 2, 20));
            return null;
        });
        RecordSingleModel m = twin;
        // findRepeat takes ltime, so only the seed row and twin at 8:00 match, not the 20:00 copy.
        assertEquals(2, TestEnv.io(() -> DBRecordUtil.findRepeat(m.getTypeName(), m.getTitle(), m.getIconId(), m.getTime(), m.getLtime(),
                m.getAccountName(), m.getAccountIcon(), m.getDetails(), m.getYear(), m.getMonth(), m.getDay(), 1, 10)).size());
        // findRepeatTow takes no ltime, so the 20:00 copy matches as well, giving 3. The 旅行 row of
        // that day differs in book and money.
        assertEquals(3, TestEnv.io(() -> DBRecordUtil.findRepeatTow(m.getTypeName(), m.getTitle(), m.getIconId(), m.getTime(),
                m.getAccountName(), m.getAccountIcon(), m.getDetails(), m.getYear(), m.getMonth(), m.getDay(), 1, 10)).size());
        // The matches above were made with null details, so null compares equal to null. The
        // string 早餐 matches no row.
        assertEquals(0, TestEnv.io(() -> DBRecordUtil.findRepeatTow(m.getTypeName(), m.getTitle(), m.getIconId(), m.getTime(),
                m.getAccountName(), m.getAccountIcon(), "早餐", m.getYear(), m.getMonth(), m.getDay(), 1, 10)).size());
        // Money must match exactly: 10.5 finds none of the rows of 10.
        assertEquals(0, TestEnv.io(() -> DBRecordUtil.findRepeat(m.getTypeName(), m.getTitle(), m.getIconId(), m.getTime(), m.getLtime(),
                m.getAccountName(), m.getAccountIcon(), m.getDetails(), m.getYear(), m.getMonth(), m.getDay(), 1, 10.5)).size());
    }

    @Test
    public void accountBalanceAndPlanTotals() {
        TestEnv.io(() -> {
            DBAccountUtil.deleteAll();
            // The fifth argument is what sumMoney adds up: 120.5 here and -20 on the credit card
            // give 100.5.
            DBAccountUtil.insert(new AccountModel(0, 1, 1, 11, 120.5, 100, "现金", "icon_xj", null));
            DBAccountUtil.insert(new AccountModel(0, 2, 2, 12, -20, 0, "信用卡", "icon_xyk", null));
            DBSaveDataUtil.deleteAll();
            // plan(creat, type, saved, target, archive) creates two open plans and one plan
            // archived under "1".
            DBSaveDataUtil.insert(plan(1, 1, 300, 1200, "0"));
            DBSaveDataUtil.insert(plan(2, 2, 50, 800, "0"));
            DBSaveDataUtil.insert(plan(3, 2, 999, 999, "1"));
            DBSaveItemUtil.deleteAll();
            // Three deposits on plan link 7 with creatTime 1 to 3. Only creatTime 2 has a
            // different date.
            for (int creat = 1; creat <= 3; creat++) {
                DBSaveItemUtil.insert(new SaveItemModel(0, creat, creat, "旅行基金", creat == 2 ? "1987-03-09" : "1987-03-02",
                        null, "现金", "旅行基金", 100, 7));
            }
            return null;
        });
        // AssetActivity: the balance of all accounts.
        assertEquals(100.5, TestEnv.io(DBAccountUtil::sumMoney).getTotalMoney(), 1e-9);
        // SaveFragment: saved and target totals of the plans not archived, listed newest first.
        SumSaveBean sums = TestEnv.io(() -> DBSaveDataUtil.sumAllMoey("0"));
        // Open plans only: saved 300 + 50 = 350. The archived 999 is left out.
        assertEquals(350, sums.getSaveAllMoney(), 0);
        // Targets of the open plans: 1200 + 800 = 2000.
        assertEquals(2000, sums.getTotalAllMoney(), 0);
        List<SaveDataModel> open = TestEnv.io(() -> DBSaveDataUtil.findArchive("0"));
        assertEquals(2, open.size());
        // Newest first: creatTime 2 comes before 1.
        assertEquals(2, open.get(0).getCreatTime());
        // Type 2 among open plans: plan 2 only, because plan 3 is archived.
        assertEquals(1, TestEnv.io(() -> DBSaveDataUtil.findType(2, "0")).size());
        // A plan's deposits newest first; the data check drops equal deposits down to one.
        List<SaveItemModel> items = TestEnv.io(() -> DBSaveItemUtil.findItemLink(7));
        // The deposits come newest first: creatTime 3 leads and creatTime 1 is last.
        assertEquals(3, items.get(0).getCreatTime());
        assertEquals(1, items.get(2).getCreatTime());
        // Matched by name, date and money: creatTime 1 and 3. The deposit dated 1987-03-09 differs
        // in date.
        assertEquals(2, TestEnv.io(() -> DBSaveItemUtil.findCreatTimes("旅行基金", "1987-03-02", 100)).size());
    }

    /**
     * creat fills both time fields and the last two fields, so the plans sort by it. target is
     * passed before saved in the constructor's order.
     */
    static SaveDataModel plan(long creat, int type, double saved, double target, String archive) {
        return new SaveDataModel(0, creat, creat, "计划" + creat, type, 365, 0, "1987-03-02", "1988-03-01", "icon_save",
                null, 0, target, saved, archive, "现金", "旅行基金", creat, creat);
    }

    /**
     * A TreeMap keyed by weekday name prints in sorted order, so the assertion ignores the order
     * in which the rows arrive.
     */
    private static String weeks(List<SumWeekBean> list) {
        java.util.TreeMap<String, Double> map = new java.util.TreeMap<>();
        for (SumWeekBean s : list) {
            map.put(s.getWeek(), s.getTotalMoney());
        }
        return map.toString();
    }

    private static String months(List<SumMonthBean> list) {
        StringBuilder b = new StringBuilder();
        for (SumMonthBean s : list) {
            // Every month row must belong to 1987, which also shows that the 1988 row stays out. A
            // row prints as month:type=total.
            assertEquals(1987, s.getYear());
            b.append(s.getMonth()).append(':').append(s.getRecordType()).append('=').append(s.getTotalMoney()).append(' ');
        }
        return b.toString().trim();
    }

    private static String years(List<SumYearBean> list) {
        StringBuilder b = new StringBuilder();
        for (SumYearBean s : list) {
            // Prints one year=total per row, in the order the query returns them.
            b.append(s.getYear()).append('=').append(s.getTotalMoney()).append(' ');
        }
        return b.toString().trim();
    }

    private static String modles(List<RecordModle> list) {
        StringBuilder b = new StringBuilder();
        for (RecordModle s : list) {
            // Prints title=total/count per row, where the count is the number of grouped records.
            b.append(s.getTitle()).append('=').append(s.getTotalMoney()).append('/').append(s.getSize()).append(' ');
        }
        return b.toString().trim();
    }
}
