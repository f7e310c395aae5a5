/*
 * Wraps an AlertDialog in a DialogFragment. The message, confirm label and listener are copied in
 * by newInstance and read when onCreateDialog builds the dialog.
 */
package com.pritania.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 奖励提示：显示获得的金币或活跃度；有 Listener 时多一个确认按钮（如看视频领双倍）
 */
public class ScoreChangeTipDialog extends DialogFragment {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /**
     * These are plain fields rather than fragment arguments. If the system recreates the fragment,
     * all three are null, so it shows a null message with only the 知道了 button.
     */
    private String message;
    private String confirm;
    private Listener listener;

    public static ScoreChangeTipDialog newInstance(String message, String confirm, Listener listener) {
        ScoreChangeTipDialog dialog = new ScoreChangeTipDialog();
        dialog.message = message;
        dialog.confirm = confirm;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
        if (listener == null) {
            builder.setPositiveButton("知道了", null);
        } else {
            // Closing with back or an outside tap calls neither onConfirm nor onCancel.
            builder.setPositiveButton(confirm, (dialog, which) -> listener.onConfirm())
                    .setNegativeButton("放弃", (dialog, which) -> listener.onCancel());
        }
        return builder.create();
    }
}
