/*
 * Double setting with a caller-given key and default, adding nothing to ConfigDoubleItem.
 */
package com.kwad.sdk.core.config.item;

public final class f extends ConfigDoubleItem {
    public f(String key, double defaultValue) {
        super(key, defaultValue);
    }
}
