// Stand-in for the Google ads SDK's ad size (ads are not served here): just a width in dp.
package d.h.a.b.a;

import android.content.Context;

public class f_2 {
    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
