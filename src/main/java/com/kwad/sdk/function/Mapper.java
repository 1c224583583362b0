/*
 * A generic single-method function from a T to an R. SdkConfigData uses it to pick a section from
 * its stored JSON.
 */
package com.kwad.sdk.function;

public interface Mapper<T, R> {
    R apply(T value);
}
