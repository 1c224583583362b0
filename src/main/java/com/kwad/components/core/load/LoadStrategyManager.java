/*
 * Process-wide singleton that maps a position id to a preload flag in a ConcurrentHashMap, so
 * threads need no extra locking. setPreloadEnabled overwrites any earlier flag for the same posId.
 */
package com.kwad.components.core.load;

import com.kwad.sdk.internal.api.SceneImpl;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Whether ads of a position are loaded ahead of showing.
public final class LoadStrategyManager {
    private static final LoadStrategyManager INSTANCE = new LoadStrategyManager();
    private final Map<Long, Boolean> preload = new ConcurrentHashMap<>();

    public static LoadStrategyManager getInstance() {
        return INSTANCE;
    }

    public void setPreloadEnabled(long posId, boolean enabled) {
        preload.put(posId, enabled);
    }

    public boolean isPreloadEnabled(SceneImpl scene, String source) {
        Boolean b = scene == null ? null : preload.get(scene.getPosId());
        // A null scene, or a posId that was never set, gives false; the null check also avoids
        // unboxing null.
        return b != null && b;
    }
}
