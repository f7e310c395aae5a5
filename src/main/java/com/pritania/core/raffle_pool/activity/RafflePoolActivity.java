package com.pritania.core.raffle_pool.activity;

import com.pritania.BaseActivity;

/**
 * 抽奖池
 */
public class RafflePoolActivity extends BaseActivity {
}
