/*
 * Hosts the main tabs. MainTabHelper connects the tab layout to the view pager, then a coroutine
 * in the lifecycle scope loads the common config; that coroutine is cancelled if the activity is
 * destroyed.
 */
package com.pritania.core.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pritania.BaseActivity
import com.pritania.R
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MainTabHelper(this).init(findViewById(R.id.tab_layout), findViewById(R.id.view_pager))
        lifecycleScope.launch { CommonConfigLoader().load() }
    }
}
