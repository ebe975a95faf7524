// Replacement for the image loader library's calls used here: decodes a local image or a video frame into an ImageView.
package d.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;

public class j {

    /** The model: the file to show. */
    public Object G;
    /** Set by callers once the model is given. */
    public boolean M;

    private final Context context;
    private int width;
    private int height;

    j(Context context) {
        this.context = context;
    }

    /** Target size; without one the screen size is used. */
    public j a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public j b() {
        return this;
    }

    public j a() {
        return this;
    }

    /** Decodes the model at the target size into the view, synchronously; shows nothing if it cannot. */
    public void a(ImageView view) {
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        Bitmap bitmap = null;
        if (G instanceof File && ((File) G).isFile()) {
            String path = ((File) G).getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                int sample = 1;
                while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                bitmap = BitmapFactory.decodeFile(path, options);
            } else {
                bitmap = videoFrame(path);
            }
        }
        view.setImageBitmap(bitmap);
    }

    private Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(-1);
            if (frame == null) {
                return null;
            }
            float scale = Math.min(1f, Math.max((float) width / frame.getWidth(), (float) height / frame.getHeight()));
            if (scale >= 1f) {
                return frame;
            }
            return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                    Math.max(1, Math.round(frame.getHeight() * scale)), true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
