// Stand-in for the ads library's image asset type (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

public interface jb {
}
