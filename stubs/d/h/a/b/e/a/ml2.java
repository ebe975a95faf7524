// Stand-in for the Google ads SDK's initialiser (ads are not served here): reports done on the main looper.
package d.h.a.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import d.h.a.b.a.w.c_2;

public class ml2 {
    public static final ml2 instance = new ml2();

    public static ml2 c() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections.emptyMap()));
        }
    }
}
