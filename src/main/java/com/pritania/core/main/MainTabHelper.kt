/*
 * Sets up the main screen's tabs. The pager gets MainAdapter with swiping disabled, and
 * TabLayoutMediator gives each tab a custom layout whose icon and text come from lookups by
 * position. ConfigManager.app selects the tab set: DreamSkin has five tabs and other apps have
 * four. The branches in getTabText and getTabIcon must cover every position the adapter reports,
 * because any other position throws IndexOutOfBoundsException.
 */
package com.pritania.core.main

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pritania.R
import com.pritania.config.APP
import com.pritania.config.ConfigManager

class MainTabHelper(private val activity: MainActivity) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With swiping off, users change pages through the tabs.
        view_pager.isUserInputEnabled = false
        if (ConfigManager.app == APP.DreamSkin) {
            // The limit is at least the page count minus one, so once a page is created it stays
            // alive instead of being recreated.
            view_pager.offscreenPageLimit = 5
            view_pager.adapter = MainAdapter(activity)
        } else {
            view_pager.offscreenPageLimit = 4
            view_pager.adapter = MainAdapter(activity)
        }
        // After attach, the callback runs once for each position and replaces the default tab view
        // with the inflated layout.
        TabLayoutMediator(tab_layout, view_pager)
        { tab, position ->
            val viewTab: View = getTabItemLayout(position)
            tab.customView = viewTab
        }.attach()
    }


    // 获得Tab标签改动的布局
    private fun getTabItemLayout(position: Int): View {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.tab_layout, null)
        val imageView = view.findViewById<ImageView>(R.id.tab_image)
        val textView = view.findViewById<TextView>(R.id.tab_text)
        // An id of 0 keeps the layout's default image. Every listed position returns a real
        // drawable.
        if (getTabIcon(position) != 0) {
            imageView.setImageResource(getTabIcon(position))
        }
        // An empty label keeps the layout's default text.
        if (!TextUtils.isEmpty(getTabText(position))) {
            textView.text = getTabText(position)
        }
        return view
    }


    // 获得Tab的文字
    private fun getTabText(position: Int): String {
        return if (ConfigManager.app == APP.DreamSkin) {
            when (position) {
                // In the DreamSkin set, position 1 uses main_tab_5, so labels and icons are
                // matched by position, not by drawable number.
                0 -> "主题"
                1 -> "福利"
                2 -> "活动"
                3 -> "世界"
                4 -> "我的"
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            when (position) {
                0 -> "首页"
                1 -> "活动"
                2 -> "世界"
                3 -> "我的"
                else -> throw IndexOutOfBoundsException()
            }
        }
    }

    // 获得Tab的icon
    private fun getTabIcon(position: Int): Int {
        return if (ConfigManager.app == APP.DreamSkin) {
            when (position) {
                0 -> R.drawable.main_tab_1
                1 -> R.drawable.main_tab_5
                2 -> R.drawable.main_tab_2
                3 -> R.drawable.main_tab_3
                4 -> R.drawable.main_tab_4
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            // These four positions must stay in the same order as the labels in the non-DreamSkin
            // branch of getTabText.
            when (position) {
                0 -> R.drawable.main_tab_1
                1 -> R.drawable.main_tab_2
                2 -> R.drawable.main_tab_3
                3 -> R.drawable.main_tab_4
                else -> throw IndexOutOfBoundsException()
            }
        }
    }
}
