/*
 * Random eight-digit id: 10000000 + nextInt(90000000) gives a value from 10000000 through
 * 99999999.
 */
package com.pritania.util;

import java.util.Random;

public class CommonUtil {

    private static final Random random = new Random();

    /**
     * 随机生成8位用户id
     */
    public static String genUid() {
        return String.valueOf(10000000 + random.nextInt(90000000));
    }
}
