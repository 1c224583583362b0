/*
 * Returns the basic java.util.Base64 encoder and decoder, which do no line wrapping.
 */
package com.kwad.sdk.core.crypto;

public final class Base64Codec {
    public static java.util.Base64.Decoder getDecoder() { return java.util.Base64.getDecoder(); }
    public static java.util.Base64.Encoder getEncoder() { return java.util.Base64.getEncoder(); }
}
