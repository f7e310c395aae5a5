// Stand-in for the sunfusheng MarqueeView: a small working replacement written for this project (not the real library).
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A plain text view usable from XML.
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
