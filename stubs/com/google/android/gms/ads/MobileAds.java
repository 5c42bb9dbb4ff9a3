// Stand-in for Google Mobile Ads (no ad service is reachable here): just the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Nothing to start without an ad service: the listener is never called. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
