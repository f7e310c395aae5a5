/*
 * Shows how many times the wheel has been drawn today and adds one for each tap on the draw
 * button. The click stores the new count first, then redraws the label from storage and posts a
 * DailyTaskStatusEvent, so any EventBus subscriber already sees the updated count.
 */
package com.pritania.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.cache.luckywheel.SpLuckyWheelTimes;
import com.pritania.event.DailyTaskStatusEvent;
import com.pritania.event.EventBusHelper;

/**
 * 幸运转盘：每次抽奖记为今天的一次
 */
public class LuckyWheelActivity extends BaseActivity {

    private TextView mTvDrawTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_wheel);
        mTvDrawTimes = findViewById(R.id.tv_draw_times);
        // Fills the label before the first tap; on a new day it shows 0.
        showDrawTimes();
        findViewById(R.id.btn_draw).setOnClickListener(v -> {
            SpLuckyWheelTimes.addLuckyWheelDrawTimes();
            showDrawTimes();
            EventBusHelper.post(new DailyTaskStatusEvent());
        });
    }

    private void showDrawTimes() {
        mTvDrawTimes.setText(String.format("今日已抽奖%d次", SpLuckyWheelTimes.getLuckyWheelDrawTimes()));
    }
}
