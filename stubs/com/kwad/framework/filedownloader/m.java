// Stand-in for the SDK's file downloader engine (not rebuilt): start() downloads the task's URL to its path
// on a worker thread and reports completion, or the error, to the task's listener.
package com.kwad.framework.filedownloader;

public abstract class m {
    public void c(a_2 task) { }
    public void a(a_2 task, Throwable e) { }
}
