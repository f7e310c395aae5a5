// Stand-in for the silas KLog: a small working replacement written for this project (not the real library).
package com.silas.log;

import android.util.Log;

/**
 * Error logging under the tag "KLog".
 */
public class KLog {

    public static void e(String msg) {
        Log.e("KLog", msg);
    }
}
