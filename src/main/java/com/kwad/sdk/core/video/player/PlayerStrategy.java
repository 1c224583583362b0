/*
 * An abstract base for player strategies. It implements Player but leaves getMediaPlayerType to
 * its subclasses.
 */
package com.kwad.sdk.core.video.player;

public abstract class PlayerStrategy implements Player {
}
