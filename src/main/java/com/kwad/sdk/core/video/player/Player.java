/*
 * An interface with one method, getMediaPlayerType, which returns an integer code identifying a
 * player implementation.
 */
package com.kwad.sdk.core.video.player;

public interface Player {
    int getMediaPlayerType();
}
