// Stand-in for the Google ads SDK (ads are not served here): wraps the unified native ad listener.
package d.h.a.b.e.a;

import d.h.a.b.a.t.g_2;

public class e5 {
    public final g_2.a a;

    public e5(g_2.a listener) {
        this.a = listener;
    }
}
