/*
 * Concatenates the parts in order; following StringBuilder, a null part appends "null".
 */
package com.pritania.util;

public class StringUtil {

    public static String append(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
