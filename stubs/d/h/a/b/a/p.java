// Stand-in for the Google ads SDK's video controller (ads are not served here): there is never video.
package d.h.a.b.a;

public class p {
    public a callbacks;

    /** Has video content. */
    public boolean a() {
        return false;
    }

    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a {
        public void a() {
        }
    }
}
