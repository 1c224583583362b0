/*
 * Five constants whose ordinal() values follow declaration order, so reordering them changes those
 * values.
 */
package com.kwad.components.core.playable;

public enum PlayableSource {
    PENDANT_CLICK_NOT_AUTO, PENDANT_CLICK_AUTO, PENDANT_AUTO, ACTIONBAR_CLICK, PLAY_END
}
