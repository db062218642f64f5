// Stand-in for the ads library's class marker (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

public @interface og {
}
