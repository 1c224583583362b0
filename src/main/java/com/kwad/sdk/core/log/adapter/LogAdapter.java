/*
 * Defines a logging backend with one method per level taking a tag and a message, extra overloads
 * of v and w with a located flag, and a call that prints only a throwable's stack trace.
 */
package com.kwad.sdk.core.log.adapter;

public interface LogAdapter {
    void d(String tag, String msg);

    void v(String tag, String msg);

    void v(String tag, String msg, boolean located);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, boolean located);

    void e(String tag, String msg);

    void printStackTraceOnly(Throwable t);
}
