/*
 * Counts wheel draws per day under "lucky_wheel_times" followed by the yyyyMMdd date, so the count
 * starts again from 0 each day.
 */
package com.pritania.cache.luckywheel;

import com.pritania.MyApplication;
import com.pritania.util.DateUtil;
import com.sw.basiclib.utils.SPUtils;

import java.util.Date;

/**
 * 今天转盘的抽奖次数
 */
public class SpLuckyWheelTimes {

    private static String key() {
        return "lucky_wheel_times" + DateUtil.format("yyyyMMdd", new Date());
    }

    public static int getLuckyWheelDrawTimes() {
        return (int) SPUtils.get(key(), 0);
    }

    public static void addLuckyWheelDrawTimes() {
        // This is a read followed by a write: a stored 2 is read and 3 is written, and the first
        // draw of a day writes 1.
        SPUtils.put(MyApplication.getAppContext(), key(), getLuckyWheelDrawTimes() + 1);
    }
}
