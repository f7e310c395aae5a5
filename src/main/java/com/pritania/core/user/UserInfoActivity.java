package com.pritania.core.user;

import com.pritania.BaseActivity;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity {
}
