package com.pritania.activity;

import com.pritania.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
}
