// Stand-in for the silas ToastUtil: a small working replacement written for this project (not the real library).
package com.silas.toast;

import android.widget.Toast;

import com.sw.basiclib.utils.SPUtils;

/**
 * Short toasts on the app context stored by SPUtils.init.
 */
public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(SPUtils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
