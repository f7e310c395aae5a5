package com.pritania.activity;

import com.pritania.BaseActivity;

/**
 * 兑换详情
 */
public class ExchangeDetailActivity extends BaseActivity {
}
