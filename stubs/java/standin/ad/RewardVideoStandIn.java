// Plain stand-in for the ad network's reward video, written for this project (no real ads are shown).
package standin.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

/**
 * Counts the video as watched at once: onReward is posted on the main looper.
 */
public class RewardVideoStandIn {

    public static void show(Activity activity, RewardVideoAdCallBackImpls callback) {
        new Handler(Looper.getMainLooper()).post(callback::onReward);
    }
}
