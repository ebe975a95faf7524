// Stand-in for the Google ads SDK's unified native ad (ads are not served here): placeholder text, no icon, no video.
package d.h.a.b.e.a;

import android.graphics.drawable.Drawable;

import d.h.a.b.a.p;
import d.h.a.b.a.t.g_2;

public class u4 extends g_2 {
    /** The icon; always null here. */
    public Icon c_4;
    public final p video = new p();
    public boolean destroyed;

    public static class Icon {
        public Drawable b;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return "Sample Advertiser";
    }

    @Override
    public String c() {
        return "This is a sample ad.";
    }

    @Override
    public String d() {
        return "Install";
    }

    @Override
    public String e() {
        return "Sample Headline";
    }

    @Override
    public String f() {
        return "Free";
    }

    @Override
    public Double g() {
        return 4.0;
    }

    @Override
    public String h() {
        return "Store";
    }

    @Override
    public p i() {
        return video;
    }
}
