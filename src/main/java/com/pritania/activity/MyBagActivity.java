package com.pritania.activity;

import com.pritania.BaseActivity;

/**
 * 我的背包
 */
public class MyBagActivity extends BaseActivity {
}
