// Stand-in for the SDK's file downloader engine (not rebuilt): tasks record their settings; start() downloads nothing.
package com.kwad.framework.filedownloader;

public class a_2 {
    private final String url;
    private Object tag;
    private m listener;
    public a_2(String url) { this.url = url; }
    public a_2 e(Object t) { tag = t; return this; }
    public a_2 aP(String md5) { return this; }
    public a_2 aW(boolean b) { return this; }
    public a_2 a(m l) { listener = l; return this; }
    public int start() { return 0; }
    public int tw() { return 0; }
    public Object getTag() { return tag; }
}
