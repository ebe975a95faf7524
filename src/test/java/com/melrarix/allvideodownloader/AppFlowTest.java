/*
 * Robolectric tests that drive the launch, start, home and site-chooser screens. Each test builds
 * real activities, advances the main looper by exact millisecond amounts with idle, and checks
 * with assertOpens which activity a screen starts next. SplashActivity's static fields carry state
 * between screens, so foreground resets adShownFlag before each test, and one test clears
 * interstitialAd itself.
 */
package com.melrarix.allvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import app.ads.NativeAdBottomSheet;
import d.h.a.b.e.a.lj2;

/**
 * Launch, start screen, home and site chooser (jobs 1 to 4).
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Runs before each test. It clears adShownFlag, which several tests expect to stay false, and
     * lists the app's process as foreground in the shadow ActivityManager, so a lookup of running
     * processes finds it there.
     */
    @Before
    public void foreground() {
        SplashActivity.adShownFlag = false;
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    /**
     * Runs every main-looper task that falls due within the given time, so delayed posts fire only
     * once their delay is covered.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertOpens(Class<? extends Activity> expected, Activity from) {
        // getNextStartedActivity removes the oldest recorded start, so consecutive calls check the
        // starts in the order they happened.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchOpensStartScreenAndLaterLaunchesMainAfter3000ms() {
        SplashActivity first = Robolectric.setupActivity(SplashActivity.class);
        assertOpens(StartActivity.class, first);
        assertTrue(first.isFinishing());

        // A second SplashActivity in the same test counts as a later launch. After 2900 ms nothing
        // has started; 100 ms more makes exactly 3000 ms, and MainActivity opens.
        SplashActivity later = Robolectric.setupActivity(SplashActivity.class);
        idle(2900);
        assertNull(shadowOf(later).getNextStartedActivity());
        idle(100);
        assertOpens(MainActivity.class, later);
    }

    @Test
    public void startScreenShowsItsAdsAndStartGoesThroughTheLoadedInterstitial() {
        // A first launch runs before the start screen. The no-interstitial test below clears
        // SplashActivity.interstitialAd instead, so this launch is what lets the start button take
        // the interstitial path.
        assertOpens(StartActivity.class, Robolectric.setupActivity(SplashActivity.class));
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // Lets tasks already posted to the main looper run before the bound ad views are read.
        idle(0);
        assertEquals(start.nativeAd.getAdvertiserName(),
                ((TextView) start.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.admob)).getChildCount());

        start.findViewById(R.id.start).performClick();
        // The click shows adDialog. After 1900 ms nothing has started; 100 ms more, 2000 ms in
        // all, closes the dialog and opens MainActivity.
        assertTrue(start.adDialog.isShowing());
        idle(1900);
        assertNull(shadowOf(start).getNextStartedActivity());
        idle(100);
        assertFalse(start.adDialog.isShowing());
        assertOpens(MainActivity.class, start);
        assertTrue(start.isFinishing());
        assertFalse(SplashActivity.adShownFlag);
    }

    @Test
    public void startWithoutALoadedInterstitialOpensMainAtOnce() {
        SplashActivity.interstitialAd = null;
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.start).performClick();
        // With no loaded interstitial the dialog is never created, not merely left hidden.
        assertNull(start.adDialog);
        assertOpens(MainActivity.class, start);
        assertTrue(start.isFinishing());
        assertFalse(SplashActivity.adShownFlag);
    }

    @Test
    public void homeShowsItsAdsAsksForPermissionsAndOpensEachScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle(0);
        assertEquals(1, main.adView.getChildCount());
        // 303 must be the request code of MainActivity's permission request, and the requested
        // array must equal its permissions field element by element, in order.
        assertEquals(303, shadowOf(main).getLastRequestedPermission().requestCode);
        assertArrayEquals(main.permissions, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        main.socialButton.performClick();
        assertOpens(SocialMediaActivity.class, main);
        main.historyButton.performClick();
        assertOpens(HistoryActivity.class, main);
        main.onBackPressed();
        assertOpens(LastActivity.class, main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeAsksNothingWhenEveryPermissionIsGranted() {
        // A spare MainActivity is built only to read its permissions field; with all of them
        // granted beforehand, setup records no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new MainActivity().permissions);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void bottomSheetBindsItsAdAndCloseFinishesTheScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        NativeAdBottomSheet sheet = new NativeAdBottomSheet(main);
        idle(0);
        FrameLayout placeholder = sheet.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals(sheet.nativeAd.e(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        sheet.findViewById(R.id.close).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineHomeShowsTheNetworkDialogWhoseOkFinishes() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before MainActivity is created, so
        // its network dialog is the latest dialog once setup returns.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void siteChooserOpensEachSiteAndShowsTheInterstitialOnTheSecondOfEachFiveClicks() {
        SocialMediaActivity social = Robolectric.setupActivity(SocialMediaActivity.class);
        idle(0);
        assertTrue(((ViewGroup) social.findViewById(R.id.my_template)).getChildCount() > 0);

        View[] buttons = {social.faceBtn, social.instaBtn, social.whatsappBtn};
        Class<?>[] screens = {HomeActivity.class, InstagramActivity.class,
                com.melrarix.allvideodownloader.StatusSaver.StatusSaverMain.class};
        StringBuilder shown = new StringBuilder();
        // Seven clicks cycle the three buttons by click % 3: clicks 0, 3 and 6 open HomeActivity,
        // 1 and 4 InstagramActivity, 2 and 5 StatusSaverMain. After each click the test records X
        // when interstitialHelper.a.b() is false and - otherwise.
        for (int click = 0; click < 7; click++) {
            buttons[click % 3].performClick();
            assertOpens(screens[click % 3].asSubclass(Activity.class), social);
            shown.append(social.interstitialHelper.a.b() ? '-' : 'X');
            idle(0);
        }
        // X at indexes 1 and 6 marks the second click of the first five and the second of the next
        // five.
        assertEquals("-X----X", shown.toString());

        social.backBtn.performClick();
        assertTrue(social.isFinishing());
    }

    /** The ads service fails while the native ad loader is built. */
    @Implements(lj2.class)
    public static class ShadowUnbuildableLoader {
        /**
         * Replaces lj2.J0 so that every call throws RemoteException while the native ad loader is
         * being built.
         */
        @Implementation
        protected lj2 J0() throws RemoteException {
            throw new RemoteException("ads service gone");
        }
    }

    @Test
    @Config(shadows = ShadowUnbuildableLoader.class)
    public void siteChooserAndBottomSheetStillOpenWhenTheAdLoaderCannotBeBuilt() {
        // Even with that failure, faceBtn must still open HomeActivity, and the sheet's close
        // button must still finish MainActivity.
        SocialMediaActivity social = Robolectric.setupActivity(SocialMediaActivity.class);
        social.faceBtn.performClick();
        assertOpens(HomeActivity.class, social);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        new NativeAdBottomSheet(main).findViewById(R.id.close).performClick();
        assertTrue(main.isFinishing());
    }
}
