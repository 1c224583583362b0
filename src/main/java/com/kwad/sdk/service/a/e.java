package com.kwad.sdk.service.a;

/**
 * An interface with one method that takes a throwable to gather.
 */
public interface e {
    void gatherException(Throwable t);
}
