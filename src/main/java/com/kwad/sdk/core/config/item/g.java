/*
 * Float setting with a caller-given key and default, adding nothing to ConfigFloatItem.
 */
package com.kwad.sdk.core.config.item;

public final class g extends ConfigFloatItem {
    public g(String key, float defaultValue) {
        super(key, defaultValue);
    }
}
