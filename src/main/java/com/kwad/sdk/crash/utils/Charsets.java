/*
 * Holds one constant, the US-ASCII charset taken from StandardCharsets.
 */
package com.kwad.sdk.crash.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
