/*
 * Checks that CommonConfigLoader keeps the stored need_active limit of 3 in two cases: when the
 * server sends an activityLimit of -1, and when the server is down. It also checks that when the
 * server rejects the token, ScoreModel reports the expiry and the score callback never runs.
 */
package com.pritania.core.main;

import static org.junit.Assert.assertEquals;

import com.pritania.AppTest;
import com.pritania.cache.score.SpScore;
import com.pritania.model.ScoreModel;
import com.sw.basiclib.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class CommonConfigLoaderTest extends AppTest {

    private static void load() throws Exception {
        // runBlocking calls the suspending load with its continuation, so the test returns only
        // after the load has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> new CommonConfigLoader().load(next));
    }

    @Test
    public void keepsTheLimitForANegativeOneAndForAServerDown() throws Exception {
        load();
        assertEquals(3, SPUtils.get("need_active", -1));
        File data = File.createTempFile("data", ".properties");
        // Writes a copy of the stock data file with activityLimit=-1 appended. The server is then
        // restarted on the same port using that copy.
        Files.writeString(data.toPath(), Files.readString(Paths.get("stubs/server/data.properties")) + "\nactivityLimit=-1\n");
        StubServer.stop();
        StubServer.start(port, data.getPath());
        load();
        assertEquals(3, SPUtils.get("need_active", -1));
        StubServer.stop();
        // With the server stopped the load fails, and the 3 stored earlier must survive.
        load();
        assertEquals(3, SPUtils.get("need_active", -1));
    }

    @Test
    public void aBadTokenGrantsNothing() {
        SpScore.saveScore(10);
        // The callback would set the score to -1, so an unchanged score of 10 proves the callback
        // never ran.
        new ScoreModel().addScore(RuntimeEnvironment.getApplication(), ScoreModel.ID_ADD_SCORE_4, "300",
                ScoreModel.TYPE_SCORE_1, bean -> SpScore.saveScore(-1));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(10, SpScore.getScore(), 0);
    }
}
