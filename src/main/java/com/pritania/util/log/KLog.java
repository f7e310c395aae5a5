/*
 * Writes a debug log line under the fixed tag "KLog".
 */
package com.pritania.util.log;

import android.util.Log;

public class KLog {

    public static void d(String msg) {
        Log.d("KLog", msg);
    }
}
