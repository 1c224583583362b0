// Stand-in for the SDK's file downloader engine (not rebuilt): tasks record their settings; start() downloads nothing.
package com.kwad.framework.filedownloader;

public abstract class m {
    public void c(a_2 task) { }
    public void a(a_2 task, Throwable e) { }
}
