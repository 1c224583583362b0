package com.kwad.framework.filedownloader;

public abstract class m {
    public void c(a_2 task) { }
    public void a(a_2 task, Throwable e) { }
}
