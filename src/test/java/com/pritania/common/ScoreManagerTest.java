/*
 * Checks ScoreManager's draws and counters against values stored through SPUtils and SpScore:
 * score ranges per band and rate, points granted on quit, counters, the hit record and score text.
 */
package com.pritania.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritania.AppTest;
import com.pritania.activity.SettingActivity;
import com.pritania.cache.score.SpScore;
import com.pritania.entity.GetHitBean;
import com.sw.basiclib.utils.SPUtils;

import org.junit.Test;

public class ScoreManagerTest extends AppTest {

    private final ScoreManager manager = ScoreManager.getInstance();

    @Test
    public void randomScoreFollowsTheScoreBandAndTheRate() {
        Activity activity = start(SettingActivity.class);
        // {score, lowest, highest} at each band's edges, with no rate yet
        int[][] bands = {{499, 500, 500}, {500, 100, 299}, {999, 100, 299}, {1000, 100, 249}, {2000, 100, 229},
                {3000, 100, 199}, {4000, 80, 179}, {6000, 50, 179}, {7000, 40, 159}, {7500, 40, 139},
                {8000, 40, 119}, {8500, 20, 79}, {9000, 10, 59}, {9500, 10, 29}};
        // Each score is drawn 100 times because the draw is random. For example, a stored 499 must
        // always give exactly 500, while 500 starts the 100 to 299 band.
        for (int[] band : bands) {
            SpScore.saveScore(band[0]);
            for (int i = 0; i < 100; i++) {
                int score = manager.addRandomScore(activity);
                assertTrue(band[0] + " gave " + score, score >= band[1] && score <= band[2]);
            }
        }
        // With rate 1000 at score 3000, the range moves from 100–199 to 176–305, so the rate
        // raises both ends.
        SPUtils.put(activity, "rate", 1000L);
        SpScore.saveScore(3000);
        int score = manager.addRandomScore(activity);
        assertTrue(score >= 176 && score <= 305);
    }

    @Test
    public void activeOnQuitAdViewsRateCriticalHitsAndHitRecord() {
        Activity activity = start(SettingActivity.class);
        // Each pair is {stored active, expected points}: 11 already gives 8 and 150 gives 2, so
        // the steps fall after 10, 50, 100 and 149.
        int[][] steps = {{10, 10}, {11, 8}, {50, 8}, {51, 5}, {100, 5}, {101, 4}, {149, 4}, {150, 2}};
        for (int[] step : steps) {
            SPUtils.put(activity, "active", step[0]);
            assertEquals(step[1], manager.addActiveOnQuit(activity));
        }
        manager.addTimes(activity);
        manager.addTimes(activity);
        assertEquals(2, manager.getTimes(activity));
        manager.clearTimes(activity);
        assertEquals(0, manager.getTimes(activity));

        // Starting from 990, addRate adds 5 to 24 and the stored rate is capped at 1000, so 990 +
        // 24 reads back as 1000.
        SPUtils.put(activity, "rate", 990L);
        long added = manager.addRate(activity);
        assertTrue(added >= 5 && added <= 24);
        assertEquals(Math.min(1000, 990 + added), manager.getRate(activity));

        manager.addCriticalTimes(activity);
        manager.addCriticalTimes(activity);
        assertEquals(2, manager.getCriticalTimes(activity));

        // With nothing saved, the hit record still comes back as a bean with 0 times rather than
        // null.
        assertEquals(0, manager.getHitRecordBean(activity).getTimes());
        GetHitBean bean = new GetHitBean();
        bean.setTimes(3);
        manager.saveHitRecordBean(activity, bean);
        assertEquals(3, manager.getHitRecordBean(activity).getTimes());
    }

    @Test
    public void scoreTextHasNoTrailingZeros() {
        assertEquals("500", ScoreManager.getNoZeroScoreStr(500));
        assertEquals("12.5", ScoreManager.getNoZeroScoreStr(12.5));
        assertEquals("12.3", ScoreManager.getNoZeroScoreStr(12.3));
    }
}
