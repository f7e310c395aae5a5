// Stand-in for the basiclib ChannelHelper: a small working replacement written for this project (not the real library).
package com.sw.basiclib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the channel names from the application's manifest meta-data.
 */
public class ChannelHelper {

    public static String getChannel(Context context) {
        return getMeta(context, "CHANNEL");
    }

    public static String getSubChannel(Context context) {
        return getMeta(context, "SUB_CHANNEL");
    }

    /** The string meta-data value, or "" when absent. */
    private static String getMeta(Context context, String key) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : meta.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
