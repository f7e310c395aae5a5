/*
 * Formats dates with a fresh Locale.CHINA SimpleDateFormat on each call, so no formatter is shared
 * across threads.
 */
package com.pritania.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
