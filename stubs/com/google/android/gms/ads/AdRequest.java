// Stand-in for the ads library's AdRequest (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Names a test device; the stand-in serves no real ads to any device. */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
