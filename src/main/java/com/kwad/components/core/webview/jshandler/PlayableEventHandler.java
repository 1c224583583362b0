/*
 * Defines an event that carries an int type, where SHOW is 1, and the listener interface that
 * receives it.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public final class PlayableEventHandler {
    public interface Listener {
        void onEvent(Event event);
    }

    public static class Event extends ResponseModel {
        public static final int SHOW = 1;
        public int type;
    }
}
