/*
 * Keeps the Mine page's daily-task state in three values: a video-watch counter and two reward
 * flags. Each is stored under its own key plus today's date, so all three reset when the date
 * changes. This class only ever sets the flags to true and never clears them.
 */
package com.pritania.cache.user;

import com.pritania.MyApplication;
import com.pritania.util.DateUtil;
import com.sw.basiclib.utils.SPUtils;

import java.util.Date;

/**
 * 我的页面每日任务的当天状态（按 yyyyMMdd 记）
 */
public class UserInfo {

    private static String today(String key) {
        return key + DateUtil.format("yyyyMMdd", new Date());
    }

    public static int getMineVideosTimes() {
        return (int) SPUtils.get(today("mine_videos_times"), 0);
    }

    public static void addMineVideosTimes() {
        // The first watch of the day reads 0 and stores 1.
        SPUtils.put(MyApplication.getAppContext(), today("mine_videos_times"), getMineVideosTimes() + 1);
    }

    public static boolean isRewardMineVideos() {
        return (boolean) SPUtils.get(today("reward_mine_videos"), false);
    }

    public static void rewardMineVideos() {
        SPUtils.put(MyApplication.getAppContext(), today("reward_mine_videos"), true);
    }

    public static boolean isRewardMineSignIns() {
        return (boolean) SPUtils.get(today("reward_mine_sign_ins"), false);
    }

    public static void rewardMineSignIns() {
        SPUtils.put(MyApplication.getAppContext(), today("reward_mine_sign_ins"), true);
    }
}
