// Stand-in for the Audience Network SDK (ads are not served here): a native banner with placeholder text.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
