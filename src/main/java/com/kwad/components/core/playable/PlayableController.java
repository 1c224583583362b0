/*
 * Keeps PlayableEventHandler listeners in a CopyOnWriteArrayList. show builds one SHOW event and
 * hands that same instance to each listener in registration order.
 */
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableEventHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The playable of one page: tells its listeners when it is shown.
public class PlayableController {
    /**
     * Copy-on-write lets a listener register or unregister from inside onEvent without a
     * ConcurrentModificationException, while the running loop keeps its snapshot.
     */
    private final List<PlayableEventHandler.Listener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(PlayableEventHandler.Listener l) {
        listeners.add(l);
    }

    public void unregisterListener(PlayableEventHandler.Listener l) {
        listeners.remove(l);
    }

    public void show() {
        PlayableEventHandler.Event event = new PlayableEventHandler.Event();
        event.type = PlayableEventHandler.Event.SHOW;
        for (PlayableEventHandler.Listener l : listeners) {
            l.onEvent(event);
        }
    }
}
