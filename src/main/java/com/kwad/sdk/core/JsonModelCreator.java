/*
 * Factory with a single method that supplies an instance of T.
 */
package com.kwad.sdk.core;

public interface JsonModelCreator<T> {
    T createInstance();
}
