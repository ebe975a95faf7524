/*
 * Tests the status saver's home, recent and saved screens using files written under external
 * storage. SplashActivity keeps the interstitial and its flags in static fields that
 * StatusSaverMain reads, so each test clears them first. The helpers build and idle activities,
 * consume the next started intent and check its class, write test images and videos, and answer
 * confirm dialogs. Recent tests save the shown image or video into SavedMediaStore.folder(). Saved
 * tests delete through the confirm dialog and check the files, the shared imageList and the lists
 * after a resume.
 */
package com.melrarix.allvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melrarix.allvideodownloader.StatusSaver.All_Image_Viewer;
import com.melrarix.allvideodownloader.StatusSaver.All_RecentStories_Activity;
import com.melrarix.allvideodownloader.StatusSaver.All_SavedImage_Viewer;
import com.melrarix.allvideodownloader.StatusSaver.All_SavedStories_Activity;
import com.melrarix.allvideodownloader.StatusSaver.All_Saved_VideoPlayer;
import com.melrarix.allvideodownloader.StatusSaver.All_VideoPlayer;
import com.melrarix.allvideodownloader.StatusSaver.StatusSaverMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.storage.SavedMediaStore;

/**
 * Status saver: its home, the recent statuses and the saved statuses (jobs 8 to 10).
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * The folder the recent screen lists, set fresh before every test.
     */
    File statuses;

    @Before
    public void reset() {
        // These static fields outlive one test, so a loaded ad or a set flag would otherwise leak
        // into the next test.
        SplashActivity.interstitialAd = null;
        SplashActivity.adShownFlag = false;
        SplashActivity.adLoadedFlag = false;
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent and fails unless it targets the expected class, then
     * returns it for opening that screen.
     */
    static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // A null intent is passed when the screen needs no extras.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    static File write(File folder, String name, byte[] data) throws IOException {
        // Creates missing parent folders, so tests can write into storage folders that do not
        // exist yet.
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), data);
        return file;
    }

    static File image(File folder, String name) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG is small but decodes to a real bitmap for the thumbnails.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return write(folder, name, png.toByteArray());
    }

    static File video(File folder, String name) throws IOException {
        // Contents include the name, so two videos differ and assertSameBytes can tell which one
        // was saved.
        return write(folder, name, ("video " + name).getBytes());
    }

    /** The thumbnail of row i of a grid, checked to show a picture. */
    static ImageView cell(Activity activity, int list, int i) {
        ImageView view = ((RecyclerView) activity.findViewById(list)).getChildAt(i).findViewById(R.id.img);
        // Fails if the drawable is not a BitmapDrawable or has no bitmap, so an empty thumbnail is
        // caught.
        assertNotNull(((BitmapDrawable) view.getDrawable()).getBitmap());
        return view;
    }

    static int rows(Activity activity, int list) {
        // Counts adapter items rather than child views, so rows that are not laid out still count.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    static int banners(Activity activity) {
        // Counts the banner views placed in the admob container.
        return ((ViewGroup) activity.findViewById(R.id.admob)).getChildCount();
    }

    static void answer(Activity activity, int button) {
        activity.findViewById(R.id.action_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    static void assertSameBytes(File expected, File actual) throws IOException {
        assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
    }

    @Test
    public void homeShowsItsAdsAndRecentGoesThroughTheSplashInterstitial() {
        // Setting up the splash loads SplashActivity.interstitialAd, and its own next screen is
        // cleared so it does not confuse the asserts below.
        shadowOf(Robolectric.setupActivity(SplashActivity.class)).clearNextStartedActivities();
        StatusSaverMain main = Robolectric.setupActivity(StatusSaverMain.class);
        idle();
        assertEquals(1, banners(main));
        assertEquals(main.nativeAd.getAdvertiserName(), ((TextView) main.findViewById(R.id.native_ad_title)).getText().toString());

        main.findViewById(R.id.saved_btn).performClick();
        // Saved opens at once, with no interstitial in between.
        next(main, All_SavedStories_Activity.class);

        assertTrue(SplashActivity.interstitialAd.isAdLoaded());
        main.findViewById(R.id.recent_btn).performClick();
        // With the splash ad loaded, Recent first shows the ad and starts nothing yet.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        // After an idle the ad's flow ends and the recent screen opens, and adLoadedFlag ends up
        // false.
        next(main, All_RecentStories_Activity.class);
        assertFalse(SplashActivity.adLoadedFlag);
    }

    @Test
    public void recentWithNoLoadedAdOpensAtOnceAndLeavesTheFlagUnset() {
        StatusSaverMain main = Robolectric.setupActivity(StatusSaverMain.class);
        main.findViewById(R.id.recent_btn).performClick();
        // reset left interstitialAd null, so Recent opens straight away.
        next(main, All_RecentStories_Activity.class);
        assertFalse(SplashActivity.adLoadedFlag);
    }

    @Test
    public void recentListsTheStatusesAndSavesTheShownImageAndAVideo() throws IOException {
        image(statuses, "a.jpg");
        File b = image(statuses, "b.png");
        video(statuses, "c.mp4");
        File d = video(statuses, "d.mp4");
        All_RecentStories_Activity recent = open(All_RecentStories_Activity.class, null).get();
        assertEquals(1, banners(recent));
        // The two images and two videos split by extension into two lists of two.
        assertEquals(2, rows(recent, R.id.image_list));
        assertEquals(2, rows(recent, R.id.video_list));
        cell(recent, R.id.image_list, 0);
        cell(recent, R.id.video_list, 0);

        // Row 1 is b.png, which means the list keeps the order a then b, and its position reaches
        // the viewer as "Position".
        cell(recent, R.id.image_list, 1).performClick();
        Intent intent = next(recent, All_Image_Viewer.class);
        assertEquals(1, intent.getIntExtra("Position", -1));
        All_Image_Viewer viewer = open(All_Image_Viewer.class, intent).get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
        // Saves only the page shown, b.png; a.jpg must not be copied.
        viewer.findViewById(R.id.action_btn).performClick();
        assertSameBytes(b, new File(SavedMediaStore.folder(), "b.png"));
        assertFalse(new File(SavedMediaStore.folder(), "a.jpg").exists());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        cell(recent, R.id.video_list, 1).performClick();
        All_VideoPlayer player = open(All_VideoPlayer.class, next(recent, All_VideoPlayer.class)).get();
        // The player plays the tapped file's absolute path, d.mp4 in row 1.
        assertEquals(d.getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        player.findViewById(R.id.action_btn).performClick();
        assertSameBytes(d, new File(SavedMediaStore.folder(), "d.mp4"));
    }

    @Test
    public void savingAStatusThatIsGoneSaysSoAndWritesNothing() {
        // The path points at a file that was never written.
        Intent intent = new Intent().putExtra("Vplay", new File(statuses, "gone.mp4").getAbsolutePath());
        All_VideoPlayer player = open(All_VideoPlayer.class, intent).get();
        player.findViewById(R.id.action_btn).performClick();
        assertEquals("Not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(SavedMediaStore.folder(), "gone.mp4").exists());
    }

    @Test
    public void savedListsTheFilesAndDeletesTheShownImageOrTheVideoOnlyWhenConfirmed() throws IOException {
        File a = image(SavedMediaStore.folder(), "a.jpg");
        File b = image(SavedMediaStore.folder(), "b.jpg");
        File v = video(SavedMediaStore.folder(), "v.mp4");
        ActivityController<All_SavedStories_Activity> controller = open(All_SavedStories_Activity.class, null);
        All_SavedStories_Activity saved = controller.get();
        assertEquals(1, banners(saved));
        assertEquals(2, rows(saved, R.id.image_list));
        assertEquals(1, rows(saved, R.id.video_list));

        cell(saved, R.id.image_list, 1).performClick();
        All_SavedImage_Viewer viewer = open(All_SavedImage_Viewer.class, next(saved, All_SavedImage_Viewer.class)).get();
        // The viewer opens on the tapped row, position 1.
        assertEquals(1, viewer.position);
        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(0);
        // Swiping the pager updates position, so the delete below targets a.jpg, not the tapped
        // b.jpg.
        assertEquals(0, viewer.position);
        // Cancel keeps the file and the list and leaves the viewer open.
        answer(viewer, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.exists());
        assertEquals(2, SavedMediaStore.imageList.size());
        assertFalse(viewer.isFinishing());
        answer(viewer, DialogInterface.BUTTON_POSITIVE);
        assertFalse(a.exists());
        assertTrue(b.exists());
        // Confirm deletes a.jpg from disk and from the shared SavedMediaStore.imageList, leaving
        // only b.jpg.
        assertEquals(1, SavedMediaStore.imageList.size());
        assertEquals(b.getAbsolutePath(), SavedMediaStore.imageList.get(0).path);
        assertTrue(viewer.isFinishing());
        // The deleted path is passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(a.getAbsolutePath()));

        cell(saved, R.id.video_list, 0).performClick();
        All_Saved_VideoPlayer player = open(All_Saved_VideoPlayer.class, next(saved, All_Saved_VideoPlayer.class)).get();
        assertEquals(v.getAbsolutePath(), player.videoPath);
        assertEquals(v.getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        answer(player, DialogInterface.BUTTON_POSITIVE);
        assertFalse(v.exists());
        assertTrue(player.isFinishing());

        // Pausing and resuming the saved screen must reload both lists, which now hold one image
        // and no video.
        controller.pause().resume();
        assertEquals(1, rows(saved, R.id.image_list));
        assertEquals(0, rows(saved, R.id.video_list));
    }
}
