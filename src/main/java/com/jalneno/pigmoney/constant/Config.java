/*
 * Static values read across the app. All are final except payType, a mutable static that the pay
 * dialog sets and the pay code reads afterwards, so the last choice holds until it is changed
 * again or the process restarts; it starts at 1. HOST is read once, when Config is first loaded,
 * so setting the system property after that has no effect.
 */
package com.jalneno.pigmoney.constant;

/**
 * App-wide constants: pref keys, record-type names and the server address.
 */
public class Config {

    /**
     * 包名，getIdentifier 按名字查找资源时用
     */
    public static final String PACKAGE = "com.jalneno.pigmoney";

    /**
     * App server base; the JVM system property pigmoney.host points it elsewhere.
     */
    public static final String HOST = System.getProperty("pigmoney.host", "http://www.service.example:8807");

    public static final String LOG_CODE = "pigmoney";

    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * 支付方式：1 微信，2 支付宝（支付弹窗里选择）
     */
    public static int payType = 1;

    /**
     * 转账记录的账本名和手续费记录的标题
     */
    public static final String TYPE_TRANSFER = "转账";
    public static final String TYPE_TRANSFER_SXF = "手续费";

    /**
     * Creation time of the legacy plan transfer records: 0 means "take lDate" (SQLUpgradeTask).
     */
    public static final long INSERT_TIME = 0;

    /**
     * NewRecordStatisticsModel type of the day rows of one account.
     */
    public static final int KEY_TYPE_ACCOUNT_DAY = 2;

    /**
     * 分享平台
     */
    public static final int SHARE_WECHAT = 1;
    /**
     * The share codes run from 1 to 4 with no zero, so they can be told apart in a switch.
     */
    public static final int SHARE_WECHAT_CIRCLE = 2;
    public static final int SHARE_QQ = 3;
    public static final int SHARE_QQ_ZONE = 4;

    /**
     * Pref keys.
     */
    public static final String USER_ID = "user_id";
    public static final String issetBg = "issetBg";
    public static final String isclick = "isclick";
    public static final String updata_sql = "updata_sql";
    public static final String temp_updata_sql = "temp_updata_sql";
    public static final String IS_SQL_TIPS = "is_sql_tips";
    public static final String SQL_COUNT_ALL = "sql_count_all";
}
