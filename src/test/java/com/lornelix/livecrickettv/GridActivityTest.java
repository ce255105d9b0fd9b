/*
 * Drives GridActivity's tiles, banner, back handling and interstitial through Robolectric. A tap
 * is expected to start WebViewActivity with the page in the newurl extra. Whether the interstitial
 * was displayed is read from the log under the GridActivity tag. Because InterstitialAd.loadAd
 * posts its callback to the main looper, nothing is displayed until that looper is idled.
 */
package com.lornelix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

    private static boolean interstitialShown() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GridActivity")) {
            if (item.msg.equals("Interstitial ad displayed.")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reading the started intent right after the click pairs each tap with the intent it started.
     */
    private static Intent tap(GridActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tileOpensItsPageAndShowsTheInterstitial() {
        GridActivity activity = Robolectric.buildActivity(GridActivity.class).setup().get();
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        Intent first = tap(activity, R.id.btn_1);
        Intent sixth = tap(activity, R.id.btn_6);
        assertEquals(WebViewActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(WebViewActivity.class.getName(), sixth.getComponent().getClassName());
        assertEquals("https://www.cricbuzz.com/cricket-match/live-scores", first.getStringExtra("newurl"));
        assertEquals("http://www.geosuper.tv/", sixth.getStringExtra("newurl"));
        // The load callback is still waiting on the main looper, so no interstitial has been
        // displayed yet.
        assertFalse(interstitialShown());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, sixth).setup().get();
        // setContentView puts the WebView directly under the content frame, so the WebView is that
        // frame's first child.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://www.geosuper.tv/", shadowOf(webView).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted onAdLoaded callbacks, after which the log is expected to hold the
        // displayed message.
        assertTrue(interstitialShown());
    }

    @Test
    public void backIconAndBackKeyCloseTheGrid() {
        GridActivity byIcon = Robolectric.buildActivity(GridActivity.class).setup().get();
        byIcon.findViewById(R.id.back).performClick();
        assertTrue(byIcon.isFinishing());

        GridActivity byKey = Robolectric.buildActivity(GridActivity.class).setup().get();
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());
    }

    @Test
    public void leavingTheGridAfterATapShowsNoInterstitial() {
        ActivityController<GridActivity> controller = Robolectric.buildActivity(GridActivity.class).setup();
        tap(controller.get(), R.id.btn_2);
        // The activity is destroyed before idling; loadAd's posted callback skips the listener
        // once destroy has cleared it, and the test expects nothing to be displayed.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitialShown());
    }
}
