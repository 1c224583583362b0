package com.kwad.sdk.components;

import com.kwad.sdk.core.webview.response.BridgeHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The JS handlers registered for one TK page.
public class p {
    public final List<BridgeHandler> handlers = new CopyOnWriteArrayList<>();

    public void c(BridgeHandler handler) {
        handlers.add(handler);
    }
}
