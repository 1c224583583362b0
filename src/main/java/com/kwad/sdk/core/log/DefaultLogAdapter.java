/*
 * Sends each LogAdapter call straight to android.util.Log at the matching level.
 */
package com.kwad.sdk.core.log;

import android.util.Log;
import com.kwad.sdk.core.log.adapter.LogAdapter;

// Writes to the Android log.
public class DefaultLogAdapter implements LogAdapter {
    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    /**
     * The located flag is ignored, so this produces the same output as the two-argument v.
     */
    @Override
    public void v(String tag, String msg, boolean located) {
        Log.v(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, boolean located) {
        // The located flag has no effect here either.
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void printStackTraceOnly(Throwable t) {
        // Logs the throwable with its stack trace at warn level under an empty tag.
        Log.w("", t);
    }
}
