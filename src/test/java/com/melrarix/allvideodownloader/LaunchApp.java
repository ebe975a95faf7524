/*
 * Follows the app's start-up chain: it starts the manifest's launcher activity and idles 4 seconds
 * of main-looper time, then builds whatever activity that screen started. This repeats until a
 * screen starts nothing within that time. It draws the last screen's window into a bitmap, writes
 * it as a PNG and prints the screen's class name and file path.
 */
package com.melrarix.allvideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as the launcher would: the manifest's launcher activity, then
 * each screen it opens, until one stays. Prints that screen and saves it as target/screen.png.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The launch intent comes from the installed manifest, so a change to the launcher
        // activity changes where the chain begins.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.melrarix.allvideodownloader");
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            // Four seconds of looper time lets delayed transitions, such as a splash handing off
            // after a delay, fire before the test checks for a next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // A null here ends the loop, and the current screen becomes the one captured.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // Uses the decor view's size after setup, drawn with native graphics so the bitmap holds
        // the rendered screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the test runs in.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen shown: " + screen.getClass().getSimpleName() + " (" + png.getAbsolutePath() + ")");
    }
}
