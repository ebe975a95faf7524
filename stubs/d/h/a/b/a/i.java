// Stand-in for the Google ads SDK's interstitial: loads always succeed (posted to the main looper); show reports opened then closed, no screen.
package d.h.a.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    public final Interstitial a = new Interstitial();

    public i(Context context) {
    }

    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    public void a(c_2 listener) {
        a.listener = listener;
    }

    public static class Interstitial {
        public String adUnitId;
        public c_2 listener;
        public boolean loaded;
        /** Bumped by each load, so only the latest pending load completes. */
        public int generation;

        /** Load: N() is called when it completes. */
        public void a(e_2.Request request) {
            int g = ++generation;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (g != generation) {
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.N();
                }
            });
        }

        /** Is loaded. */
        public boolean b() {
            return loaded;
        }

        /** Show: only a loaded ad; it is no longer loaded afterwards. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            c_2 l = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (l != null) {
                    l.M();
                    l.J();
                }
            });
        }
    }
}
