/*
 * Tests WelfareFragment, page 0 of MainActivity, against StubServer. It covers paging of the
 * product list in blocks of twenty, the 404 panel and reload when the server is down or has no
 * products, the snap-up header's countdown, marquee and taps, and item taps, the video reward and
 * CollectEvent handling. open() stores the fragment and its WelfareAdapter in fields that every
 * helper and test reads, so it must run first.
 */
package com.pritania.core.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.pritania.AppTest;
import com.pritania.R;
import com.pritania.activity.ExchangeDetailActivity;
import com.pritania.adapter.WelfareAdapter;
import com.pritania.cache.score.SpScore;
import com.pritania.config.Constant;
import com.pritania.core.main.MainActivity;
import com.pritania.core.raffle_pool.activity.RafflePoolActivity;
import com.pritania.event.CollectEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.event.GuideEvent;
import com.sw.basiclib.enums.LoginPlatform;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class WelfareFragmentTest extends AppTest {

    /**
     * Set by open(). Both fields are null until open() has run.
     */
    private WelfareFragment fragment;
    private WelfareAdapter adapter;
    /**
     * Counts GuideEvents received while this test object is registered on the event bus.
     */
    private int guides;

    private MainActivity open() {
        MainActivity activity = main();
        fragment = (WelfareFragment) page(activity, 0);
        adapter = (WelfareAdapter) fragment.mRvWelfare.getAdapter();
        return activity;
    }

    /**
     * Starts one load-more and waits for the list to reach the given total. The argument is
     * therefore cumulative (20, 40, 45), not the size of a page.
     */
    private void loadMore(int size) {
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == size);
    }

    @Subscribe
    public void onGuide(GuideEvent event) {
        guides++;
    }

    @Test
    public void pagesOfTwentyUntilAShortPageAndRefreshStartsOver() {
        // The value -1 is stored first, so the later equality proves the fragment overwrote it
        // with the first product's amount.
        Constant.firstProductCoin = -1;
        EventBusHelper.register(this);
        open();
        waitFor(() -> adapter.getData().size() == 20 && adapter.hasHeaderLayout());
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(adapter.getData().get(0).getAmount(), Constant.firstProductCoin);
        loadMore(40);
        // The third page holds only 5 items, fewer than 20, so the load-more status becomes End
        // rather than Complete.
        loadMore(45);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        // A refresh must replace the 45 items with a fresh first page of 20 and keep a single
        // header. Across both loads, only one guide event may arrive.
        fragment.mRefreshLayout.autoRefresh();
        idleFor(1000);
        waitFor(() -> adapter.getData().size() == 20);
        idleFor(1000);
        assertEquals(1, adapter.getHeaderLayoutCount());
        assertEquals(1, guides);
        EventBusHelper.unregister(this);
    }

    @Test
    public void serverDownShows404ThenReloadAndAFailedLoadMoreKeepsThePages() throws Exception {
        StubServer.stop();
        open();
        waitFor(() -> fragment.mLl404.getVisibility() == View.VISIBLE);
        // A new temp file is empty, so the restarted server has no products and the reload must
        // still end on the 404 panel.
        StubServer.start(port, File.createTempFile("no-products", ".properties").getPath());
        tap(fragment.getView().findViewById(R.id.tv_reload));
        // The reload shows a loading dialog. Its closing marks the end of the attempt.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, fragment.mLl404.getVisibility());
        StubServer.stop();
        StubServer.start(port, "stubs/server/data.properties");
        tap(fragment.getView().findViewById(R.id.tv_reload));
        waitFor(() -> adapter.getData().size() == 20);
        assertEquals(View.GONE, fragment.mLl404.getVisibility());

        // With the server stopped, load-more fails. The status becomes End, the 20 loaded items
        // stay, and the 404 panel stays hidden.
        StubServer.stop();
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(20, adapter.getData().size());
        assertEquals(View.GONE, fragment.mLl404.getVisibility());
    }

    @Test
    public void snapUpHeaderCountsDownAsksAgainAndOpensItsPages() throws Exception {
        MainActivity activity = open();
        waitFor(() -> adapter.hasHeaderLayout());
        View header = adapter.getHeaderLayout().getChildAt(0);
        TextView time = header.findViewById(R.id.tv_time);
        idleFor(1000);
        // One second of idling lets the countdown settle. The next second must lower it by exactly
        // one.
        int seconds = seconds(time);
        idleFor(1000);
        assertEquals(seconds - 1, seconds(time));
        // After idling past zero, the loop keeps idling a second at a time until the header shows
        // a positive countdown again.
        idleFor(seconds * 1000L);
        waitFor(() -> {
            idleFor(1000);
            return seconds(time) > 0;
        });

        String marquee = ((TextView) header.findViewById(R.id.tv_marquee)).getText().toString();
        // split yields one more part than there are occurrences, so subtracting 1 counts seven
        // entries. The regex then checks each entry: a digit, masked stars, a digit, a non-space
        // name, then four spaces.
        assertEquals(7, marquee.split("恭喜用户").length - 1);
        assertTrue(marquee.matches("(恭喜用户\\d\\*+\\d成功兑换 \\S+ {4}){7}"));
        tap(header.findViewById(R.id.tv_marquee));
        assertEquals(ExchangeDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tap(header);
        Intent intent = nextStarted(activity);
        assertEquals(RafflePoolActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the header itself opens the raffle pool with a positive product id.
        assertTrue(intent.getIntExtra("id", 0) > 0);

        fragment.mRefreshLayout.autoRefresh();
        idleFor(1000);
        // After the fragment is removed, the countdown text must freeze. Twenty rounds of real
        // sleep plus idle time all read the same value.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        String left = time.getText().toString();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idleFor(1000);
            assertEquals(left, time.getText().toString());
        }
    }

    /**
     * Parses H:M:S into seconds, for example 01:02:03 gives 3600 + 120 + 3 = 3723.
     */
    private static int seconds(TextView time) {
        String[] parts = time.getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    @Test
    public void itemTapVideoAndCollectEvents() {
        login(LoginPlatform.QQ);
        MainActivity activity = open();
        waitFor(() -> adapter.getData().size() == 20 && adapter.hasHeaderLayout());
        idle();
        // Adapter position 1 holds data item 0, because the header takes position 0. That is why
        // the id is compared with getData().get(0).
        View item = fragment.mRvWelfare.findViewHolderForAdapterPosition(1).itemView;
        tap(item);
        Intent intent = nextStarted(activity);
        assertEquals(ExchangeDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(adapter.getData().get(0).getId(), intent.getIntExtra("id", 0));

        tap(item.findViewById(R.id.tv_watch_video));
        // The watch-video reward arrives asynchronously and must bring the score to 500.
        waitFor(() -> SpScore.getScore() == 500);

        EventBusHelper.post(new CollectEvent(0, 1, true));
        EventBusHelper.post(new CollectEvent(1, 2, true));
        assertTrue(adapter.getData().get(1).isCollect());
        assertFalse(adapter.getData().get(2).isCollect());
    }
}
