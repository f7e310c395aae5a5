/*
 * Computes reward amounts and keeps per-user counters in shared preferences through one lazily
 * created instance. addRandomScore reads the stored score from SpScore, picks a tier, and adds a
 * random amount plus, in the lower tiers, a share of the stored reward multiplier, so addRate and
 * getRate feed into it. The daily ad count uses a date-stamped key, while the multiplier and the
 * critical-hit count use fixed keys. The hit record is stored as JSON through one shared Gson.
 */
package com.pritania.common;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pritania.cache.score.SpScore;
import com.pritania.entity.GetHitBean;
import com.pritania.util.DateUtil;
import com.sw.basiclib.utils.SPUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Random;

public class ScoreManager {

    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed object.
     */
    private volatile static ScoreManager _instance = null;
    private static Gson mGson = new Gson();

    private ScoreManager() {
    }

    public static ScoreManager getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each building one.
        if (_instance == null) {
            synchronized (ScoreManager.class) {
                if (_instance == null) {
                    _instance = new ScoreManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Instance field of the singleton, so addRandomScore and addRate draw from one generator for
     * all callers.
     */
    private Random random = new Random();

    /**
     * 随机积分
     */
    public int addRandomScore(Activity activity) {
        int addScore = 0;
        double score = SpScore.getScore();
        // Below 500 the random draw and the multiplier are skipped and a flat 500 is returned.
        // Tiers are tested top to bottom, so each branch covers the range from the previous bound
        // up to its own bound.
        if (score < 500) {
            return 500;
        } else if (score < 1000) {
            // For a score from 500 up to 1000 the random part is 100 to 299, since nextInt(200)
            // yields 0 to 199.
            addScore += random.nextInt(200) + 100;
            //再加个值
            int rate = (int) getRate(activity) / 5;
            addScore += rate;
        } else if (score < 2000) {
            addScore += random.nextInt(150) + 100;
            //再加个值
            int rate = (int) getRate(activity) / 5;
            addScore += rate;
        } else if (score < 3000) {
            addScore += random.nextInt(130) + 100;
            //再加个值
            int rate = (int) getRate(activity) / 13;
            addScore += rate;
        } else if (score < 4000) {
            addScore += random.nextInt(100) + 100;
            //再加个值
            int rate = (int) getRate(activity) / 13;
            addScore += rate;
        } else if (score < 6000) {
            addScore += random.nextInt(100) + 80;//180以内
            //再加个值
            int rate = (int) getRate(activity) / 15;
            addScore += rate;
        } else if (score < 7000) {
            addScore += 50 + random.nextInt(130);//180以内
        } else if (score < 7500) {
            addScore += 40 + random.nextInt(120);//160以内
        } else if (score < 8000) {
            addScore += 40 + random.nextInt(100);//140以内
        } else if (score < 8500) {
            addScore += 40 + random.nextInt(80);//120以内
        } else if (score < 9000) {
            addScore += 20 + random.nextInt(60);//80以内
        } else if (score < 9500) {
            addScore += 10 + random.nextInt(50);//70以内
        } else {
            addScore += 10 + random.nextInt(20);//30以内
        }
        return addScore;
    }

    /**
     * Maps the stored "active" value to an amount: up to 10 gives 10, 11 to 50 gives 8, 51 to 100
     * gives 5, 101 to 149 gives 4, and 150 or more gives 2.
     */
    public int addActiveOnQuit(Activity activity) {
        int active = (int) SPUtils.get("active", 0);
        int i = 10;

        if(active > 10){
            if(active <= 50){
                i = 8;
            } else if (active <=100){
                i = 5;
            } else if (active < 150){
                i = 4;
            } else {
                i = 2;
            }
        }
        return i;
    }

    /**
     * 获取当前积分
     */
    public double getScore() {
        return SpScore.getScore();
    }

    /**
     * 获取当前积分的String显示
     */
    public String getScoreStr() {
        return getNoZeroScoreStr(getScore());
    }

    /**
     * 去零处理
     */
    public static String getNoZeroScoreStr(double score) {
        // BigDecimal.valueOf goes through the double's string form, then strips trailing zeros and
        // prints without exponent: 12.50 gives "12.5", and 100.0 gives "100" rather than "1E+2".
        BigDecimal scoreBig = BigDecimal.valueOf(score).stripTrailingZeros();
        return scoreBig.toPlainString();
    }

    /**
     * 获取当天累计看广告次数
     */
    public long getTimes(Activity activity) {
        return (long) SPUtils.get(activity, "ad_times" + DateUtil.format("yyyyMMdd", new Date()), 0L);
    }

    /**
     * 增加当天累计看广告次数
     */
    public void addTimes(Activity activity) {
        // The key embeds today's date as yyyyMMdd, so each calendar day reads its own counter,
        // which starts from the 0L default.
        String key = "ad_times" + DateUtil.format("yyyyMMdd", new Date());
        long adTimes = (long) SPUtils.get(activity, key, 0L);
        adTimes++;
        SPUtils.put(activity, key, adTimes);
    }

    /**
     * 清空当天累计看广告次数
     */
    public void clearTimes(Activity activity) {
        String key = "ad_times" + DateUtil.format("yyyyMMdd", new Date());
        // Writes 0 rather than removing the key, and touches only today's key.
        SPUtils.put(activity, key, 0L);
    }

    /**
     * 获取奖励倍数
     */
    public long getRate(Activity activity) {
        return (long) SPUtils.get(activity, "rate", 0L);
    }

    /**
     * 增加奖励倍数，上限1000
     *
     * @return 本次增加的值
     */
    public long addRate(Activity activity) {
        Long rate = (Long) SPUtils.get(activity, "rate", 0L);
        // add is 5 to 24. The stored total is clamped to 1000, but the full add is still returned:
        // a stored 990 plus 20 saves 1000 and returns 20.
        long add = 5 + random.nextInt(20);
        rate = rate + add;
        rate = rate <= 1000 ? rate : 1000;
        SPUtils.put(activity, "rate", rate);
        return add;
    }

    /**
     * 获取暴击次数
     */
    public long getCriticalTimes(Activity activity) {
        return (long) SPUtils.get(activity, "critical_time", 0L);
    }

    /**
     * 增加暴击次数
     */
    public void addCriticalTimes(Activity activity) {
        Long times = (Long) SPUtils.get(activity, "critical_time", 0L);
        times = times + 1;
        SPUtils.put(activity, "critical_time", times);
    }

    /**
     * 保存边玩边领的对象
     */
    public void saveHitRecordBean(Activity activity, GetHitBean bean) {
        SPUtils.put(activity, "get_hit_record_bean", mGson.toJson(bean));
    }

    /**
     * 获取边玩边领的对象
     *
     * @return 必然有值
     */
    public GetHitBean getHitRecordBean(Activity activity) {
        String temp = (String) SPUtils.get(activity, "get_hit_record_bean", "");
        // An empty or absent record yields a new default GetHitBean, so that case never returns
        // null.
        return !TextUtils.isEmpty(temp) ? mGson.fromJson(temp, GetHitBean.class) : new GetHitBean();
    }

}
