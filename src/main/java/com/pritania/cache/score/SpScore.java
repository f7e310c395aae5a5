/*
 * Stores the coin total as a String under "score" and parses it back into a double; a score that
 * has never been saved reads as 0.0. getNoZeroScoreStr passes the stored value to ScoreManager for
 * formatting.
 */
package com.pritania.cache.score;

import com.pritania.MyApplication;
import com.pritania.common.ScoreManager;
import com.sw.basiclib.utils.SPUtils;

/**
 * 金币缓存，保存服务器返回的总数
 */
public class SpScore {

    private static final String KEY = "score";

    public static double getScore() {
        return Double.parseDouble((String) SPUtils.get(KEY, "0"));
    }

    public static void saveScore(double score) {
        SPUtils.put(MyApplication.getAppContext(), KEY, String.valueOf(score));
    }

    public static String getNoZeroScoreStr() {
        return ScoreManager.getNoZeroScoreStr(getScore());
    }
}
