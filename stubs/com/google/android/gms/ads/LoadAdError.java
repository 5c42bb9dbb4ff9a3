// Stand-in for Google Mobile Ads (no ad service is reachable here): just the members this app calls.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    /**
     * Carries only a message; the SDK's error also has a code and a domain.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
