/*
 * String setting with a caller-given key and default, adding nothing to ConfigStringItem.
 */
package com.kwad.sdk.core.config.item;

public final class p extends ConfigStringItem {
    public p(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
