package com.pritania.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritania.config.APP
import com.pritania.config.ConfigManager
import com.pritania.core.welfare.WelfareFragment
import com.pritania.fragment.MineFragment

/**
 * The pages in MainTabHelper's tab order: the welfare list (首页, or 福利 at 1 for DreamSkin) and
 * 我的 last; the other tabs' pages are not part of this app and stay empty.
 */
class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val welfarePosition = if (ConfigManager.app == APP.DreamSkin) 1 else 0

    override fun getItemCount(): Int = if (ConfigManager.app == APP.DreamSkin) 5 else 4

    override fun createFragment(position: Int): Fragment = when (position) {
        welfarePosition -> WelfareFragment.newInstance(FIRST_CATEGORY_ID, 0)
        itemCount - 1 -> MineFragment()
        else -> Fragment()
    }

    private companion object {
        const val FIRST_CATEGORY_ID = 1
    }
}
