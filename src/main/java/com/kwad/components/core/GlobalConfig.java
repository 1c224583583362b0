/*
 * Process-wide debug switch, held in a mutable static field that starts false.
 */
package com.kwad.components.core;

public final class GlobalConfig {
    public static boolean debugMode = false;
}
