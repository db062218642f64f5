// Stand-in for the ads library's logger (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

import android.util.Log;

public class sf {

    private static final String TAG = "Ads";

    /** Logs a warning. */
    public static void c(String message) {
        Log.w(TAG, message);
    }
}
