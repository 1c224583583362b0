// Stand-in for the SDK's file downloader engine (not rebuilt): start() downloads the task's URL to its path
// on a worker thread and reports completion, or the error, to the task's listener.
package com.kwad.framework.filedownloader;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class a_2 {
    private final String url;
    private String path;
    private Object tag;
    private m listener;
    public a_2(String url) { this.url = url; }
    public a_2 e(Object t) { tag = t; return this; }
    public a_2 aP(String path) { this.path = path; return this; }
    public a_2 aW(boolean b) { return this; }
    public a_2 a(m l) { listener = l; return this; }
    public int start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    Files.copy(in, new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (Throwable e) {
                    listener.a(a_2.this, e);
                    return;
                }
                listener.c(a_2.this);
            }
        }).start();
        return 0;
    }
    public int tw() { return 0; }
    public Object getTag() { return tag; }
}
