/*
 * Boolean setting with a caller-given key and default, adding nothing to ConfigBooleanItem.
 */
package com.kwad.sdk.core.config.item;

public final class d extends ConfigBooleanItem {
    public d(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
