/*
 * Checks that the test application is MyApplication and that MainActivity builds four tabs with
 * custom views. Each tab's text and icon must match the expected arrays. It also checks that the
 * pager ignores swipes, that page 0 is WelfareFragment, and that selecting tab 3 moves the pager
 * to MineFragment.
 */
package com.pritania.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritania.AppTest;
import com.pritania.MyApplication;
import com.pritania.R;
import com.pritania.core.welfare.WelfareFragment;
import com.pritania.fragment.MineFragment;
import com.sw.basiclib.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    @Test
    public void startsFromManifestWithFourTabsAndTapChangesPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = start(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);

        String[] texts = {"首页", "活动", "世界", "我的"};
        int[] icons = {R.drawable.main_tab_1, R.drawable.main_tab_2, R.drawable.main_tab_3, R.drawable.main_tab_4};
        assertEquals(4, tabs.getTabCount());
        // Each tab has a custom view. Its text and the resource its icon drawable was created from
        // must match the arrays by position.
        for (int i = 0; i < 4; i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            ImageView image = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_image);
            assertEquals(texts[i], text.getText().toString());
            assertEquals(icons[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // User input is disabled on the pager, so tab selection is the only way to change pages.
        assertFalse(pager.isUserInputEnabled());
        assertTrue(page(activity, 0) instanceof WelfareFragment);

        tabs.getTabAt(3).select();
        // The page change lands only after the looper runs, so the test idles before reading
        // currentItem.
        idleFor(1000);
        assertEquals(3, pager.getCurrentItem());
        assertNotNull(page(activity, 3));
        assertTrue(page(activity, 3) instanceof MineFragment);
        // Waiting on need_active shows that starting the screen also stored the limit of 3 sent by
        // the server.
        waitFor(() -> SPUtils.get("need_active", -1).equals(3));
    }
}
