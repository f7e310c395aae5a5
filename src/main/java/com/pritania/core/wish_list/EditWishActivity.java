/*
 * Edits today's wish. start passes any earlier text as an extra and the screen pre-fills it;
 * saving requires text that is not blank. A valid save marks today's wish as done in SpWishList,
 * posts a DailyTaskStatusEvent for the daily-task views, and closes the screen.
 */
package com.pritania.core.wish_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.cache.SpWishList;
import com.pritania.event.DailyTaskStatusEvent;
import com.pritania.event.EventBusHelper;
import com.silas.toast.ToastUtil;

/**
 * 写下今天的心愿
 */
public class EditWishActivity extends BaseActivity {

    private static final String EXTRA_WISH = "wish";

    public static void start(Context context, String wish) {
        context.startActivity(new Intent(context, EditWishActivity.class).putExtra(EXTRA_WISH, wish));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_wish);
        EditText etWish = findViewById(R.id.et_wish);
        // A missing extra gives null, which the EditText shows as empty.
        etWish.setText(getIntent().getStringExtra(EXTRA_WISH));
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Whitespace-only text counts as empty: for example, "   " shows the toast and keeps
            // the screen open.
            if (TextUtils.isEmpty(etWish.getText().toString().trim())) {
                ToastUtil.show("心愿不能为空");
                return;
            }
            // Only the boolean done flag for today is persisted here; the entered text is not
            // passed on.
            SpWishList.addTodayWish(true);
            EventBusHelper.post(new DailyTaskStatusEvent());
            finish();
        });
    }
}
