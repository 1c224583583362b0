// Stand-in for the TK template renderer of the ad SDK (not rebuilt): it hands the page its bridge and
// handlers but renders nothing; ready() reports the page as rendered, as the engine would.
package com.kwad.components.core.webview.b;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.kwad.components.core.e.d.c;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.webview.b_2;

public class i {
    private final Context context;
    private j page;
    public final p components = new p();
    public static i last;
    public boolean destroyed;

    public i(long id, Context context) {
        this.context = context;
        last = this;
    }

    public void a(b_2 webView, c tkReporter, p componentsManager, ViewGroup tkContainer) {
    }

    public void a(Activity activity, AdResultData data, j page) {
        this.page = page;
        b_2 bridge = new b_2();
        a(bridge, new c(), components, page.getTKContainer());
        page.a(components, bridge);
        page.a(new av());
    }

    public void ready() {
        if (page != null && !destroyed) {
            page.bF();
        }
    }

    public void jl() {
        destroyed = true;
    }
}
