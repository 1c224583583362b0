/*
 * load runs each request on a new thread. It opens an HttpURLConnection to request.url, sets the
 * method and, for non-GET calls, writes params as the body. Results are reported through Callback
 * on that worker thread, not the caller's. A 200 reply sends the whole body, decoded as UTF-8,
 * inside a WebCardGetDataResponse to onSuccess. Any other status goes to onError with that status,
 * and any exception goes to onError with -1.
 */
package com.kwad.sdk.core.webview.request;

import android.text.TextUtils;
import com.kwad.sdk.core.webview.handler.CardDataHandler;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Fetches the data a web card asks for: the request's url with its method and params as body.
public class CardDataLoader {
    /**
     * Both methods are called on the loader's background thread, so a callback that touches views
     * must post to the main thread itself.
     */
    public interface Callback {
        void onSuccess(WebCardGetDataResponse response);

        void onError(int code, String msg);
    }

    public void load(final CardDataHandler.CardDataRequest request, final Callback callback) {
        // A raw Thread is started per call, with no pool and no limit on how many run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(request.url).openConnection();
                    // A null or empty method becomes GET, and any other method is upper-cased, so
                    // "post" becomes "POST". An unknown name makes setRequestMethod throw
                    // ProtocolException, which the catch reports as -1.
                    String method = TextUtils.isEmpty(request.method) ? "GET" : request.method.toUpperCase();
                    conn.setRequestMethod(method);
                    // A body is written only for non-GET methods that have params. setDoOutput
                    // must come before getOutputStream, and no Content-Type header is set here.
                    if (!"GET".equals(method) && request.params != null) {
                        conn.setDoOutput(true);
                        OutputStream out = conn.getOutputStream();
                        out.write(request.params.getBytes("UTF-8"));
                        out.close();
                    }
                    // Reading the status sends the request if the body step has not already done
                    // so.
                    int code = conn.getResponseCode();
                    // Only 200 counts as success. A 204 or 404, for example, goes to onError with
                    // the status and its message, and the body is never read.
                    if (code != HttpURLConnection.HTTP_OK) {
                        callback.onError(code, conn.getResponseMessage());
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // Reads in 4096-byte chunks until read returns -1. The whole body is held in
                    // memory before decoding.
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        body.write(buf, 0, n);
                    }
                    in.close();
                    WebCardGetDataResponse response = new WebCardGetDataResponse();
                    // Decodes as UTF-8 whatever charset the response declares.
                    response.data = body.toString("UTF-8");
                    callback.onSuccess(response);
                } catch (Exception e) {
                    // Catches any exception: a malformed URL, a network failure, or a throw from
                    // inside onSuccess or onError itself. Each is reported with code -1.
                    // String.valueOf turns a null message into the text "null".
                    callback.onError(-1, String.valueOf(e.getMessage()));
                } finally {
                    // Runs on every path, including the early return after a non-200 status, so
                    // each connection is disconnected once.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
