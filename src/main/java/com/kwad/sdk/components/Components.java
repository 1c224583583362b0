/*
 * Static lookup that hands the class straight to ServiceProvider.get and returns its result.
 */
package com.kwad.sdk.components;

public final class Components {
    public static <T> T get(Class<T> c) { return com.kwad.sdk.service.ServiceProvider.get(c); }
}
