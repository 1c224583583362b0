/*
 * Turns any text into a cache key of fixed form.
 */
package com.kwad.sdk.core.diskcache.helper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class CacheKeys {
    // MD5 of the text in hex: a valid journal key.
    public static String toKey(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x left-pads with zeros, so a digest whose first byte is 0 still yields 32 hex
            // digits. If hashing fails, the mask clears the sign bit, so a hash of -5 becomes
            // 2147483643.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(text.hashCode() & 0x7fffffff);
        }
    }
}
