/*
 * Opens a buffered stream on a path, or returns null when opening fails; callers must close the
 * stream.
 */
package com.kwad.sdk.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

public final class FileUtils {
    public static BufferedInputStream getBufferedInputStream(String path) {
        try { return new BufferedInputStream(new FileInputStream(path)); } catch (Exception e) { return null; }
    }
}
