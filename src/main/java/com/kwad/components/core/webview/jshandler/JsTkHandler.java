/*
 * Sends page status codes 1 to 4 to JS through JsPushHandler.notifyJs, each wrapped in a fresh
 * PageStatus. Nothing reaches JS until the page has called this handler once to register its
 * callback. Nothing is sent after onDestroy clears that callback.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.components.core.webview.hybrid.model.WebViewStatus;

// Tells the TK page when its container is shown or hidden.
public class JsTkHandler extends JsPushHandler {
    public static final int SHOW_START = 1;
    public static final int SHOW_END = 2;
    public static final int HIDE_START = 3;
    public static final int HIDE_END = 4;

    /**
     * Adds nothing to WebViewStatus; it carries the inherited int status.
     */
    public static class PageStatus extends WebViewStatus {
    }

    @NonNull
    @Override
    public String getKey() {
        return "";
    }

    protected final void send(int status) {
        PageStatus s = new PageStatus();
        s.status = status;
        notifyJs(s);
    }

    public void notifyShowStart() {
        send(SHOW_START);
    }

    public void notifyShowEnd() {
        send(SHOW_END);
    }

    public void notifyHideStart() {
        send(HIDE_START);
    }

    public void notifyHideEnd() {
        send(HIDE_END);
    }
}
