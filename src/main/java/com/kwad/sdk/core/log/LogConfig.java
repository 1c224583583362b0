/*
 * Holds one public, mutable static debug switch that starts as false.
 */
package com.kwad.sdk.core.log;

public final class LogConfig {
    public static boolean debugEnabled = false;
}
