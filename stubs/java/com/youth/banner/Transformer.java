// Stand-in for the youth Banner Transformer: a small working replacement written for this project (not the real library).
package com.youth.banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer classes for Banner.setBannerAnimation.
 */
public class Transformer {

    public static final Class<? extends ViewPager2.PageTransformer> Tablet = TabletTransformer.class;

    /** Turns the page about its vertical axis as it slides. */
    public static class TabletTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? page.getWidth() : 0);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setRotationY(position * 30f);
        }
    }
}
