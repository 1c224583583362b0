/*
 * Looks up a component by its class through Components, which in turn asks ServiceProvider.
 */
package com.kwad.sdk.components;

public final class ComponentRegistry {
    public static <T> T get(Class<T> c) {
        return Components.get(c);
    }
}
