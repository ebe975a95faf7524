/*
 * Tests the download screens against a local video site served from a temporary folder that holds
 * one clip. The find helper pastes a link, taps Find and waits on the main looper until the screen
 * shows either its video dialog or a toast. The tests then use the dialog's preview, download,
 * play and close buttons, and check the started intents, the saved file, the preview state and the
 * toasts. Later tests cover the offline popup, the looping player, the download history list, and
 * back presses on other screens stopping a preview that is still playing.
 */
package com.melrarix.allvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrarix.allvideodownloader.StatusSaver.All_Saved_VideoPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import site.VideoSiteServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {

    /**
     * Served as clip.mp4 and compared byte for byte with the downloaded file, so a save that drops
     * or changes any byte fails the test.
     */
    static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    VideoSiteServer site;
    String base;

    @Before
    public void startSite() throws Exception {
        // The file must exist before the server starts, because the server serves the temporary
        // root folder.
        Files.write(temp.newFile("clip.mp4").toPath(), CLIP);
        site = new VideoSiteServer(temp.getRoot(), 0);
        // The tests build every link from this base, so they follow whatever port the server
        // reports.
        base = "http://127.0.0.1:" + site.port();
    }

    @After
    public void stopSite() {
        // Stops the server after each test, so each test gets its own server over a fresh folder.
        site.stop();
    }

    /**
     * Polls up to 1000 times with a 5 ms sleep, which is about 5 seconds of waiting plus idle
     * time. Each round idles the main looper, so callbacks that background work posted get to run.
     * The final assert fails the test if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Pastes the link into the screen, taps Find and waits for its toast or dialog. */
    Dialog find(HomeActivity screen, String link) throws InterruptedException {
        // Cleared first so a dialog left over from an earlier call cannot satisfy the wait. The
        // latest toast is not cleared here, so callers reset ShadowToast between calls that each
        // end in a toast.
        screen.videoDialog = null;
        screen.linkText.setText(link);
        screen.findViewById(R.id.find).performClick();
        // Returns once either outcome appears; on a toast the result is null.
        waitFor(() -> screen.videoDialog != null || ShadowToast.getLatestToast() != null);
        return screen.videoDialog;
    }

    @Test
    public void homeOffersThePostsVideoToDownloadAndClose() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Dialog dialog = find(home, base + "/post/clip.mp4");
        // The find dialog must be the one most recently shown, not some other dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        VideoView preview = dialog.findViewById(R.id.preview);
        assertEquals(base + "/video/clip.mp4", shadowOf(preview).getVideoPath());
        // The preview already plays when the dialog opens, with no tap needed.
        assertEquals(ShadowVideoView.START, shadowOf(preview).getCurrentVideoState());

        dialog.findViewById(R.id.download).performClick();
        // The download runs asynchronously and ends in a toast, so the test waits for it before
        // reading the file.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The saved file takes the last path segment of the link as its name, in the folder
        // HomeActivity.downloadFolder returns.
        File saved = new File(HomeActivity.downloadFolder(), "clip.mp4");
        assertEquals("Saved to " + saved, ShadowToast.getTextOfLatestToast());
        assertArrayEquals(CLIP, Files.readAllBytes(saved.toPath()));

        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Closing must also stop the preview, not just dismiss the dialog.
        assertEquals(ShadowVideoView.STOP, shadowOf(preview).getCurrentVideoState());
    }

    @Test
    public void emptyLinkOrPageWithoutVideoIsToldInAToast() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // A link of one space counts as empty, so no request is made.
        assertNull(find(home, " "));
        assertEquals("Paste a post link first", ShadowToast.getTextOfLatestToast());
        // Without this reset, the first toast would end the next find at once.
        ShadowToast.reset();
        assertNull(find(home, base + "/"));
        assertEquals("No video found at this link", ShadowToast.getTextOfLatestToast());
        // Neither failure shows a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void instagramSharesTheFlowAndPlayOpensThePlayer() throws Exception {
        InstagramActivity instagram = Robolectric.setupActivity(InstagramActivity.class);
        Dialog dialog = find(instagram, base + "/post/clip.mp4");
        // Play must start the player with the /video/ address and dismiss the dialog.
        dialog.findViewById(R.id.play).performClick();
        Intent play = shadowOf(instagram).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(base + "/video/clip.mp4", play.getStringExtra("video"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void instagramOfflineShowsPopupThatOkDismisses() throws Exception {
        ActivityController<InstagramActivity> controller = Robolectric.buildActivity(InstagramActivity.class);
        InstagramActivity instagram = controller.get();
        // No active network is set before setup, so the activity sees itself offline from its
        // first lifecycle call.
        shadowOf(instagram.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.setup();
        // The popup may be created after setup returns, so the test waits for it.
        waitFor(() -> instagram.popupDialog != null);
        assertTrue(instagram.popupDialog.isShowing());
        View ok = instagram.popupDialog.findViewById(R.id.ok);
        // The message is taken to be the first child of the OK button's parent.
        TextView message = (TextView) ((ViewGroup) ok.getParent()).getChildAt(0);
        // A luminance under 0.5 means the message text is dark.
        assertTrue("dark text on the light box", Color.luminance(message.getCurrentTextColor()) < 0.5f);
        ok.performClick();
        assertFalse(instagram.popupDialog.isShowing());
    }

    @Test
    public void videoPlayerLoopsTheGivenAddress() {
        Intent intent = new Intent().putExtra("video", base + "/video/clip.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.video);
        assertEquals(base + "/video/clip.mp4", shadowOf(video).getVideoPath());
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Fires the prepared callback by hand with a real MediaPlayer; the activity must set
        // looping on it.
        shadowOf(video).getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /**
     * Uses Robolectric's native graphics mode so the list's rows are laid out and their children
     * can be tapped.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void historyListsDownloadsAndTapOpensSavedPlayer() throws Exception {
        File folder = HomeActivity.downloadFolder();
        // The folder may not exist yet in a fresh test environment.
        folder.mkdirs();
        Files.write(new File(folder, "a.mp4").toPath(), CLIP);
        Files.write(new File(folder, "b.mp4").toPath(), CLIP);
        HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);
        // Lets the list finish loading and laying out before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = history.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        // The second row must be b.mp4, which means the list keeps the order a then b. Tapping its
        // thumbnail must pass the absolute path as "Vplay".
        list.getChildAt(1).findViewById(R.id.img).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(All_Saved_VideoPlayer.class.getName(), open.getComponent().getClassName());
        assertEquals(new File(folder, "b.mp4").getAbsolutePath(), open.getStringExtra("Vplay"));
    }

    @Test
    public void backInMainOrSocialStopsThePlayingPreview() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Each pass opens a new preview from home, then builds a different screen and presses back
        // there. So a preview opened by HomeActivity must be stoppable from these other screens.
        for (Class<? extends Activity> screen : List.of(MainActivity.class, SocialMediaActivity.class)) {
            VideoView preview = find(home, base + "/post/clip.mp4").findViewById(R.id.preview);
            Robolectric.setupActivity(screen).onBackPressed();
            assertEquals(ShadowVideoView.STOP, shadowOf(preview).getCurrentVideoState());
        }
    }
}
