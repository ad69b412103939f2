/*
 * Formats, parses and compares times held as epoch milliseconds, Date or Calendar, using the
 * shared pattern strings below. The weekday helpers map Calendar.DAY_OF_WEEK (1 = Sunday) to
 * Chinese weekday names. The week helpers find Monday of the given week by stepping back whole
 * days, treating Sunday as the last day of the week. getWeekDayList passes each day through
 * getWeek(Calendar), while getWeekDayStr and getWeekDayTow format the Monday and the Sunday
 * through getDateToString. Every call builds its own formatter or Calendar, and only getWeekNum
 * changes a calendar that is passed in.
 */
package com.jalneno.pigmoney.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {
    /**
     * Shared format patterns: pattern1 gives full timestamps such as the creation-time column in
     * ExcelUtils, and pattern2, pattern6 and pattern8 feed the day, month and week helpers below.
     */
    public static String pattern1 = "yyyy-MM-dd HH:mm:ss";
    public static String pattern2 = "yyyy-MM-dd";
    public static String pattern3 = "yyyy年MM月dd日 HH时mm分ss秒";
    public static String pattern4 = "yyyy年MM月dd日";
    public static String pattern5 = "MM-dd";
    public static String pattern6 = "yyyy-MM";
    public static String pattern7 = "HH:mm";
    public static String pattern8 = "MM.dd";
    public static String pattern9 = "yyyy.MM";

    /**
     * 获取当前时间戳
     *
     * @return
     */
    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间
     *
     * @param pattern
     * @return
     */
    public static String getCurDate(String pattern) {
        // A new SimpleDateFormat is built on each call with the default locale and time zone, so
        // no formatter instance is shared between callers.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date());
    }

    /**
     * 时间戳转化成日期字符串
     *
     * @param milSecond 时间戳
     * @param pattern   时间格式
     * @return 日期字符串
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 字符串转化为时间戳
     *
     * @param dateString 时间
     * @param pattern    时间格式
     * @return 时间戳
     */
    public static long getStringToDate(String dateString, String pattern) {
        //格式化
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        //创建一个时间对象，准备接收转换结果
        //注意这里的时间对象必须是java.utils包下的
        Date date = new Date();
        // On a ParseException the stack trace is printed and the Date created above, holding the
        // time of the call, is returned instead, so an unparsable string yields roughly the
        // current timestamp rather than an error.
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //最后获取时间戳
        //注意如果你的时间数据是秒级别的，记得乘以1000
        return date.getTime();
    }


    /**
     * 获取星期x
     *
     * @param calendar
     * @return
     */
    public static String getWeek(Calendar calendar) {
        String Week = "";
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch
        // appends and the result is a single weekday name.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "星期日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "星期五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "星期六";
        }
        return Week;
    }


    /**
     * 获取星期x
     *
     * @param longtime
     * @return
     */
    public static String getWeek(long longtime) {
        Calendar calendar = Calendar.getInstance();
        // The milliseconds are read in the default time zone, so the weekday follows the device's
        // local date.
        calendar.setTimeInMillis(longtime);
        String Week = "";
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "星期日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "星期五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "星期六";
        }
        return Week;
    }

    /**
     * calendar转 日期字符串  2018-08-08(每天时间)
     *
     * @param calendar
     * @return
     */
    public static String getDateString(Calendar calendar) {
        return DateFormat.format(pattern2, calendar).toString();
    }

    /**
     * calendar转 日期字符串  2018-08-08(每天时间) ||  2018-08(每月时间)
     *
     * @param calendar
     * @return
     */
    public static String getDateString2(Calendar calendar, int modle) {
        String date;
        // Modes 0, 1, 2 and 4 produce a day string in pattern2; every other value, such as 3,
        // produces a month string in pattern6.
        if (modle == 0
                || modle == 1
                || modle == 2
                || modle == 4) {
            date = DateFormat.format(pattern2, calendar).toString(); //根据不同的周期类型选择显示的格式
        } else {
            date = DateFormat.format(pattern6, calendar).toString(); //根据不同的周期类型选择显示的格式
        }
        return date;
    }

    /**
     * 计算两个时间之间相差的天数
     *
     * @param beginDate ：开始时间
     * @param endDate
     * @return
     */
    public static long getTimeDistance(Date beginDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(beginDate);
        // Both calendars are cut back to midnight so only calendar days count: 23:00 on one day to
        // 01:00 on the next gives 1, not 0.
        fromCalendar.set(Calendar.HOUR_OF_DAY, fromCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        fromCalendar.set(Calendar.MINUTE, fromCalendar.getMinimum(Calendar.MINUTE));
        fromCalendar.set(Calendar.SECOND, fromCalendar.getMinimum(Calendar.SECOND));
        fromCalendar.set(Calendar.MILLISECOND, fromCalendar.getMinimum(Calendar.MILLISECOND));

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, fromCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        toCalendar.set(Calendar.MINUTE, fromCalendar.getMinimum(Calendar.MINUTE));
        toCalendar.set(Calendar.SECOND, fromCalendar.getMinimum(Calendar.SECOND));
        toCalendar.set(Calendar.MILLISECOND, fromCalendar.getMinimum(Calendar.MILLISECOND));
        // The absolute value makes the order of the arguments irrelevant, and dividing by 86400000
        // ms per day truncates toward zero.
        return Math.abs((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (86400000L));
    }

    /**
     * 计算两个日期之间相差的月数
     *
     * @param fromDate
     * @param toDate
     * @return
     */
    public static long getDifferMonth(Date fromDate, Date toDate) {
        long month = 0;
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        from.setTime(fromDate);
        to.setTime(toDate);
        int fromYear = from.get(Calendar.YEAR);
        int toYear = to.get(Calendar.YEAR);
        if (fromYear == toYear) {

            // Within one year the result is just the gap between month indexes; for example, March
            // (2) to July (6) gives 4.
            month = Math.abs(from.get(Calendar.MONTH) - to.get(Calendar.MONTH));

        } else {
            // Across years the count is the months left after the from-month, plus the months into
            // the to-year, plus 12 for each whole year between. November (10) of one year to
            // February (1) two years later gives (12 - 11) + 2 + 12 * 1 = 15.
            month = (12 - (from.get(Calendar.MONTH) + 1)) + (to.get(Calendar.MONTH) + 1) + 12 * Math.abs(toYear - fromYear - 1);
        }
        return month;
    }

    /**
     * 计算是第几周
     */
    public static int getWeekNum(Calendar calendar) {
        // The passed calendar is modified: weeks start on Monday and the calendar is moved to the
        // Monday of its week. With 7 minimal days, week 1 is the first full Monday-to-Sunday week
        // of the year.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(7);
        // Setting the time to itself makes the calendar recompute its fields under the new week
        // rules before WEEK_OF_YEAR is read.
        calendar.setTime(calendar.getTime());
        int weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        LogUtil.d("chb1234", "weeks  :" + weeks);
        return weeks;
    }

    /**
     * 获取一周：周一至周日的Str
     *
     * @return
     */
    public static List<String> getWeekDayList(Calendar ca) {
        List<String> dateList = new ArrayList<>();
        int mDay = ca.get(Calendar.DAY_OF_WEEK);
        long now;
        // Sunday is taken as the last day of the week, so it steps back 6 days to Monday. Any
        // other day steps back DAY_OF_WEEK - 2 days; for example, Wednesday (4) steps back 2. The
        // time of day is kept.
        if (mDay == 1) { //周日
            now = ca.getTimeInMillis() - 86400000L * 6;
        } else {
            now = ca.getTimeInMillis() - 86400000L * (mDay - 2);
        }
        Calendar instance = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            instance.setTimeInMillis(now + 86400000L * i);
            // The list always holds the seven weekday names from Monday to Sunday, since the
            // entries come from seven consecutive days starting at Monday.
            dateList.add(getWeek(instance));
        }
        return dateList;
    }

    /**
     * 获取一周：周一时间戳
     *
     * @return
     */
    public static Long getOneWeekDay(Long curSelectTime) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(curSelectTime);
        // Hour, minute and second are zeroed before Monday is found, so the result is Monday at
        // 00:00:00 rather than at the selected time of day.
        instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE), 0, 0, 0);
        int mDay = instance.get(Calendar.DAY_OF_WEEK);
        long now;
        if (mDay == 1) { //周日
            now = instance.getTimeInMillis() - 86400000L * 6;
        } else {
            now = instance.getTimeInMillis() - 86400000L * (mDay - 2);
        }

        return now;
    }


    /**
     * 获取一周：周一至周日的Str
     *
     * @param ca
     * @return
     */
    public static String getWeekDayStr(Calendar ca) {
        int mDay = ca.get(Calendar.DAY_OF_WEEK);
        long now;

        if (mDay == 1) { //周日
            now = ca.getTimeInMillis() - 86400000L * 6;
        } else {
            now = ca.getTimeInMillis() - 86400000L * (mDay - 2);
        }
        // Returns the Monday and the Sunday six days later in pattern8, joined by the escaped
        // separator character; getWeekDayTow builds the same range with pattern2.
        return getDateToString(now, pattern8) + "\uff5e" + getDateToString(now + 86400000L * 6, pattern8);
    }

    /**
     * 获取一周：周一至周日的Str
     *
     * @param ca
     * @return
     */
    public static String getWeekDayTow(Calendar ca) {
        int mDay = ca.get(Calendar.DAY_OF_WEEK);
        long now;

        if (mDay == 1) { //周日
            now = ca.getTimeInMillis() - 86400000L * 6;
        } else {
            now = ca.getTimeInMillis() - 86400000L * (mDay - 2);
        }
        return getDateToString(now, pattern2) + "\uff5e" + getDateToString(now + 86400000L * 6, pattern2);
    }

}
