package com.kwad.sdk.service.a;

// Feature switches of the host SDK.
public interface h {
    boolean xW();

    boolean xU();

    boolean yk();

    boolean yl();
}
