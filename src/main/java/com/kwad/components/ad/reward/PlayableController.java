package com.kwad.components.ad.reward;

// Keeps the playable last opened on a reward page so it can be opened again.
public class PlayableController {
    private static final PlayableController INSTANCE = new PlayableController();
    private com.kwad.components.core.playable.PlayableController current;

    public static PlayableController getInstance() {
        return INSTANCE;
    }

    public void setCurrent(com.kwad.components.core.playable.PlayableController playable) {
        current = playable;
    }

    public void openPlayable() {
        if (current != null) {
            current.show();
        }
    }
}
