/*
 * An interface with one method that returns a delegated Context.
 */
package com.kwad.sdk.m;

import android.content.Context;

public interface a {
    Context getDelegatedContext();
}
