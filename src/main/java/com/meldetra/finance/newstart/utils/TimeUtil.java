/*
 * Turns timestamps into display text: relative "time ago" labels from a Date or from Unix seconds,
 * and absolute date strings. getShortTime formats the seconds with timestampToStr, parses that
 * text back with getDateByString in the same pattern, and measures the result against the current
 * clock. Past one year it returns the formatted date itself. Both unit tables use fixed 30-day
 * months, so a "year" is 360 days.
 */
package com.meldetra.finance.newstart.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @des 时间转换
 */
public class TimeUtil {
    /**
     * Millisecond units for getTimeFormatText; month is a fixed 30 days and year is 12 of those,
     * not calendar lengths.
     */
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long month = 30 * day;// 月
    private static final long year = 12 * month;// 年

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative diff, which fails every check and falls through to the
        // final label.
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // The comparisons are strict, so a diff of exactly one year gives 12 months. Division
        // truncates, so 90 minutes gives 1 hour.
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }


    /**
     * Treats time as epoch seconds; the result shows the date, the AM/PM marker and the weekday in
     * the default locale.
     */
    public static String timet(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日  a E");
        Long times = Long.valueOf(time).longValue();
        // The text must parse as an int, so non-numeric input or values above 2147483647 throw
        // NumberFormatException.
        int xinshijian = Integer.parseInt(time);
        // The 1000L literal makes the multiplication long; in int it would overflow for any
        // present-day timestamp.
        String d = format.format(new Date(xinshijian * 1000L));
        return d;
    }


    /**
     * The same units in seconds, used by getShortTime.
     */
    private static final long ONE_MIN_SECOND = 60;
    private static final long ONE_HOUR_SECOND = 60 * ONE_MIN_SECOND;
    private static final long ONE_DAY_SECOND = 24 * ONE_HOUR_SECOND;
    private static final long MONTH_SECOND = 30 * ONE_DAY_SECOND;
    private static final long YEAR_SECOND = 12 * MONTH_SECOND;

    /**
     * Returns null for null input or for text that doesn't match the pattern; the parse error is
     * only printed.
     */
    public static Date getDateByString(String date) {
        if (date == null)
            return null;
        // 注意format的格式要与日期String的格式相匹配
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 获取时间
     */
    public static String getShortTime(long stringTime) {
        // Both the format and the parse use the same pattern and default time zone, and the
        // formatted text doubles as the result for dates more than a year old.
        String returnStr = TimeUtil.timestampToStr(stringTime);
        Date returnDate = getDateByString(returnStr);
        if (returnDate == null) {
            return null;
        }
        Calendar todayCal = Calendar.getInstance();
        long createDayMillis = returnDate.getTime();
        long todayMillis = todayCal.getTimeInMillis();
        // Example: 7200 seconds passes the month and day checks but exceeds ONE_HOUR_SECOND, which
        // gives 2 hours.
        long seconds = (todayMillis - createDayMillis) / 1000;
        // 超过一年时返回完整日期
        if (seconds <= YEAR_SECOND) {
            if (seconds > MONTH_SECOND) {
                returnStr = (int) (seconds / MONTH_SECOND) + "月前";
            } else if (seconds > ONE_DAY_SECOND) {
                returnStr = (int) (seconds / ONE_DAY_SECOND) + "天前";
            } else if (seconds > ONE_HOUR_SECOND) {
                returnStr = (int) (seconds / ONE_HOUR_SECOND) + "小时前";
            } else if (seconds > ONE_MIN_SECOND) {
                returnStr = (int) (seconds / ONE_MIN_SECOND) + "分钟前";
            } else if (seconds > 1) {
                returnStr = (int) (seconds) + "秒前";
            } else {
                returnStr = "刚刚";
            }
        }
        return returnStr;
    }

    //格式化时间
    public static String timestampToStr(long timestamp) {
        // Converts seconds to milliseconds before formatting.
        Timestamp ts = new Timestamp(timestamp * 1000); //秒转为毫秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(ts);
    }
}
