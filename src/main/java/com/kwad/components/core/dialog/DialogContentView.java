/*
 * Builds one WebView that fills the view and loads config.url into it only when the url is
 * non-empty, so a null or empty url leaves it blank. requestDismiss forwards to the listener last
 * passed to setChangeListener and does nothing when none is set.
 */
package com.kwad.components.core.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;

// Body of an AdDialog: the page at the config's url.
public class DialogContentView extends FrameLayout {
    public interface ChangeListener {
        void onRequestDismiss();
    }

    private ChangeListener changeListener;

    public DialogContentView(Context context, AdDialog dialog, AdDialog.Config config) {
        super(context);
        WebView webView = new WebView(context);
        // -1 is MATCH_PARENT, so the WebView fills both width and height.
        addView(webView, new LayoutParams(-1, -1));
        if (!TextUtils.isEmpty(config.url)) {
            webView.loadUrl(config.url);
        }
    }

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    public void requestDismiss() {
        if (changeListener != null) {
            changeListener.onRequestDismiss();
        }
    }
}
