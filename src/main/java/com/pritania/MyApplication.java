/*
 * Holds the application context and two Mine-page TextViews in static fields, so code that has no
 * context or view of its own can reach them. onCreate stores the context first and then
 * initialises SPUtils, which the cache classes read and write through. Each update method fills
 * its view from the cache only after its setter has registered a view, and does nothing otherwise.
 */
package com.pritania;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.pritania.cache.SpActive;
import com.pritania.cache.score.SpScore;
import com.sw.basiclib.utils.SPUtils;

/**
 * Keeps the app context and the Mine page's score and active views, so that any screen can refresh
 * them after a grant.
 */
public class MyApplication extends Application {

    private static Context appContext;
    private static TextView mineScoreTv;
    private static TextView tvActiveMine;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        SPUtils.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setMineScoreTv(TextView textView) {
        mineScoreTv = textView;
    }

    public static void updateScore() {
        if (mineScoreTv != null) {
            mineScoreTv.setText(SpScore.getNoZeroScoreStr());
        }
    }

    public static void setTvActiveMine(TextView textView) {
        tvActiveMine = textView;
    }

    public static void updateActive() {
        if (tvActiveMine != null) {
            tvActiveMine.setText(String.valueOf(SpActive.getActive()));
        }
    }
}
