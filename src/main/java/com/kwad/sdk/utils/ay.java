/*
 * Iu builds a b from three -1 arguments, and Iv builds a default f.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.k.a.b;
import com.kwad.sdk.k.a.f;

// Sensor settings with nothing configured.
public final class ay {
    public static b Iu() {
        return new b(-1, -1, -1);
    }

    public static f Iv() {
        return new f();
    }
}
