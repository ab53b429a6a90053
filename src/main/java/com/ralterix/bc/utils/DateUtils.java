package com.ralterix.bc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /**
     * Today without leading zeros, e.g. "2024-3-5", the date form the calendar service takes.
     */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date());
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
