// Stand-in for the Google ads SDK (ads are not served here): wraps the native ad options.
package com.google.android.gms.internal.ads;

import d.h.a.b.a.t.b_2;

public class zzadz {
    public final b_2 a;

    public zzadz(b_2 options) {
        this.a = options;
    }
}
