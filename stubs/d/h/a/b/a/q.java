// Stand-in for the Google ads SDK's video options (ads are not served here): one flag, kept.
package d.h.a.b.a;

public class q {
    public final boolean a;

    public q(a builder, Object unused) {
        this.a = builder.a;
    }

    public static class a {
        public boolean a;
    }
}
