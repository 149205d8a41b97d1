// Stand-in for the Jalali (Persian calendar) date class DateFormatter formats (the saman-zamani PersianDate library is not served here).
package com.miravo.QuranBible;

import java.util.Calendar;

/**
 * The present moment in the Persian (Solar Hijri) calendar, read by DateFormatter through its
 * getters, named as in the library's PersianDate where it has them.
 */
public class PersianDate {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] MONTH_NAMES_EN = {"Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar", "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"};
    // Persian week days from Saturday, the first day of the Persian week
    private static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه"};
    private static final String[] DAY_NAMES_EN = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    private final Calendar calendar = Calendar.getInstance();
    private final int year, month, day;

    public PersianDate() {
        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);
        int[] gDaysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gDaysBeforeMonth[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = jy;
        if (days < 186) {
            month = 1 + days / 31;
            day = 1 + days % 31;
        } else {
            month = 7 + (days - 186) / 30;
            day = 1 + (days - 186) % 30;
        }
    }

    // year
    public int getShYear() { return year; }

    // month 1..12
    public int getShMonth() { return month; }

    // day of month
    public int getShDay() { return day; }

    // hour 0..23
    public int getHour() { return calendar.get(Calendar.HOUR_OF_DAY); }

    // minute
    public int getMinute() { return calendar.get(Calendar.MINUTE); }

    // second
    public int getSecond() { return calendar.get(Calendar.SECOND); }

    // month name
    public String monthName() { return MONTH_NAMES[month - 1]; }

    // month name in Latin letters
    public String monthNameLatin() { return MONTH_NAMES_EN[month - 1]; }

    // day of week, 1 = Saturday
    public int dayOfWeek() { return calendar.get(Calendar.DAY_OF_WEEK) % 7 + 1; }

    // day name
    public String dayName() { return DAY_NAMES[dayOfWeek() - 1]; }

    // day name in Latin letters
    public String dayNameLatin() { return DAY_NAMES_EN[dayOfWeek() - 1]; }

    // days in this month
    public int getMonthDays() { return month <= 6 ? 31 : month < 12 ? 30 : isLeap() ? 30 : 29; }

    // day of year, 1-based
    public int getDayInYear() { return month <= 7 ? (month - 1) * 31 + day : 186 + (month - 7) * 30 + day; }

    // leap year (33-year cycle)
    public boolean isLeap() {
        int[] leapRemainders = {1, 5, 9, 13, 17, 22, 26, 30};
        int r = year % 33;
        for (int leap : leapRemainders) if (r == leap) return true;
        return false;
    }

    // before noon
    public boolean isBeforeNoon() { return getHour() < 12; }

    // short before/after noon mark
    public String amPmMark() { return isBeforeNoon() ? "ق.ظ" : "ب.ظ"; }

    // before/after noon in words
    public String amPmText() { return isBeforeNoon() ? "قبل از ظهر" : "بعد از ظهر"; }

    // the same moment in the Gregorian calendar
    public String gregorianDate() {
        return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
