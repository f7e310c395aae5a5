package com.pritania.core.customer;

import com.pritania.BaseActivity;

/**
 * 客服中心
 */
public class CustomerServiceActivity extends BaseActivity {
}
