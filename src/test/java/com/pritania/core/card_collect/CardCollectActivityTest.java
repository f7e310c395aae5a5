/*
 * Drives CardCollectActivity after a QQ login through each bound click handler and checks the
 * visible result of each one. It then builds a second generated view binding on the same activity,
 * unbinds it and checks that the fields are cleared and that a repeat unbind is refused.
 */
package com.pritania.core.card_collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pritania.AppTest;
import com.pritania.R;
import com.sw.basiclib.enums.LoginPlatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CardCollectActivityTest extends AppTest {

    @Test
    public void boundClicksReachTheirBranchesAndUnbindClears() {
        login(LoginPlatform.QQ);
        CardCollectActivity activity = start(CardCollectActivity.class);
        // Tapping the third tip icon must show the tip panel, and tapping the panel itself must
        // hide it again.
        tap(activity.iv_tip_3);
        assertEquals(View.VISIBLE, activity.rl_tip.getVisibility());
        tap(activity.rl_tip);
        assertEquals(View.GONE, activity.rl_tip.getVisibility());
        // The visibility is captured before the tap, so the toggle is checked without assuming a
        // start state. Afterwards the select and detail panels must differ, meaning one takes the
        // other's place.
        int select = activity.ll_select.getVisibility();
        tap(activity.findViewById(R.id.tv_select));
        assertNotEquals(select, activity.ll_select.getVisibility());
        assertNotEquals(activity.ll_select.getVisibility(), activity.ll_detail.getVisibility());
        tap(activity.mLlShare);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(activity).getAction());
        tap(activity.findViewById(R.id.iv_lucky_bag));
        assertEquals("观看广告获取金币兑换福利", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        tap(activity.mRlSignIn);
        // The sign-in result arrives asynchronously, so the test waits for the dialog text instead
        // of reading it at once.
        waitFor(() -> dialogText().startsWith("签到成功"));
        tap(activity.tv_finish);
        assertTrue(activity.isFinishing());

        // Constructing the binding binds the fields again, so unbind can null them. A second
        // unbind on the same binding must throw IllegalStateException.
        CardCollectActivity_ViewBinding binding = new CardCollectActivity_ViewBinding(activity);
        binding.unbind();
        assertNull(activity.tv_finish);
        assertNull(activity.mMarqueeView);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
