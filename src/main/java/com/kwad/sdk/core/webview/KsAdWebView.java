/*
 * A WebView subclass that adds only a Context constructor. It declares three listener interfaces:
 * click, page events and status. The page listener covers start, finish and HTTP errors with a
 * code, description and failing URL. The status listener reports plain success or failure.
 */
package com.kwad.sdk.core.webview;

import android.content.Context;
import android.webkit.WebView;

public class KsAdWebView extends WebView {
    public interface OnClickListener {
    }

    public interface OnPageListener {
        void onPageStart();

        void onPageFinished();

        void onReceivedHttpError(int errorCode, String description, String failingUrl);
    }

    public interface OnStatusListener {
        void onSuccess();

        void onFailed();
    }

    public KsAdWebView(Context context) {
        super(context);
    }
}
