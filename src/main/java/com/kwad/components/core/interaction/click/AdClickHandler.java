/*
 * The builder is both the settings collector and the request object: handleClick reads its private
 * fields directly, so no separate build step exists. handleClick gets the deep link from the ad's
 * conversion info and opens it with an ACTION_VIEW intent. It falls back to
 * AdWebViewActivityProxy.launch when the link is empty or starting it throws. The listener is
 * notified after either path, even when launch itself opens nothing.
 */
package com.kwad.components.core.interaction.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

// Carries out an ad click: the deep link when one opens, else the landing page; then tells the listener.
public final class AdClickHandler {
    public interface AdClickListener {
        void onAdClicked();
    }

    public static final class AdClickRequestBuilder {
        private final Context context;
        private AdTemplate adTemplate;
        private Object apkDownloadHelper;
        private boolean autoDownload;
        private int clickType;
        private AdClickListener listener;

        public AdClickRequestBuilder(Context context) {
            this.context = context;
        }

        public AdClickRequestBuilder setAdTemplate(AdTemplate t) {
            adTemplate = t;
            return this;
        }

        public AdClickRequestBuilder setApkDownloadHelper(Object helper) {
            apkDownloadHelper = helper;
            return this;
        }

        public AdClickRequestBuilder setAutoDownload(boolean b) {
            autoDownload = b;
            return this;
        }

        public AdClickRequestBuilder setClickType(int type) {
            clickType = type;
            return this;
        }

        public AdClickRequestBuilder setAdClickListener(AdClickListener l) {
            listener = l;
            return this;
        }
    }

    public static void handleClick(AdClickRequestBuilder request) {
        // Without a context or a template, nothing opens and the listener is not called.
        if (request.context == null || request.adTemplate == null) {
            return;
        }
        AdInfo info = AdInfoHelper.getAdInfo(request.adTemplate);
        String deeplink = info.adConversionInfo == null ? null : info.adConversionInfo.deeplinkUrl;
        boolean opened = false;
        if (!TextUtils.isEmpty(deeplink)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                // NEW_TASK lets a non-Activity context, such as an application context, start the
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                request.context.startActivity(intent);
                // This is set only after startActivity returns. If it throws, for example
                // ActivityNotFoundException, opened stays false and the landing page is tried
                // instead.
                opened = true;
            } catch (Exception ignore) {
            }
        }
        if (!opened) {
            AdWebViewActivityProxy.launch(request.context, request.adTemplate);
        }
        if (request.listener != null) {
            request.listener.onAdClicked();
        }
    }
}
