// Stand-in for the ad SDK's public API type KsScene (the SDK's API jar is not available).
package com.kwad.sdk.api;

public interface KsScene {
    long getPosId();
}
