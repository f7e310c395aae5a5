package com.pritania.core.address;

import com.pritania.BaseActivity;

/**
 * 我的地址
 */
public class MyAddressActivity extends BaseActivity {
}
