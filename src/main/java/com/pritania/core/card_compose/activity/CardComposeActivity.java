package com.pritania.core.card_compose.activity;

import com.pritania.BaseActivity;

/**
 * 卡片合成
 */
public class CardComposeActivity extends BaseActivity {
}
