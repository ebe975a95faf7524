// Stand-in for the Google ads SDK's unified native ad (ads are not served here): the assets the app reads.
package d.h.a.b.a.t;

import d.h.a.b.a.p;

public abstract class g_2 {
    /** Destroy. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Price. */
    public abstract String f();

    /** Star rating. */
    public abstract Double g();

    /** Store. */
    public abstract String h();

    /** Video controller. */
    public abstract p i();

    public interface a {
        void a(g_2 ad);
    }
}
