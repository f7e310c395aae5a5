package com.pritania.activity;

import com.pritania.BaseActivity;

/**
 * 一笔画
 */
public class OneLineActivity extends BaseActivity {
}
