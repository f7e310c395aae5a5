// Stand-in for the youth Banner OnBannerListener: a small working replacement written for this project (not the real library).
package com.youth.banner.listener;

/**
 * Tap on a banner image; position is the image's index in the list.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
