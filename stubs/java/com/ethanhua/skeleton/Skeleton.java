// Stand-in for the ethanhua Skeleton: a small working replacement written for this project (not the real library).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Skeleton.bind(view).load(layout).show() swaps the view for the inflated layout (same index and
 * LayoutParams in the parent); hide() swaps the view back. Shimmer is accepted but not drawn.
 */
public class Skeleton {

    public static Builder bind(View view) {
        return new Builder(view);
    }

    public static class Builder {

        private final View mView;
        private int mLayoutRes;

        Builder(View view) {
            mView = view;
        }

        public Builder load(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = new ViewSkeletonScreen(mView, mLayoutRes);
            screen.show();
            return screen;
        }
    }

    private static class ViewSkeletonScreen implements SkeletonScreen {

        private final View mView;
        private final View mSkeleton;

        ViewSkeletonScreen(View view, int layoutRes) {
            mView = view;
            mSkeleton = LayoutInflater.from(view.getContext()).inflate(layoutRes, null);
        }

        @Override
        public void show() {
            if (mView.getParent() != null) {
                swap(mView, mSkeleton);
            }
        }

        @Override
        public void hide() {
            if (mSkeleton.getParent() != null) {
                swap(mSkeleton, mView);
            }
        }

        private static void swap(View from, View to) {
            ViewGroup parent = (ViewGroup) from.getParent();
            int index = parent.indexOfChild(from);
            parent.removeView(from);
            parent.addView(to, index, from.getLayoutParams());
        }
    }
}
