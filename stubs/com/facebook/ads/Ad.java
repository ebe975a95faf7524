// Stand-in for the Audience Network SDK (ads are not served here): what every ad can do.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
