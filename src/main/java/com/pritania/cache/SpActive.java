/*
 * A value that has never been saved reads as 0. This key has no date suffix, so unlike the per-day
 * caches the value carries over from one day to the next.
 */
package com.pritania.cache;

import com.pritania.MyApplication;
import com.sw.basiclib.utils.SPUtils;

/**
 * 活跃度缓存（键 "active"，ScoreManager.addActiveOnQuit 也读它）
 */
public class SpActive {

    public static int getActive() {
        return (int) SPUtils.get("active", 0);
    }

    public static void saveActive(int active) {
        SPUtils.put(MyApplication.getAppContext(), "active", active);
    }
}
