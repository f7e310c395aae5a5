/*
 * Debounces clicks with one static last-id and last-time pair shared by every view, timed with
 * uptimeMillis.
 */
package com.pritania.util;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static int lastId;
    private static long lastTime;

    /**
     * 同一个控件在上次有效点击后 500ms 内的再次点击算作快速点击
     */
    public static boolean isFastClick(int id) {
        long now = SystemClock.uptimeMillis();
        // A rejected click leaves lastTime unchanged, and a click with a different id is never
        // rejected.
        if (id == lastId && now - lastTime < INTERVAL) {
            return true;
        }
        lastId = id;
        lastTime = now;
        return false;
    }
}
