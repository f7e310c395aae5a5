/*
 * Gives every welfare item a 5dp margin on all four sides, converted to pixels with the screen
 * density.
 */
package com.pritania.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 福利列表的间距
 */
public class WelfareDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, density 3.0 gives 15px. The cast truncates, so density 2.625 gives 13.
        int space = (int) (5 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
