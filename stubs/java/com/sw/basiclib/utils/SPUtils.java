// Stand-in for the basiclib SPUtils: a small working replacement written for this project (not the real library).
package com.sw.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in one SharedPreferences file "sp_basic"; the stored type follows the class of def/value.
 */
public class SPUtils {

    private static final String FILE = "sp_basic";
    private static Context sContext;

    /** MyApplication calls this in onCreate; the app context is kept for the context-free calls. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The app context stored by init (also used by SpUser and ToastUtil). */
    public static Context getContext() {
        return sContext;
    }

    public static Object get(String key, Object def) {
        return get(sContext, key, def);
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
