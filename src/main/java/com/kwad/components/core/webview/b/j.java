/*
 * Contract that a TK page host implements. Overloads of a are chosen by argument type alone, so a
 * b.a.o, a b.a.p, a b.b.t and a b.b.m each select a distinct method. The simple name p here means
 * the imported com.kwad.sdk.components.p, so the b.a.p overload spells its class out in full.
 */
package com.kwad.components.core.webview.b;

import android.widget.FrameLayout;
import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.webview.b_2;

// Callbacks of a TK page to the view that hosts it.
public interface j {
    void b(ab.a layoutParams);

    void bE();

    void bF();

    void a(com.kwad.sdk.core.webview.d.b.a extraData);

    void a(av jsTkHandler);

    String getTKReaderScene();

    String getTkTemplateId();

    FrameLayout getTKContainer();

    void a(WebCloseStatus webCloseStatus);

    com.kwad.sdk.widget.e getTouchCoordsView();

    void a(com.kwad.components.core.webview.b.a.o reportRenderEvent);

    void a(com.kwad.components.core.webview.b.a.p pageEvent);

    void a(com.kwad.components.core.webview.b.b.t reportEvent);

    void bG();

    void a(com.kwad.components.core.webview.b.b.m errorType);

    void a(p componentsManager, b_2 jsBridgeContext);
}
