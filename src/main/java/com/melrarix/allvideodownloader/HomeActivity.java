/*
 * Turns a pasted post link into a playable video address. findVideo rejects an empty link, then
 * fetches the page on a background thread; videoAddress pulls the og:video value out of the page
 * with OG_VIDEO, and showVideo, back on the UI thread, opens videoDialog with a preview and play,
 * download and close buttons. DownloadTask copies a chosen address into downloadFolder and reports
 * the result in a toast.
 */
package com.melrarix.allvideodownloader;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.CloseVideoClickListener;
import app.ads.DownloadClickListener;
import app.ads.PlayVideoClickListener;
import app.storage.SavedMediaStore;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Download screen: finds the video of a pasted post link through the page's og:video tag and
 * offers it in videoDialog to play or download.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Matches only property before content, separated by whitespace, with a double-quoted value;
     * group 1 is the raw value, e.g. property="og:video" content="/v/1.mp4?a=1&amp;b=2" gives
     * /v/1.mp4?a=1&amp;b=2.
     */
    public static final Pattern OG_VIDEO = Pattern.compile("property=\"og:video\"\\s+content=\"([^\"]+)\"");

    public Dialog videoDialog;
    public EditText linkText;

    /** The app's download folder, which HistoryActivity lists. */
    public static File downloadFolder() {
        return new File(Environment.getExternalStorageDirectory(), "AllVideoDownloader");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        linkText = findViewById(R.id.link);
        findViewById(R.id.find).setOnClickListener(v -> findVideo());
    }

    public void findVideo() {
        String link = linkText.getText().toString().trim();
        if (link.isEmpty()) {
            Toast.makeText(this, "Paste a post link first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Network I/O is not allowed on the main thread, so the fetch runs on a plain thread and
        // hands its result back through runOnUiThread.
        new Thread(() -> {
            String video = videoAddress(link);
            runOnUiThread(() -> showVideo(video));
        }).start();
    }

    /** The page's og:video address resolved against the page's own, or null. */
    public static String videoAddress(String link) {
        try {
            URL page = new URL(link);
            ByteArrayOutputStream html = new ByteArrayOutputStream();
            SavedMediaStore.copy(page.openStream(), html);
            Matcher m = OG_VIDEO.matcher(html.toString("UTF-8"));
            // Only the first match counts. &amp; is unescaped and a relative value is resolved
            // against the page, so the example above, found on a page of host h, becomes
            // /v/1.mp4?a=1&b=2 on host h; an absolute value keeps its own host.
            return m.find() ? new URL(page, m.group(1).replace("&amp;", "&")).toString() : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void showVideo(String video) {
        // Null stands for every failure of videoAddress, including a page without the tag.
        if (video == null) {
            Toast.makeText(this, "No video found at this link", Toast.LENGTH_SHORT).show();
            return;
        }
        videoDialog = new Dialog(this, R.style.Transparent);
        videoDialog.setContentView(R.layout.video_dialog);
        JCVideoPlayer preview = videoDialog.findViewById(R.id.preview);
        preview.setVideoPath(video);
        preview.start();
        videoDialog.findViewById(R.id.play).setOnClickListener(new PlayVideoClickListener(this, video));
        videoDialog.findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this, video));
        videoDialog.findViewById(R.id.close).setOnClickListener(new CloseVideoClickListener(this));
        videoDialog.show();
    }

    /** Saves the video at a URL into the download folder, under its last path segment. */
    public class DownloadTask extends AsyncTask<String, Void, File> {
        public final HomeActivity activity;

        public DownloadTask(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        protected File doInBackground(String... urls) {
            // The name is the URL's last path segment, so two addresses ending in the same segment
            // write to the same file.
            File file = new File(downloadFolder(), Uri.parse(urls[0]).getLastPathSegment());
            try {
                downloadFolder().mkdirs();
                SavedMediaStore.copy(new URL(urls[0]).openStream(), new FileOutputStream(file));
                return file;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            // onPostExecute runs on the UI thread; null from doInBackground means the copy failed.
            Toast.makeText(activity, file == null ? "Download failed" : "Saved to " + file, Toast.LENGTH_LONG).show();
        }
    }
}
