package com.kwad.sdk.core.h;

// Visibility of a tracked view: aL when it becomes visible, aM when it stops being visible.
public interface c {
    void aL();

    void aM();
}
