// Stand-in for the youth Banner ImageLoader: a small working replacement written for this project (not the real library).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner entry (path) into the ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
