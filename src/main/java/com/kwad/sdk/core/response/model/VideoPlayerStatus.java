/*
 * A response model holding two integers: a player type code and a player behaviour code.
 */
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus extends ResponseModel {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;
}
