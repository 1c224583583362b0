package com.kwad.sdk.service.a;

/**
 * Declares getIsExternal, a single boolean query, as its only method.
 */
public interface f {
    boolean getIsExternal();
}
