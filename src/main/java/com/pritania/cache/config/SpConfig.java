/*
 * Writes the threshold to preferences under the key "need_active", using MyApplication's
 * application context.
 */
package com.pritania.cache.config;

import com.pritania.MyApplication;
import com.sw.basiclib.utils.SPUtils;

public class SpConfig {

    /**
     * 保存服务器配置的活跃度门槛（activityLimit）
     */
    public static void saveNeedActive(int needActive) {
        SPUtils.put(MyApplication.getAppContext(), "need_active", needActive);
    }
}
