/*
 * Masks the middle of a name, keeping its ends.
 */
package com.pritania.util;

public class DesensitizationUtils {

    /**
     * 保留首尾，中间用*代替，如 12345678 → 1******8
     */
    public static String getShowName(String name) {
        // A name of up to two characters keeps only its first: "ab" and "a" both become "a*".
        if (name.length() <= 2) {
            return name.charAt(0) + "*";
        }
        return name.charAt(0) + name.substring(1, name.length() - 1).replaceAll(".", "*")
                + name.charAt(name.length() - 1);
    }
}
