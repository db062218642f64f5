// Stand-in for the ads library's custom template ad (an ad service, not rebuilt here): written from its callers.
package com.google.android.gms.b;

import java.util.List;

public interface jk {

    /** The text asset of that name. */
    String a(String key);

    /** The names of all assets. */
    List<String> a();

    /** The image asset of that name. */
    jb b(String key);

    /** Records an impression. */
    void b();

    /** Records a click on the asset of that name. */
    void c(String name);

    /** The template id. */
    String l();

    abstract class a implements jk {
    }
}
