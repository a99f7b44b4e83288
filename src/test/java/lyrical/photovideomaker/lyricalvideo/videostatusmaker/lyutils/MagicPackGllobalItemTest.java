/*
 * Checks that MagicPackGllobalItem.showFullScreenAds runs its callback at once when no full-screen
 * ad has loaded, after the live flag is set in lySharedPreferencevid and loadFullScreen has run on
 * a plain activity.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;

@RunWith(RobolectricTestRunner.class)
public class MagicPackGllobalItemTest {

    @Test
    public void showFullScreenAdsCallsTheListenerAtOnceWithNoAdLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new lySharedPreferencevid(activity).setIsLive(true);
        MagicPackGllobalItem.loadFullScreen(activity);
        ShadowLooper.idleMainLooper();

        // A one-element array counts calls from the lambda; exactly one, read right after the
        // call, means it ran synchronously and once.
        int[] calls = {0};
        MagicPackGllobalItem.showFullScreenAds(activity, () -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
