package com.kwad.sdk.widget;

// A view that remembers where it was last touched.
public interface e {
    float[] getTouchCoords();
}
