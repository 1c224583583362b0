/*
 * List setting with a caller-given key and default, adding nothing to ConfigListItem.
 */
package com.kwad.sdk.core.config.item;

import java.util.List;

public final class q extends ConfigListItem {
    public q(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }
}
