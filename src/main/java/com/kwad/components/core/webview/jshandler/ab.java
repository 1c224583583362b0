/*
 * Holds a width and a height, both ints, in nested class a.
 */
package com.kwad.components.core.webview.jshandler;

public final class ab {
    public static final class a {
        public int width;
        public int height;
    }
}
