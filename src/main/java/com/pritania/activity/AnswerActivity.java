package com.pritania.activity;

import com.pritania.BaseActivity;

/**
 * 答题
 */
public class AnswerActivity extends BaseActivity {
}
