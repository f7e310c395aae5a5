// Stand-in for the ethanhua SkeletonScreen: a small working replacement written for this project (not the real library).
package com.ethanhua.skeleton;

/**
 * A placeholder layout that can be shown in a view's place and hidden again.
 */
public interface SkeletonScreen {

    void show();

    void hide();
}
