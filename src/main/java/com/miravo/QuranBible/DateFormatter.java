/*
 * Formats a PersianDate by replacing single-letter tokens in a pattern with parts of the date. The
 * static formatWithPattern takes its pattern on each call and supplies a default, while an
 * instance uses the pattern given to its constructor. Both build a values array parallel to tokens
 * and hand it to replaceTokens.
 */
package com.miravo.QuranBible;

//This class formats a PersianDate object into a string.
public class DateFormatter {

    private String pattern;
    /**
     * Index i of tokens pairs with index i of each values array built below, so reordering one
     * without the other swaps outputs.
     */
    private String[] tokens = {"a", "l", "j", "F", "Y", "H", "i", "s", "d", "g", "n", "m", "t", "w", "y", "z", "A", "L", "X", "C", "E"};

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }
    public static String formatWithPattern(PersianDate subject, String pattern) {

        // A null pattern falls back to day name, day, month name, year, then zero-padded hour,
        // minute and second.
        if (pattern == null) pattern = "l j F Y H:i:s";
        String[] tokens = {"a", "l", "j", "F", "Y", "H", "i", "s", "d", "g", "n", "m", "t", "w", "y", "z", "A", "L", "X", "C", "E"};
        // Builds the two-digit year for token y. Four digits keep the last two (1402 gives "02"),
        // three digits keep only the third character, and two digits stay as they are.
        String year = ("" + subject.getShYear()).length() == 2 ? "" + subject.getShYear() : ("" + subject.getShYear()).length() == 3 ? ("" + subject.getShYear()).substring(2, 3) : ("" + subject.getShYear()).substring(2, 4);
        String[] values = {subject.amPmMark(), subject.dayName(), "" + subject.getShDay(), subject.monthName(), "" + subject.getShYear(), padTwo("" + subject.getHour()), padTwo("" + subject.getMinute()), padTwo("" + subject.getSecond()), padTwo("" + subject.getShDay()), "" + subject.getHour(), "" + subject.getShMonth(), padTwo("" + subject.getShMonth()), "" + subject.getMonthDays(), "" + subject.dayOfWeek(), year, "" + subject.getDayInYear(), subject.amPmText(), subject.isLeap() ? "1" : "0", subject.monthNameLatin(), subject.gregorianDate(), subject.dayNameLatin()};
        pattern = replaceTokens(pattern, tokens, values);
        return pattern;
    }
    private static String replaceTokens(String pattern, String[] tokens, String[] values) {
        for (int i = 0; i < tokens.length; i++) {
            // Each replace rewrites every occurrence of one token across the whole current string,
            // in array order.
            pattern = pattern.replace(tokens[i], values[i]);
        }
        return pattern;
    }
    private String padTwoInstance(String string) {
        if (string.length() < 2) string = "0" + string;
        return string;
    }
    public static String padTwo(String string) {
        // Adds one leading zero to strings shorter than two characters: "5" becomes "05", ""
        // becomes "0", and "12" is unchanged.
        if (string.length() < 2) string = "0" + string;
        return string;
    }
    public String format(PersianDate subject) {
        String year = ("" + subject.getShYear()).length() == 2 ? "" + subject.getShYear() : ("" + subject.getShYear()).length() == 3 ? ("" + subject.getShYear()).substring(2, 3) : ("" + subject.getShYear()).substring(2, 4);
        // Unlike formatWithPattern, token a here is chosen by isBeforeNoon between two fixed
        // markers instead of coming from amPmMark().
        String[] values = {subject.isBeforeNoon() ? "ق.ظ" : "ب.ظ", subject.dayName(), "" + subject.getShDay(), subject.monthName(), "" + subject.getShYear(), padTwoInstance("" + subject.getHour()), padTwoInstance("" + subject.getMinute()), padTwoInstance("" + subject.getSecond()), padTwoInstance("" + subject.getShDay()), "" + subject.getHour(), "" + subject.getShMonth(), padTwoInstance("" + subject.getShMonth()), "" + subject.getMonthDays(), "" + subject.dayOfWeek(), year, "" + subject.getDayInYear(), subject.amPmText(), subject.isLeap() ? "1" : "0", subject.monthNameLatin(), subject.gregorianDate(), subject.dayNameLatin()};
        return replaceTokens(pattern, tokens, values);
    }
}
