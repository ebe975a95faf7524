// Stand-in for the Google ads SDK's banner: a load always succeeds and, on the main looper, shows a placeholder TextView.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import d.h.a.b.a.e_2;
import d.h.a.b.a.f_2;

public class AdView extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Load. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Sample banner ad");
            addView(text);
        });
    }
}
