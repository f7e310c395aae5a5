/*
 * Tests MineFragment, tab 3 of MainActivity, for each login kind and with ads on and off. It
 * covers header state, the paging banner, entries that require login, the daily tasks (three
 * spins, ten videos, a wish, sign-in) and their coin or active rewards, including rewards that
 * arrive after the page is removed. open() stores the activity and fragment in fields that opened,
 * tapId and leave all read, so each test calls open() before using them. adsOn resets the static
 * ad switch after every test, so one test's AdConfig change cannot carry into the next.
 */
package com.pritania.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.pritania.AppTest;
import com.pritania.R;
import com.pritania.activity.LuckyWheelActivity;
import com.pritania.cache.score.SpScore;
import com.pritania.cache.user.UserInfo;
import com.pritania.core.main.MainActivity;
import com.pritania.core.wish_list.EditWishActivity;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.enums.LoginPlatform;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MineFragmentTest extends AppTest {

    private MainActivity activity;
    private MineFragment mine;

    private MineFragment open() {
        activity = main();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        idleFor(1000);
        mine = (MineFragment) page(activity, 3);
        return mine;
    }

    /**
     * Returns the short class name of the next started activity, or null when nothing was started.
     * A test can use this to prove that a tap opened nothing.
     */
    private String opened() {
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private void tapId(int id) {
        tap(mine.getView().findViewById(id));
    }

    /**
     * Clicks the positive button of the latest alert dialog and then idles, so the button's
     * handler has run.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Builds and sets up the screen from a plain intent, so the test can drive the page that the
     * fragment only asked to open.
     */
    private static <T extends Activity> T screen(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    @After
    public void adsOn() {
        AdConfig.OPEN_AD = true;
    }

    @Test
    public void headerBindingTipAndRedPointFollowTheUser() {
        // Each row holds a platform, the expected binding-tip visibility and the expected
        // red-point visibility. Only the visitor sees the tip, and only the WeChat user sees the
        // red point. The loop ends on the visitor, whose name is checked below.
        String[][] cases = {{"Wechat", "GONE", "VISIBLE"}, {"QQ", "GONE", "GONE"}, {"Visitor", "VISIBLE", "GONE"}};
        for (String[] c : cases) {
            login(LoginPlatform.valueOf(c[0]));
            open();
            waitFor(() -> mine.exchangeListRedPoint.getVisibility() == (c[2].equals("VISIBLE") ? View.VISIBLE : View.GONE));
            assertEquals(c[1].equals("VISIBLE") ? View.VISIBLE : View.GONE, mine.tvBindingTip.getVisibility());
        }
        assertEquals("游客", mine.mTvName.getText().toString());
        // This result call must lead to a score of 500 and the reward dialog.
        mine.onActivityResult(33, 33, null);
        waitFor(() -> mine.mTvScore.getText().toString().equals("500"));
        idle();
        assertEquals("恭喜获得金币500", dialogText());
    }

    @Test
    public void bannerPagesEveryThreeSecondsOpensByPositionAndStopsWithThePage() {
        open();
        // Child 0 is tapped every time. The screen it opens depends on the banner's current
        // position, which shows how far the banner has paged.
        tap(mine.mBanner.getChildAt(0));
        assertEquals(".core.card_collect.CardCollectActivity", opened());
        idleFor(2000);
        tap(mine.mBanner.getChildAt(0));
        assertEquals(".activity.LuckyWheelActivity", opened());
        idleFor(2000);
        tap(mine.mBanner.getChildAt(0));
        assertEquals(".activity.OneLineActivity", opened());
        // After onStop the banner must stop paging: six more seconds leave it on OneLineActivity.
        mine.onStop();
        idleFor(6000);
        tap(mine.mBanner.getChildAt(0));
        assertEquals(".activity.OneLineActivity", opened());
    }

    @Test
    public void adsOffHidesBannerAndVideoTaskAndWishPaysPlainly() {
        AdConfig.OPEN_AD = false;
        login(LoginPlatform.QQ);
        open();
        assertEquals(View.GONE, mine.mFlBanner.getVisibility());
        assertEquals(View.GONE, mine.mRlWatchVideoTimes.getVisibility());
        // With a wish recorded for today and ads off, the wish task pays 500 coins straight away,
        // with no confirm step before the dialog.
        com.pritania.cache.SpWishList.addTodayWish(true);
        tapId(R.id.rl_wish_list);
        waitFor(() -> SpScore.getScore() == 500);
        idle();
        assertEquals("恭喜您 获得金币500", dialogText());
    }

    @Test
    public void entriesAskForLoginThenOpenAndFastRepeatsAreDropped() {
        open();
        assertEquals("点击登录", mine.mTvName.getText().toString());
        tapId(R.id.ll_mine_my_bag);
        assertEquals(".core.login.LoginActivity", opened());
        // The second click follows the first immediately, so only one SettingActivity start is
        // recorded and the next opened() returns null.
        tapId(R.id.iv_setting);
        mine.getView().findViewById(R.id.iv_setting).performClick();
        idle();
        assertEquals(".activity.SettingActivity", opened());
        assertEquals(null, opened());

        login(LoginPlatform.QQ);
        // Parallel arrays: tapping the id at each index must open the screen at the same index.
        int[] ids = {R.id.ll_mine_my_bag, R.id.ll_mine_exchange_record, R.id.tv_name, R.id.ll_address, R.id.iv_feedback};
        String[] pages = {".activity.MyBagActivity", ".core.zero_bidding.exchange.NewExchangeActivity",
                ".core.user.UserInfoActivity", ".core.address.MyAddressActivity", ".activity.FeedbackActivity"};
        for (int i = 0; i < ids.length; i++) {
            tapId(ids[i]);
            assertEquals(pages[i], opened());
        }
        // The service entry first asks for confirmation. After the package's CHANNEL metadata is
        // changed, the same tap opens the screen with no dialog.
        tapId(R.id.iv_service);
        confirm();
        assertEquals(".core.customer.CustomerServiceActivity", opened());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.pritania")
                .applicationInfo.metaData.putString("CHANNEL", "vivo");
        tapId(R.id.iv_service);
        assertEquals(".core.customer.CustomerServiceActivity", opened());

        // Both grants pass through a confirm dialog. Coins must reach 500 and active must reach 1.
        tapId(R.id.ll_get_score);
        confirm();
        waitFor(() -> mine.mTvScore.getText().toString().equals("500"));
        tapId(R.id.ll_get_active);
        confirm();
        waitFor(() -> mine.mTvActive.getText().toString().equals("1"));
    }

    @Test
    public void spinThreeTimesThenClaimOnce() {
        login(LoginPlatform.QQ);
        open();
        tapId(R.id.rl_sign_times);
        assertEquals(".activity.LuckyWheelActivity", opened());
        // Three draws on the wheel screen complete the task, which the fragment must then show as
        // 3/3 with the claim label.
        LuckyWheelActivity wheel = screen(LuckyWheelActivity.class);
        for (int i = 0; i < 3; i++) {
            tap(wheel.findViewById(R.id.btn_draw));
        }
        assertEquals("转三次转盘（3/3）", mine.tvSignTimesTitle.getText().toString());
        assertEquals("去领取", mine.tvSignTimesGoto.getText().toString());
        tapId(R.id.rl_sign_times);
        waitFor(() -> mine.tvSignTimesGoto.getText().toString().equals("已领取"));
        // Claiming pays 300 coins. A further tap shows the already-claimed dialog instead of
        // paying again.
        assertEquals("300", mine.mTvScore.getText().toString());
        tapId(R.id.rl_sign_times);
        assertEquals("任务奖励已领取，明天再来哦~", dialogText());
    }

    @Test
    public void spinRewardAbove10000CoinsIsActive() {
        login(LoginPlatform.QQ);
        // With more than 10000 coins saved, the claimed spin reward goes to active, which must
        // reach 5.
        SpScore.saveScore(10001);
        for (int i = 0; i < 3; i++) {
            com.pritania.cache.luckywheel.SpLuckyWheelTimes.addLuckyWheelDrawTimes();
        }
        open();
        tapId(R.id.rl_sign_times);
        waitFor(() -> mine.mTvActive.getText().toString().equals("5"));
    }

    @Test
    public void grantsThatReturnAfterThePageIsGoneStillCount() {
        login(LoginPlatform.QQ);
        // Progress for both tasks is filled in storage beforehand, so a single click on each task
        // can claim it.
        for (int i = 0; i < 10; i++) {
            UserInfo.addMineVideosTimes();
        }
        for (int i = 0; i < 3; i++) {
            com.pritania.cache.luckywheel.SpLuckyWheelTimes.addLuckyWheelDrawTimes();
        }
        open();
        // Each grant is started and the fragment is removed at once, yet every reward must still
        // land. The result call gives 500, the spin claim adds 300 for 800, and both tasks end up
        // marked rewarded.
        mine.onActivityResult(33, 33, null);
        leave();
        waitFor(() -> SpScore.getScore() == 500);
        for (int id : new int[]{R.id.rl_watch_video_times, R.id.rl_sign_times}) {
            open();
            idleFor(1000);
            mine.getView().findViewById(id).performClick();
            leave();
        }
        waitFor(() -> UserInfo.isRewardMineVideos() && UserInfo.isRewardMineSignIns());
        waitFor(() -> SpScore.getScore() == 800);
    }

    private void leave() {
        mine.getParentFragmentManager().beginTransaction().remove(mine).commitNow();
    }

    @Test
    public void tenVideosThenTwentyActive() {
        login(LoginPlatform.QQ);
        open();
        // Each tap counts one video and shows i/10. The eleventh tap claims the reward, which must
        // raise active to 20.
        for (int i = 1; i <= 10; i++) {
            tapId(R.id.rl_watch_video_times);
            assertEquals("观看10个精彩视频（" + i + "/10）", mine.tvWatchVideoTimesTitle.getText().toString());
        }
        assertEquals("去领取", mine.tvWatchVideoTimesGoto.getText().toString());
        tapId(R.id.rl_watch_video_times);
        waitFor(() -> mine.tvWatchVideoTimesGoto.getText().toString().equals("已领取"));
        assertEquals("20", mine.mTvActive.getText().toString());
    }

    @Test
    public void wishIsWrittenThenPaidAndDoubled() {
        login(LoginPlatform.QQ);
        open();
        tapId(R.id.rl_wish_list);
        assertEquals(".core.wish_list.EditWishActivity", opened());
        EditWishActivity edit = screen(EditWishActivity.class);
        // Saving an empty wish is refused with a toast, and the editor stays open.
        tap(edit.findViewById(R.id.btn_save));
        assertEquals("心愿不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.et_wish)).setText("一副耳机");
        tap(edit.findViewById(R.id.btn_save));
        assertTrue(edit.isFinishing());
        assertEquals("去领取", mine.tvDailyWishList.getText().toString());

        // Claiming the written wish pays 500. Confirming the dialog that follows raises the score
        // to 1500.
        tapId(R.id.rl_wish_list);
        waitFor(() -> SpScore.getScore() == 500);
        idle();
        assertEquals("去完成", mine.tvDailyWishList.getText().toString());
        confirm();
        waitFor(() -> SpScore.getScore() == 1500);
    }

    @Test
    public void signInOnceADay() {
        login(LoginPlatform.QQ);
        open();
        tapId(R.id.ll_sign_in);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("签到成功，已连续签到1天", dialogText());
        // A second sign-in on the same day shows the already-signed message and keeps the streak
        // at one day.
        tapId(R.id.ll_sign_in);
        waitFor(() -> dialogText().startsWith("今天"));
        assertEquals("今天已签到，已连续签到1天", dialogText());
    }
}
