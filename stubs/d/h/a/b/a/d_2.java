// Stand-in for the Google ads SDK's native ad loader: a load always succeeds, handing a placeholder ad on the main looper.
package d.h.a.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.a.b.e.a.lj2;
import d.h.a.b.e.a.u4;

public class d_2 {
    public final Context context;
    public final lj2 config;

    public d_2(Context context, lj2 config) {
        this.context = context;
        this.config = config;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.nativeListener != null) {
                config.nativeListener.a.a(new u4());
            }
        });
    }
}
