// Stand-in for Google Mobile Ads (no ad service is reachable here): just the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** No banner is ever shown here, so a size carries nothing. */
public class AdSize {

    /**
     * Both arguments are ignored; the SDK works out the banner's height from the width it is
     * given.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
