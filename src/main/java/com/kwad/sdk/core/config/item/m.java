/*
 * Long setting; the one-argument constructor uses 0 as the default.
 */
package com.kwad.sdk.core.config.item;

public final class m extends ConfigLongItem {
    public m(String key, long defaultValue) {
        super(key, defaultValue);
    }

    public m(String key) {
        this(key, 0L);
    }
}
