/*
 * Returns a new array of the fixed prize names on every call.
 */
package com.pritania.util;

public class MarqueeHelper {

    /**
     * 跑马灯展示的奖品
     */
    public static String[] getPrize() {
        return new String[]{"充电宝", "蓝牙耳机", "保温杯", "电动牙刷", "雨伞", "台灯", "背包"};
    }
}
