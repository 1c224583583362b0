/*
 * Int setting with a caller-given key and default, adding nothing to ConfigIntItem.
 */
package com.kwad.sdk.core.config.item;

public final class k extends ConfigIntItem {
    public k(String key, int defaultValue) {
        super(key, defaultValue);
    }
}
