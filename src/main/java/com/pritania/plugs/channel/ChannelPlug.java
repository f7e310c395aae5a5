/*
 * Thin pass-through that returns ChannelHelper's channel string for the given context unchanged.
 */
package com.pritania.plugs.channel;

import android.content.Context;

import com.sw.basiclib.utils.ChannelHelper;

public class ChannelPlug {

    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }
}
