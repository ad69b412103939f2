/*
 * Holds the app's built-in catalogues and writes the default records. The getters build fixed
 * groups of icon numbers as strings, each with a label, plus a map from saving-plan names to icon
 * names. getZhichuModel starts a background thread that writes type 1, 2 and 3 categories through
 * insertData, then calls insertAccont, which starts one more thread to write nine accounts.
 * getZbItem converts a few ids in either direction between two numberings.
 */
package com.jalneno.pigmoney.bean;

import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataInfo {
    /**
     * Builds twelve labelled groups of consecutive numbers. Together they cover "1" to "158" with
     * no gaps or overlaps: 1–34, 35–50, 51–66, 67–78, 79–86, 87–98, 99–112, 113–124, 125–135,
     * 136–144, 145–151 and 152–158. For example, the second group holds 16 entries.
     */
    public static List<DataInfo> getData() {
        List<DataInfo> list = new ArrayList<>();

        List<String> titles1 = new ArrayList<>();
        // The bounds are inclusive. Each group starts one past the end of the previous one, so
        // changing one bound means adjusting the next group's start.
        for (int i = 1; i <= 34; i++) {
            titles1.add(i + "");
        }
        DataInfo info1 = new DataInfo(titles1, "默认");
        list.add(info1);

        List<String> titles2 = new ArrayList<>();
        for (int i = 35; i <= 50; i++) {
            titles2.add(i + "");
        }
        DataInfo info2 = new DataInfo(titles2, "食物");
        list.add(info2);


        List<String> titles3 = new ArrayList<>();
        for (int i = 51; i <= 66; i++) {
            titles3.add(i + "");
        }
        DataInfo info3 = new DataInfo(titles3, "生活");
        list.add(info3);

        List<String> titles4 = new ArrayList<>();
        for (int i = 67; i <= 78; i++) {
            titles4.add(i + "");
        }
        DataInfo info4 = new DataInfo(titles4, "工作");
        list.add(info4);

        List<String> titles5 = new ArrayList<>();
        for (int i = 79; i <= 86; i++) {
            titles5.add(i + "");
        }
        DataInfo info5 = new DataInfo(titles5, "交通");
        list.add(info5);

        List<String> titles6 = new ArrayList<>();
        for (int i = 87; i <= 98; i++) {
            titles6.add(i + "");
        }
        DataInfo info6 = new DataInfo(titles6, "运动");
        list.add(info6);

        List<String> titles7 = new ArrayList<>();
        for (int i = 99; i <= 112; i++) {
            titles7.add(i + "");
        }
        DataInfo info7 = new DataInfo(titles7, "美容");
        list.add(info7);

        List<String> titles8 = new ArrayList<>();
        for (int i = 113; i <= 124; i++) {
            titles8.add(i + "");
        }
        DataInfo info8 = new DataInfo(titles8, "宠物");
        list.add(info8);

        List<String> titles9 = new ArrayList<>();
        for (int i = 125; i <= 135; i++) {
            titles9.add(i + "");
        }
        DataInfo info9 = new DataInfo(titles9, "宝宝");
        list.add(info9);

        List<String> titles10 = new ArrayList<>();
        for (int i = 136; i <= 144; i++) {
            titles10.add(i + "");
        }
        DataInfo info10 = new DataInfo(titles10, "校园");
        list.add(info10);

        List<String> titles11 = new ArrayList<>();
        for (int i = 145; i <= 151; i++) {
            titles11.add(i + "");
        }
        DataInfo info11 = new DataInfo(titles11, "情侣");
        list.add(info11);

        List<String> titles12 = new ArrayList<>();
        for (int i = 152; i <= 158; i++) {
            titles12.add(i + "");
        }
        DataInfo info12 = new DataInfo(titles12, "植物");
        list.add(info12);


        return list;
    }

    /**
     * Returns two groups: "1" to "10", then "11" to "26".
     */
    public static List<DataInfo> getSRData() {
        List<DataInfo> list = new ArrayList<>();
        List<String> titles1 = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            titles1.add(i + "");
        }
        DataInfo info1 = new DataInfo(titles1, "默认");
        list.add(info1);

        List<String> titles2 = new ArrayList<>();
        // This bound is exclusive, unlike the first loop, so the group stops at 26 and holds 16
        // entries.
        for (int i = 11; i < 27; i++) {
            titles2.add(i + "");
        }
        DataInfo info2 = new DataInfo(titles2, "其他收入");
        list.add(info2);

        return list;
    }

    /**
     * Returns fixed, non-sequential numbers in array order: 7 in the first group and 13 in the
     * second. The seven defaults are the same numbers, in the same order, as the icon_zb suffixes
     * of the type 3 entries that getZhichuModel writes.
     */
    public static List<DataInfo> getZBData() {
        String[] defauTlAccounts = {"51", "23", "10", "75", "16", "15", "91"};//默认账本
        String[] otherAccounts = {"1", "2", "11", "18", "25", "29", "50", "57", "66", "105", "108", "139", "149"};//其他账本
        List<DataInfo> list = new ArrayList<>();
        List<String> defaultAccounts = new ArrayList<>();
        for (int i = 0; i < defauTlAccounts.length; i++) {
            defaultAccounts.add(defauTlAccounts[i]);
        }
        DataInfo info = new DataInfo(defaultAccounts, "默认");
        list.add(info);

        List<String> accounts = new ArrayList<>();
        for (int i = 0; i < otherAccounts.length; i++) {
            accounts.add(otherAccounts[i]);
        }
        DataInfo info1 = new DataInfo(accounts, "其他");
        list.add(info1);
        return list;
    }

    /**
     * Maps seven plan names to the icon names "icon_1" to "icon_7". Because this is a HashMap,
     * iterating over it does not follow the order of the put calls.
     */
    public static HashMap<String, String> getSaveMoneyType() {
        HashMap<String, String> accounts = new HashMap<>();
        accounts.put("365天存钱", "icon_1");
        accounts.put("52周存钱", "icon_2");
        accounts.put("12月存钱", "icon_3");
        accounts.put("定额存钱", "icon_4");
        accounts.put("自由存钱", "icon_5");
        accounts.put("递增存钱", "icon_6");
        accounts.put("灵活存钱", "icon_7");

        return accounts;
    }

    /**
     * Returns at once, and all writes happen on a new thread. It passes ids 1–51 in order: type 1
     * uses 1–34, type 2 uses 35–44, and type 3 uses 45–51. On a repeat call, insertData skips
     * names that are already stored. insertAccont, by contrast, writes its accounts without any
     * lookup.
     */
    public static void getZhichuModel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int type = 1;
                insertData(1, type, "住房", "img_1", "");
                insertData(2, type, "汽车", "img_2", "");
                insertData(3, type, "办公", "img_3", "");
                insertData(4, type, "餐饮", "img_4", "");
                insertData(5, type, "社交", "img_5", "");
                insertData(6, type, "购物", "img_6", "");
                insertData(7, type, "零食", "img_7", "");
                insertData(8, type, "水果", "img_8", "");
                insertData(9, type, "数码", "img_9", "");
                insertData(10, type, "旅游", "img_10", "");
                insertData(11, type, "娱乐", "img_11", "");
                insertData(12, type, "通讯", "img_12", "");
                insertData(13, type, "蔬菜", "img_13", "");
                insertData(14, type, "会议", "img_14", "");
                insertData(15, type, "孩子", "img_15", "");
                insertData(16, type, "家具", "img_16", "");
                insertData(17, type, "房贷", "img_17", "");
                insertData(18, type, "房子", "img_18", "");
                insertData(19, type, "书籍", "img_19", "");
                insertData(20, type, "医疗", "img_20", "");
                insertData(21, type, "服饰", "img_21", "");
                insertData(22, type, "交通", "img_22", "");
                insertData(23, type, "宠物", "img_23", "");
                insertData(24, type, "运动", "img_24", "");
                insertData(25, type, "礼物", "img_25", "");
                insertData(26, type, "快递", "img_26", "");
                insertData(27, type, "烟酒", "img_27", "");
                insertData(28, type, "游戏", "img_28", "");
                insertData(29, type, "美容", "img_29", "");
                insertData(30, type, "长辈", "img_30", "");
                insertData(31, type, "彩票", "img_31", "");
                insertData(32, type, "红包", "img_32", "");
                insertData(33, type, "礼金", "img_33", "");
                insertData(34, type, "学习", "img_34", "");

                insertData(35, 2, "工资", "img_s1", "");
                insertData(36, 2, "奖金", "img_s2", "");
                // "红包" was already passed as type 1 with id 32. Both the name and the type go into
                // the lookup, so this type 2 entry gets its own check. The same holds for "礼金",
                // which appears at 33 and 39.
                insertData(37, 2, "红包", "img_s3", "");
                insertData(38, 2, "理财", "img_s4", "");
                insertData(39, 2, "礼金", "img_s5", "");
                insertData(40, 2, "副业", "img_s6", "");
                insertData(41, 2, "中奖", "img_s7", "");
                insertData(42, 2, "投资", "img_s8", "");
                insertData(43, 2, "股票", "img_s9", "");
                insertData(44, 2, "租金", "img_s10", "");

                // The icon suffixes here (51, 23, 10, 75, 16, 15, 91) match the default group in
                // getZBData.
                insertData(45, 3, "默认账本", "icon_zb51", "");
                insertData(46, 3, "宠物账本", "icon_zb23", "");
                insertData(47, 3, "旅行账本", "icon_zb10", "");
                insertData(48, 3, "工作账本", "icon_zb75", "");
                insertData(49, 3, "家居账本", "icon_zb16", "");
                insertData(50, 3, "宝宝账本", "icon_zb15", "");

                insertData(51, 3, "娱乐账本", "icon_zb91", "");

                // Called only after every category insert on this thread has been issued. It
                // starts its own thread, so this one finishes without waiting for the accounts.
                insertAccont();
            }
        }).start();

    }


    /**
     * Writes nine accounts, each with a name, an icon name, and 0.0 in both amount arguments. Rows
     * are written in the HashMap's iteration order, not in the order of the put calls.
     */
    public static void insertAccont() {
        new Thread(() -> {

            HashMap<String, String> accounts = new HashMap<>();
            accounts.put("不计入账户", "img_account0");
            accounts.put("现金账户", "img_account8");
            accounts.put("储蓄卡", "img_account1");
            accounts.put("微信钱包", "img_account2");
            accounts.put("支付宝", "img_account3");
            accounts.put("花呗", "img_account4");
            accounts.put("借呗", "img_account5");
            accounts.put("京东白条", "img_account6");
            accounts.put("信用卡", "img_account7");

            // The time is read once and then raised by one per account. With a start value t, the
            // nine rows get t to t+8, which gives each row distinct and ordered values in the four
            // time arguments.
            long time = System.currentTimeMillis();

            for (String name : accounts.keySet()) {
                AccountModel accountModel = new AccountModel(time, time, time, time,
                        0.0, 0.0, name, accounts.get(name), "");
                DBAccountUtil.insert(accountModel);
                time++;
            }

        }).start();

    }


    /**
     * Writes a model only when looking up name and type finds nothing, which makes repeated
     * seeding skip existing entries. The given id is stored as itemid, and money is copied into
     * both money and initMoney.
     */
    private static void insertData(long id, final int type, final String name, final String iconId, final String money) {
        List<NewIconModel> modelList = NewIconDBUtil.queryName(name, type);
        if (modelList.isEmpty()) {
            NewIconModel model = new NewIconModel();
            model.setName(name);
            model.setType(type);
            model.setIconId(iconId);
            model.setMoney(money);
            model.setInitMoney(money);
            model.setItemid(id);
            NewIconDBUtil.insertData(model);
        }


    }

    /**
     * With type 1, this maps 3→10, 4→147, 5→16, 6→15 and 7→24. Any other type applies the reverse
     * mapping. Ids outside these pairs are returned unchanged: getZbItem(8, 1) returns 8, and
     * getZbItem(147, 2) returns 4. A round trip gives back the start only for listed ids. For
     * example, getZbItem(10, 1) stays 10, but converting that back gives 3.
     */
    public static int getZbItem(int id, int type) {
        if (type == 1) {//将支出转换为账本
            if (id == 3) {
                id = 10;
            } else if (id == 4) {
                id = 147;
            } else if (id == 5) {
                id = 16;
            } else if (id == 6) {
                id = 15;
            } else if (id == 7) {
                id = 24;
            }
        } else {
            // This branch handles every type other than 1, including 0 and 2.
            if (id == 10) {
                id = 3;
            } else if (id == 147) {
                id = 4;
            } else if (id == 16) {
                id = 5;
            } else if (id == 15) {
                id = 6;
            } else if (id == 24) {
                id = 7;
            }
        }
        return id;

    }
}
