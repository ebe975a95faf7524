// Stand-in for the Audience Network SDK: loads always succeed (posted to the main looper); show reports displayed then dismissed, no screen.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;
    /** Bumped by each load and by destroy, so only the latest pending load completes. */
    public int generation;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        int g = ++generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (g != generation) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Only a loaded ad shows; it is no longer loaded afterwards. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        generation++;
        loaded = false;
    }
}
