// Stand-in for the ads library's image asset (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

public class iq implements jb {
}
