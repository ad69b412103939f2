package com.jalneno.pigmoney.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** The week the record charts query (RecordDetailsFragment, TypeNameFragment): Monday to Sunday. */
public class DateUtilTest {

    @Test
    public void weekRunsMondayToSunday() {
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.MAY, 12, 15, 30, 0);
        Calendar wednesday = Calendar.getInstance();
        wednesday.set(2024, Calendar.MAY, 8, 9, 0, 0);
        assertEquals("2024-05-06\uff5e2024-05-12", DateUtil.getWeekDayTow(sunday));
        assertEquals("2024-05-06\uff5e2024-05-12", DateUtil.getWeekDayTow(wednesday));
        assertEquals("2024-05-06 00:00:00",
                DateUtil.getDateToString(DateUtil.getOneWeekDay(sunday.getTimeInMillis()), DateUtil.pattern1));
    }
}
