package com.garleza.ui.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类：日期与文字之间的转换、比较，以及按月、按周的日期计算。
 * 服务端的时间文字为 "yyyy-MM-dd HH:mm:ss"，也可能只到分钟或只有日期。
 */
public class DateUtil {
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_MONTH = "yyyy-MM";

    /** 解析服务端时间文字时依次尝试的格式，长的在前 */
    private static final String[] PARSE_PATTERNS = {PATTERN_FULL, PATTERN_DATE_TIME, PATTERN_DATE,
            PATTERN_MONTH};

    public static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * 按给定格式解析；格式不符时返回 null
     */
    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return getDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 依次按服务端的几种格式解析，都不符时返回 null
     */
    private static Date parseAny(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            if (text.trim().length() < pattern.length()) {
                continue;
            }
            Date date = parseDate(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * 按格式解析为毫秒；为空或格式不符时返回 0
     */
    public static long parseToMillis(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return getDateFormat(pattern).format(date);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return formatDate(date, PATTERN_DATE);
    }

    /**
     * 把服务端的时间文字转为给定格式；为空时返回 ""，无法解析时原样返回
     */
    public static String formatDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Date date = parseAny(text);
        return date == null ? text : formatDate(date, pattern);
    }

    /**
     * 时间文字的日期部分，yyyy-MM-dd
     */
    public static String formatDate(String text) {
        return formatDate(text, PATTERN_DATE);
    }

    /**
     * 把 fromPattern 格式的文字转为 toPattern 格式；无法解析时原样返回
     */
    public static String formatDate(String text, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Date date = parseDate(text, fromPattern);
        return date == null ? text : formatDate(date, toPattern);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(Date date) {
        return formatDate(date, PATTERN_DATE_TIME);
    }

    /**
     * 时间文字去掉秒，yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(String text) {
        return formatDate(text, PATTERN_DATE_TIME);
    }

    /**
     * 时间文字中的时刻，HH:mm
     */
    public static String formatTime(String text) {
        return formatDate(text, "HH:mm");
    }

    /**
     * HH:mm
     */
    public static String formatHourMinute(Date date) {
        return formatDate(date, "HH:mm");
    }

    /**
     * MM-dd HH:mm
     */
    public static String formatMonthDayHourMinute(Date date) {
        return formatDate(date, "MM-dd HH:mm");
    }

    /**
     * yyyy-MM
     */
    public static String formatMonth(Date date) {
        return formatDate(date, PATTERN_MONTH);
    }

    /**
     * yyyy-MM，month 从 1 起
     */
    public static String getYearMonth(int year, int month) {
        return String.format(Locale.getDefault(), "%d-%02d", year, month);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return getCurrentDate(PATTERN_DATE);
    }

    public static String getCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * 按 pattern 比较：first 晚于 second 时为 true；任一为空或格式不符时为 false
     */
    public static boolean isAfter(String first, String second, String pattern) {
        Date a = parseDate(first, pattern);
        Date b = parseDate(second, pattern);
        return a != null && b != null && a.after(b);
    }

    /**
     * 服务端时间文字比较：first 晚于 second 时为 true
     */
    public static boolean isAfter(String first, String second) {
        Date a = parseAny(first);
        Date b = parseAny(second);
        return a != null && b != null && a.after(b);
    }

    /**
     * 按 pattern 比较：first 早于 second 时为 true；任一为空或格式不符时为 false
     */
    public static boolean isBefore(String first, String second, String pattern) {
        Date a = parseDate(first, pattern);
        Date b = parseDate(second, pattern);
        return a != null && b != null && a.before(b);
    }

    /**
     * 服务端时间文字比较：first 早于 second 时为 true
     */
    public static boolean isBefore(String first, String second) {
        Date a = parseAny(first);
        Date b = parseAny(second);
        return a != null && b != null && a.before(b);
    }

    /**
     * 最近 count 个月（含本月），由近及远，yyyy-MM
     */
    public static List<String> getDateList(int count) {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < count; i++) {
            months.add(formatMonth(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    /** 周一为一周之始 */
    private static Calendar monthStart(int year, int month) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.clear();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(1);
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    /**
     * 某月（month 从 1 起）跨几周，周一为一周之始
     */
    public static int getWeekCountOfMonth(int year, int month) {
        Calendar calendar = monthStart(year, month);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 某月（month 从 1 起）第 weekIndex 周（从 0 起）的第一天；第一周从当月 1 日算起
     */
    public static Date getWeekStartDate(int year, int month, int weekIndex) {
        Calendar calendar = monthStart(year, month);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7; // 1 日之前本周已过的天数
        calendar.add(Calendar.DAY_OF_MONTH, weekIndex * 7 - offset);
        Calendar first = monthStart(year, month);
        return calendar.before(first) ? first.getTime() : calendar.getTime();
    }

    /**
     * 某月（month 从 1 起）第 weekIndex 周（从 0 起）的最后一天；最后一周止于当月最后一天
     */
    public static Date getWeekEndDate(int year, int month, int weekIndex) {
        Calendar calendar = monthStart(year, month);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, weekIndex * 7 - offset + 6);
        Calendar last = monthStart(year, month);
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.after(last) ? last.getTime() : calendar.getTime();
    }

    /**
     * 日期在当月的第几周（从 1 起），周一为一周之始
     */
    public static int getWeekOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(1);
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 应用所用的时区：北京时间
     */
    public static TimeZone getTimeZone() {
        return TimeZone.getTimeZone("GMT+08:00");
    }

    /**
     * 今年，yyyy
     */
    public static String getCurrentYear() {
        return getCurrentDate("yyyy");
    }

    /**
     * 最近 count 年（含今年），由近及远，yyyy
     */
    public static List<String> getRecentYears(int count) {
        List<String> years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < count; i++) {
            years.add(String.valueOf(year - i));
        }
        return years;
    }

    /**
     * 某月（month 从 1 起）的天数
     */
    public static int getDaysInMonth(int year, int month) {
        return monthStart(year, month).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 毫秒数折合的整天数（不足一天的部分舍去）
     */
    public static long millisToDays(long millis) {
        return millis / (24L * 60 * 60 * 1000);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数，end 在 start 之前时为负；任一无法解析时为 0
     */
    public static int daysBetween(String start, String end) {
        Date a = parseAny(start);
        Date b = parseAny(end);
        if (a == null || b == null) {
            return 0;
        }
        return (int) millisToDays(startOfDay(b) - startOfDay(a));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 按日历日计算，避开夏令时造成的 23、25 小时
        return Date.UTC(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    }

    /**
     * 按 pattern 比较：first 与 second 相同或晚于它时为 true（如截止时间未过）；任一为空或格式不符时为 false
     */
    public static boolean isSameDate(String first, String second, String pattern) {
        Date a = parseDate(first, pattern);
        Date b = parseDate(second, pattern);
        return a != null && b != null && !a.before(b);
    }

    /**
     * fromPattern 格式的日期的下一天，按 toPattern 输出；无法解析时原样返回
     */
    public static String getNextDay(String text, String fromPattern, String toPattern) {
        Date date = parseDate(text, fromPattern);
        if (date == null) {
            return text;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar.getTime(), toPattern);
    }

    /**
     * 星期几，如 "星期一"
     */
    public static String getWeek(long millis) {
        return formatDate(new Date(millis), "EEEE");
    }
}
