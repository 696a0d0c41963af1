package com.fy.fyzf.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * "yyyy-MM-dd HH:mm:ss", "yyyy-M-d 00:00:00" or "yyyy-MM-dd" → "yyyy-MM-dd"; text that is not a
     * date comes back unchanged, null as "".
     */
    public static String formatDate(String date) {
        if (date == null) return "";
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /* 星期日 … 星期六 */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Whether now is still before the given "yyyy-MM-dd HH:mm:ss" time.
     */
    public static boolean belongCalendarBefore(String time) {
        try {
            return new Date().before(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            return false;
        }
    }
}
