package com.pritania.activity;

import com.pritania.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
}
