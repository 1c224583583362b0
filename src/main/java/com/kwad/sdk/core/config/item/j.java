/*
 * String setting built from a key alone, with a fixed default.
 */
package com.kwad.sdk.core.config.item;

public final class j extends ConfigStringItem {
    public j(String key) {
        super(key, "");
    }
}
