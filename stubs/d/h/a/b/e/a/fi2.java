// Stand-in for the Google ads SDK (ads are not served here): wraps an ad listener; the loader never reports to it.
package d.h.a.b.e.a;

import d.h.a.b.a.c_2;

public class fi2 {
    public final c_2 a;

    public fi2(c_2 listener) {
        this.a = listener;
    }
}
