/*
 * Answers a page call by parsing its JSON text into a WebViewStatus and passing the status number
 * to K. In this class K is an empty hook meant for subclasses, which also get the three
 * constructor values. A successful call is answered with onSuccess(null); bad input is answered
 * with error code -1.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import com.kwad.components.core.e.d.c;
import com.kwad.components.core.webview.b.i;
import com.kwad.components.core.webview.hybrid.model.WebViewStatus;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;
import org.json.JSONObject;

// Status report of a TK page; status 1 asks to close it.
public class w implements BridgeHandler {
    /**
     * These three fields are kept only for subclasses; nothing in this class reads them.
     */
    protected final b_2 bridgeContext;
    protected final c reporter;
    protected final i page;

    public w(b_2 bridgeContext, c reporter, i page) {
        this.bridgeContext = bridgeContext;
        this.reporter = reporter;
        this.page = page;
    }

    @NonNull
    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void handleJsCall(String data, @NonNull ResponseCallback callback) {
        WebViewStatus status = new WebViewStatus();
        try {
            status.parseJson(new JSONObject(data));
        } catch (Exception e) {
            // Any failure ends here, whether from unreadable JSON or from parseJson. Returning at
            // once means K is never called with a half-filled status, and the callback is not also
            // told of success.
            callback.onError(-1, e.getMessage());
            return;
        }
        // K runs before onSuccess, so anything an override does happens before the page gets its
        // reply.
        K(status.status);
        callback.onSuccess(null);
    }

    public void K(int statusCode) {
    }

    @Override
    public void onDestroy() {
    }
}
