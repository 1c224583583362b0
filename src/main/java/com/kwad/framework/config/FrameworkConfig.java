/*
 * Holds one global switch for hardware decoding, off unless some code sets it.
 */
package com.kwad.framework.config;

public final class FrameworkConfig {
    public static boolean hardwareDecodeEnabled = false;
}
