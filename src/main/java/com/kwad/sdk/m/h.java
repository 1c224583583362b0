package com.kwad.sdk.m;

import android.content.res.Resources;

// The SDK's resources first, the host's when the SDK has no such entry.
public final class h extends Resources {
    private final Resources hostResources;

    public h(Resources pluginResources, Resources hostResources) {
        super(pluginResources.getAssets(), pluginResources.getDisplayMetrics(), pluginResources.getConfiguration());
        this.hostResources = hostResources;
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        try {
            return super.getText(id);
        } catch (NotFoundException e) {
            return hostResources.getText(id);
        }
    }
}
