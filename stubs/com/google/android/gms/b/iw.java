// Stand-in for the ads library's native ad delegate (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

public interface iw {

    /** Records an impression. */
    void a(Object view, Object extras);

    /** Records a click on the asset of that name. */
    void a(Object view, String assetName, Object extras, Object assets, Object clickData);

    /** An ad that hands its impressions and clicks on to a delegate. */
    interface a {

        void a(iw delegate);

        /** The ad's type. */
        String k();

        io m();
    }
}
