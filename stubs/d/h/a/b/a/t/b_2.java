// Stand-in for the Google ads SDK's native ad options (ads are not served here): keeps the video options.
package d.h.a.b.a.t;

import d.h.a.b.a.q;

public class b_2 {
    public final q a;

    public b_2(a builder) {
        this.a = builder.a;
    }

    public static class a {
        public q a;

        public a a(q videoOptions) {
            this.a = videoOptions;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
