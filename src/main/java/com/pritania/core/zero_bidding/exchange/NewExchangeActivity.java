package com.pritania.core.zero_bidding.exchange;

import com.pritania.BaseActivity;

/**
 * 兑换记录
 */
public class NewExchangeActivity extends BaseActivity {
}
