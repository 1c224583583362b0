package com.kwad.sdk.core.video.player;

// Decodes on the device's hardware decoder given by id.
public final class HardwarePlayerStrategy extends PlayerStrategy {
    private final int decoderId;
    private boolean muted;

    public HardwarePlayerStrategy(int decoderId) {
        this.decoderId = decoderId;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public int getMediaPlayerType() {
        return 2;
    }
}
