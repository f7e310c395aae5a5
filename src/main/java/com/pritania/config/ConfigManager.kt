/*
 * Lazily built singleton that exposes the flavour and two ids taken from string resources.
 * Building it needs MyApplication's context to be set first.
 */
package com.pritania.config

import com.pritania.MyApplication
import com.pritania.R

/**
 * The app flavour and its ids, read from the app's settings (res/values/config.xml).
 */
class ConfigManager private constructor() {

    val IS_SKIN: Boolean = app == APP.DreamSkin

    val PLATFORM_ID: String = MyApplication.getAppContext().getString(R.string.platform_id)

    val AD_ID: String = MyApplication.getAppContext().getString(R.string.ad_id)

    companion object {
        // valueOf requires the resource text to match a constant name exactly; any other text
        // throws IllegalArgumentException on first access.
        @JvmStatic
        val app: APP by lazy { APP.valueOf(MyApplication.getAppContext().getString(R.string.app_flavour)) }

        private val manager by lazy { ConfigManager() }

        @JvmStatic
        fun getInstance(): ConfigManager = manager
    }
}
