// Stand-in for the native ad template view (ads are not served here): shows the ad's headline in a TextView.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import d.h.a.b.a.t.g_2;

public class TemplateView extends FrameLayout {
    public d.h.a.a.a.a styles;
    public g_2 nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(d.h.a.a.a.a styles) {
        this.styles = styles;
    }

    public void setNativeAd(g_2 ad) {
        nativeAd = ad;
        removeAllViews();
        TextView headline = new TextView(getContext());
        headline.setText(ad.e());
        addView(headline);
    }
}
