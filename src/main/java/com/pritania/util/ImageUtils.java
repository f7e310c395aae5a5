/*
 * Loads a URL into an ImageView with Glide, scoped to that view.
 */
package com.pritania.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    public static void loadImgByUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
