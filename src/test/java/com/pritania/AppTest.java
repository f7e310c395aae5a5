/*
 * Base for Robolectric tests that drive the app. The server URL is published in the
 * pritania.server property. Before each test the server restarts empty on the same port and the
 * click debounce is cleared; after each test every activity from start is destroyed. Helpers move
 * the main looper, poll for answers, tap, find pager pages, log in and read intents and dialogs.
 */
package com.pritania;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pritania.core.login.LoginViewModel;
import com.pritania.core.main.MainActivity;
import com.pritania.dialog.LoadingDialog;
import com.pritania.util.FastClickUtil;
import com.sw.basiclib.enums.LoginPlatform;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.signin.SignInStandIn;
import stubserver.StubServer;

/**
 * Runs the app on Robolectric against the stub server, started once in-process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static int port;

    static {
        try {
            // Port 0 asks for any free port, and the returned port is kept so every restart binds
            // the address the property points at.
            port = StubServer.start(0, "stubs/server/data.properties");
            System.setProperty("pritania.server", "http://127.0.0.1:" + port + "/");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void reset() throws Exception {
        // A fresh server (no users) and no tap of an earlier test counting as a fast repeat.
        StubServer.stop();
        StubServer.start(port, "stubs/server/data.properties");
        // lastId is private, so it is set by reflection; lastTime is left as it is, and tap
        // separately waits past the window.
        Field lastId = FastClickUtil.class.getDeclaredField("lastId");
        lastId.setAccessible(true);
        lastId.setInt(null, 0);
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            // Each started activity is driven through pause, stop and destroy so it does not carry
            // over into the next test.
            controller.pause().stop().destroy();
        }
        idle();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is on
        // screen.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper and the server's answers run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // 250 rounds of idling plus a 20ms sleep allow about five seconds of real time for answers
        // from background threads.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met");
    }

    /** A user's tap: past the fast-click window, then the click and what it posts. */
    protected static void tap(View view) {
        // Moving the looper clock 1000ms first puts the click past FastClickUtil's 500ms window
        // from any earlier tap.
        idleFor(1000);
        view.performClick();
        idle();
    }

    protected static Fragment page(FragmentActivity activity, int position) {
        // Expects the pager's fragments to be tagged "f" followed by the position, for example
        // "f0" for the first page.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    protected MainActivity main() {
        MainActivity activity = start(MainActivity.class);
        waitFor(() -> page(activity, 0) != null);
        return activity;
    }

    /** Logs in through the app's own login request, as LoginActivity does. */
    protected static void login(LoginPlatform platform) {
        LoginViewModel viewModel = new LoginViewModel();
        // Login counts as finished once isLogin holds any value, whether the login succeeded or
        // failed.
        viewModel.login(new LoadingDialog(RuntimeEnvironment.getApplication()), SignInStandIn.login(platform));
        waitFor(() -> viewModel.isLogin().getValue() != null);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String dialogText() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
