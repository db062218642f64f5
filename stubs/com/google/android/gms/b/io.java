// Stand-in for the ads library's attribution info (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

public class io {
}
