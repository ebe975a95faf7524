// Stand-in for the Google ads SDK's client entry point (ads are not served here): makes native loader builders.
package d.h.a.b.e.a;

import android.content.Context;

public class dj2 {
    public static final dj2 j = new dj2();
    public final Factory b = new Factory();

    public static class Factory {
        public lj2 a(Context context, String adUnitId, bb adapterCreator) {
            return new lj2(context, adUnitId);
        }
    }
}
