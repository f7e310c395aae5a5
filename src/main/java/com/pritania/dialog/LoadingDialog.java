/*
 * A dialog that shows only a ProgressBar. Back press cannot dismiss it, so whoever shows it must
 * dismiss it.
 */
package com.pritania.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
