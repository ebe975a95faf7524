/*
 * Tests the last screen before the app closes and the exit screen it opens. LastActivity shows six
 * app entries, each with a scrolling name, and tapping an entry's image opens a store page for
 * that app. Exit shows a dialog for 2000 ms, then shows the interstitial, and dismissing it opens
 * ExitActivity. Without a loaded ad, exit goes straight to ExitActivity. Once the app's process is
 * no longer in the foreground, exit shows no ad and opens no screen. ExitActivity shows its native
 * ad, and back finishes it without starting anything.
 */
package com.melrarix.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * IMAGES, NAMES and APPS are parallel arrays: index i gives the same entry's image view, name
     * view and app id suffix.
     */
    static final int[] IMAGES = {R.id.saxvideo, R.id.livevideocall, R.id.livetv, R.id.screenrecorder, R.id.recoverdelete, R.id.rtovehical};
    static final int[] NAMES = {R.id.adsnamesax, R.id.adsnamelivevideo, R.id.adsnamelivetv, R.id.adsnamescreen, R.id.adsnamerecover, R.id.adsnamerto};
    static final String[] APPS = {"videoplayer", "videocall", "tvguide", "screenrecorder", "filerecovery", "vehicleinfo"};

    /** LastActivity loaded its interstitial; the app's process has the given importance. */
    private static LastActivity lastScreen(int importance) {
        // Setup and an idle let the interstitial's load callback run before the test taps
        // anything.
        LastActivity activity = Robolectric.buildActivity(LastActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RunningAppProcessInfo info = new RunningAppProcessInfo();
        info.processName = activity.getPackageName();
        info.importance = importance;
        // Registers a single running process for the app's package with the given importance, so
        // the exit flow's foreground check sees this value.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        return activity;
    }

    private static void assertOpensExitScreen(LastActivity activity) {
        // Consumes the next started intent, so a later getNextStartedActivity call returns the one
        // after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheAppsAndExitsThroughTheInterstitial() {
        LastActivity activity = lastScreen(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        for (int i = 0; i < 6; i++) {
            TextView name = activity.findViewById(NAMES[i]);
            // The name must be non-empty and selected, because a TextView with a marquee ellipsize
            // only scrolls while it is selected.
            assertTrue(name.length() > 0 && name.isSelected());
            assertEquals(TextUtils.TruncateAt.MARQUEE, name.getEllipsize());
            ImageView image = activity.findViewById(IMAGES[i]);
            assertNotNull(image.getDrawable());
            image.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The store address ends with the entry's APPS suffix, so a swapped image or wrong id
            // fails at that index.
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + APPS[i], intent.getDataString());
        }

        activity.exitButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing starts while the dialog shows; the exit screen only opens after the delay and
        // the ad.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After 2000 ms the dialog goes, the ad shows and its dismissal opens ExitActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpensExitScreen(activity);
    }

    @Test
    public void withoutAnAdExitOpensExitScreenWhichShowsItsAdAndBackLeaves() {
        // Created only: the interstitial's load callback has not run yet.
        LastActivity last = Robolectric.buildActivity(LastActivity.class).create().get();
        last.exitButton.performClick();
        // With no loaded ad, exit shows no dialog and no delay.
        assertNull(ShadowDialog.getLatestDialog());
        // Peeks so the intent stays queued for assertOpensExitScreen and can be reused below to
        // build ExitActivity.
        Intent next = shadowOf(last).peekNextStartedActivity();
        assertOpensExitScreen(last);

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = exit.findViewById(R.id.native_ad_title);
        // The native ad has loaded after the idle, and its advertiser name fills the title view.
        assertEquals(exit.nativeAd.getAdvertiserName(), title.getText().toString());
        // Back opens no other screen (finishAffinity closes the rest of the app).
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void noAdAndNoExitScreenOnceTheAppLeftTheForeground() {
        // IMPORTANCE_CACHED places the app outside the foreground for the exit check.
        LastActivity activity = lastScreen(RunningAppProcessInfo.IMPORTANCE_CACHED);
        activity.exitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The interstitial is still loaded, which shows it was never displayed.
        assertTrue(activity.interstitialAd.isAdLoaded());
        // LastActivity stays open, since no exit screen replaced it.
        assertFalse(activity.isFinishing());
    }
}
