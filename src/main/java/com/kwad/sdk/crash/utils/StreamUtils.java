/*
 * readString drains a Reader to its end in 1024-char chunks and returns the text as one String. It
 * does not close the reader, and any IOException from read propagates.
 */
package com.kwad.sdk.crash.utils;

import java.io.Reader;

public final class StreamUtils {
    public static String readString(Reader r) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        char[] b = new char[1024];
        int n;
        while ((n = r.read(b)) != -1) sb.append(b, 0, n);
        return sb.toString();
    }
}
