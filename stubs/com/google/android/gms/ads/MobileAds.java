// Stand-in for the ads library's MobileAds (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Starts the ads service with the app's id; the stand-in has nothing to start. */
    public static void initialize(Context context, String appId) {
    }
}
