/*
 * Reads the boolean stored under "guide", which is false until it is set.
 */
package com.pritania.cache;

import com.sw.basiclib.utils.SPUtils;

public class SpGuide {

    /**
     * 新手引导是否已完成
     */
    public static boolean isGuide() {
        return (boolean) SPUtils.get("guide", false);
    }
}
