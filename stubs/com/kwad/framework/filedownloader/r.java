// Stand-in for the SDK's file downloader engine (not rebuilt): tasks record their settings; start() downloads nothing.
package com.kwad.framework.filedownloader;

public final class r {
    public static void ap(android.content.Context c) { }
    public static Object uv() { return null; }
    public static a_2 aS(String url) { return new a_2(url); }
}
