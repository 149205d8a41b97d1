package com.miravo.QuranBible;

//This class formats a PersianDate object into a string.
public class DateFormatter {

    private String pattern;
    private String[] tokens = {"a", "l", "j", "F", "Y", "H", "i", "s", "d", "g", "n", "m", "t", "w", "y", "z", "A", "L", "X", "C", "E"};

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }
    public static String formatWithPattern(PersianDate subject, String pattern) {

        if (pattern == null) pattern = "l j F Y H:i:s";
        String[] tokens = {"a", "l", "j", "F", "Y", "H", "i", "s", "d", "g", "n", "m", "t", "w", "y", "z", "A", "L", "X", "C", "E"};
        String year = ("" + subject.y()).length() == 2 ? "" + subject.y() : ("" + subject.y()).length() == 3 ? ("" + subject.y()).substring(2, 3) : ("" + subject.y()).substring(2, 4);
        String[] values = {subject.z(), subject.h(), "" + subject.w(), subject.G(), "" + subject.y(), padTwo("" + subject.r()), padTwo("" + subject.s()), padTwo("" + subject.v()), padTwo("" + subject.w()), "" + subject.r(), "" + subject.x(), padTwo("" + subject.x()), "" + subject.t(), "" + subject.j(), year, "" + subject.m(), subject.A(), subject.D() ? "1" : "0", subject.a(), subject.c(), subject.e()};
        pattern = replaceTokens(pattern, tokens, values);
        return pattern;
    }
    private static String replaceTokens(String pattern, String[] tokens, String[] values) {
        for (int i = 0; i < tokens.length; i++) {
            pattern = pattern.replace(tokens[i], values[i]);
        }
        return pattern;
    }
    private String padTwoInstance(String string) {
        if (string.length() < 2) string = "0" + string;
        return string;
    }
    public static String padTwo(String string) {
        if (string.length() < 2) string = "0" + string;
        return string;
    }
    public String format(PersianDate subject) {
        String year = ("" + subject.y()).length() == 2 ? "" + subject.y() : ("" + subject.y()).length() == 3 ? ("" + subject.y()).substring(2, 3) : ("" + subject.y()).substring(2, 4);
        String[] values = {subject.F() ? "ق.ظ" : "ب.ظ", subject.h(), "" + subject.w(), subject.G(), "" + subject.y(), padTwoInstance("" + subject.r()), padTwoInstance("" + subject.s()), padTwoInstance("" + subject.v()), padTwoInstance("" + subject.w()), "" + subject.r(), "" + subject.x(), padTwoInstance("" + subject.x()), "" + subject.t(), "" + subject.j(), year, "" + subject.m(), subject.A(), subject.D() ? "1" : "0", subject.a(), subject.c(), subject.e()};
        return replaceTokens(pattern, tokens, values);
    }
}
