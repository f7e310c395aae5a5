package com.pritania.core.clock_in;

import com.pritania.BaseActivity;

/**
 * 打卡
 */
public class ClockInActivity extends BaseActivity {
}
