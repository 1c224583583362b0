// Stand-in for the SDK's file downloader engine (not rebuilt): start() downloads the task's URL to its path
// on a worker thread and reports completion, or the error, to the task's listener.
package com.kwad.framework.filedownloader;

public final class r {
    public static void ap(android.content.Context c) { }
    public static Object uv() { return null; }
    public static a_2 aS(String url) { return new a_2(url); }
}
