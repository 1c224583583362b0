/*
 * A final player strategy whose getMediaPlayerType always returns the code 1.
 */
package com.kwad.sdk.core.video.player;

public final class SoftwarePlayerStrategy extends PlayerStrategy {
    @Override
    public int getMediaPlayerType() {
        return 1;
    }
}
