// Stand-in for the ads library's AdListener (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad has been closed. */
    public void onAdClosed() {
    }
}
