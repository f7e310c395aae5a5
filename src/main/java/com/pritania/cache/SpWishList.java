/*
 * Stores a per-day flag under "today_wish" followed by the eight-digit date. Each new day
 * therefore reads false until addTodayWish is called that day, and keys from earlier days remain
 * in storage.
 */
package com.pritania.cache;

import com.pritania.MyApplication;
import com.pritania.util.DateUtil;
import com.sw.basiclib.utils.SPUtils;

import java.util.Date;

/**
 * 今天是否已写下心愿（按 yyyyMMdd 记）
 */
public class SpWishList {

    private static String key() {
        return "today_wish" + DateUtil.format("yyyyMMdd", new Date());
    }

    public static boolean getTodayWish() {
        return (boolean) SPUtils.get(key(), false);
    }

    public static void addTodayWish(boolean wish) {
        SPUtils.put(MyApplication.getAppContext(), key(), wish);
    }
}
