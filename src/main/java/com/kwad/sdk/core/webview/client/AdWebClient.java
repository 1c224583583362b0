/*
 * WebViewClient for ad pages that reports each load step, forwards page events to listeners held
 * in ClientConfig, and decides which navigations the WebView may perform itself. ClientConfig is a
 * chained settings holder, and setClientConfig stores it and passes its hybrid-load flag to the
 * base class's request interception. shouldOverrideUrlLoading blocks navigation when there is no
 * config or the load window is closed, and otherwise lets handleUrl start an intent or hand the
 * URL to DeeplinkHandler. Page start, page finish and error each report to WebReport.LoadReporter
 * under mUniqueId before the page listener is called.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.offline.WebReport;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.handler.DeeplinkHandler;

public class AdWebClient extends HybridWebClient {
    private ClientConfig clientConfig;

    /**
     * Reload, dialog and hybrid load start enabled, and time limit and preload start disabled.
     * Every setter except setLoadStartMillis returns this, so calls can be chained.
     */
    public static final class ClientConfig {
        private KsAdWebView.OnClickListener clickListener;
        private final Context mContext;
        private AdTemplate mAdTemplate;
        private ReportParams.AdReportData clientParams;
        private KsAdWebView.OnPageListener pageListener;
        private KsAdWebView.OnStatusListener statusListener;
        private boolean reloadEnabled = true;
        private boolean dialogEnabled = true;
        private boolean hybridLoadEnabled = true;
        private boolean timeLimitEnabled = false;
        private boolean preloadEnabled = false;
        /**
         * Milliseconds, compared with System.currentTimeMillis differences. No setter is shown, so
         * the window stays 600 ms.
         */
        private long timeoutMillis = 600;
        /**
         * While this stays 0 and the time limit is on, isLoadWindowOpen returns false, so every
         * navigation is blocked until a positive start time is set.
         */
        private long loadStartMillis = 0;

        public ClientConfig(Context context) {
            mContext = context;
        }

        private boolean isTimeLimitEnabled() {
            return this.timeLimitEnabled;
        }

        public final boolean isDialogEnabled() {
            return this.dialogEnabled;
        }

        public final boolean isHybridLoadEnabled() {
            return this.hybridLoadEnabled;
        }

        public final boolean isReloadEnabled() {
            return this.reloadEnabled;
        }

        public final boolean isPreloadEnabled() {
            return this.preloadEnabled;
        }

        // With the time limit on, loading is allowed only within timeoutMillis after loadStartMillis.
        public final boolean isLoadWindowOpen() {
            if (!isTimeLimitEnabled()) {
                return true;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Example: start 1000 and now 1500 gives 500, which is at most 600, so the window is
            // open; at now 1700 the gap is 700 and it is closed.
            return this.loadStartMillis > 0 && currentTimeMillis - this.loadStartMillis <= this.timeoutMillis;
        }

        public final ClientConfig setPageListener(KsAdWebView.OnPageListener onPageListener) {
            this.pageListener = onPageListener;
            return this;
        }

        public final ClientConfig setStatusListener(KsAdWebView.OnStatusListener onStatusListener) {
            this.statusListener = onStatusListener;
            return this;
        }

        public final ClientConfig setClickListener(KsAdWebView.OnClickListener onClickListener) {
            this.clickListener = onClickListener;
            return this;
        }

        public final ClientConfig setDialogEnabled(boolean z) {
            this.dialogEnabled = z;
            return this;
        }

        public final ClientConfig setReloadEnabled(boolean z) {
            this.reloadEnabled = z;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final ClientConfig enableTimeLimit(boolean z) {
            this.timeLimitEnabled = z;
            return this;
        }

        public final void setLoadStartMillis(long j) {
            this.loadStartMillis = j;
        }

        public final ClientConfig enablePreload(boolean z) {
            this.preloadEnabled = z;
            return this;
        }

        public final ClientConfig setClientParams(ReportParams.AdReportData adReportData) {
            this.clientParams = adReportData;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final ReportParams.AdReportData getClientParams() {
            return this.clientParams;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.OnPageListener getPageListener() {
            return this.pageListener;
        }

        public final KsAdWebView.OnStatusListener getStatusListener() {
            return this.statusListener;
        }

        public final KsAdWebView.OnClickListener getClickListener() {
            return this.clickListener;
        }
    }

    /**
     * Returns true when this client consumed the URL, so the WebView does not load it. The first
     * prefix pair returns false and is left to the WebView, the second pair becomes a view intent,
     * and any other URL goes to DeeplinkHandler only when dialogs are enabled. If dialogs are off,
     * it returns false. A thrown exception is logged and also gives false, so the WebView then
     * loads the URL itself.
     */
    private boolean handleUrl(String str) {
        try {
            if (str.startsWith(StringDecoder.decode("")) || str.startsWith(StringDecoder.decode(""))) {
                return false;
            }
            if (str.startsWith(StringDecoder.decode("")) || str.startsWith(StringDecoder.decode(""))) {
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(str));
                // From shouldOverrideUrlLoading, clientConfig is already known to be non-null
                // here. The URL counts as consumed either way.
                if (this.clientConfig != null) {
                    this.clientConfig.getContext().startActivity(intent);
                }
                return true;
            }
            if (this.clientConfig != null && this.clientConfig.isDialogEnabled()) {
                int result = ServiceProvider.get(DeeplinkHandler.class).openUrl(this.clientConfig.getContext(), str);
                // A result of 1 is success. Any other result calls onFailed and is still treated
                // as consumed, and only -1 also sends the open-failed report.
                if (result == 1) {
                    if (this.clientConfig.getStatusListener() != null) {
                        this.clientConfig.getStatusListener().onSuccess();
                    }
                    AdReportHelper.reportOpenSuccess(this.clientConfig.getAdTemplate(), "", 2, null);
                    return true;
                }
                if (this.clientConfig.getStatusListener() != null) {
                    this.clientConfig.getStatusListener().onFailed();
                }
                if (result == -1) {
                    AdReportHelper.reportOpenFailed(this.clientConfig.getAdTemplate(), "", 2, null);
                }
                return true;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The state is reported even when no config or page listener is set.
        WebReport.LoadReporter.reportState(this.mUniqueId, StringDecoder.decode(""));
        if (this.clientConfig == null || this.clientConfig.getPageListener() == null) {
            return;
        }
        this.clientConfig.getPageListener().onPageFinished();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // The start state is reported before the listener is notified, and it is reported even
        // without a config.
        WebReport.LoadReporter.reportState(this.mUniqueId, StringDecoder.decode(""));
        if (this.clientConfig == null || this.clientConfig.getPageListener() == null) {
            return;
        }
        this.clientConfig.getPageListener().onPageStart();
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + i);
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onReceivedHttpError(i, str, str2);
        }
        // The legacy callback's third argument is the description and the fourth is the failing
        // URL, so here the URL goes first.
        WebReport.LoadReporter.reportError(str2, str);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // didCrash exists only from API 26. A crashed renderer returns true, which tells the
        // WebView the app handled it so the app process keeps running. A renderer killed for other
        // reasons falls to super, which by default returns false and lets the app process be
        // killed.
        boolean z = Build.VERSION.SDK_INT >= 26 && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash();
        return z || super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + str);
        // Every navigation attempt is logged and reported before it is decided.
        WebReport.LoadReporter.reportState(this.mUniqueId, StringDecoder.decode(""));
        // Without a config, outside the load window, or when the URL was handled here, the WebView does not load it.
        return (this.clientConfig == null || !this.clientConfig.isLoadWindowOpen() || handleUrl(str)) ? true : super.shouldOverrideUrlLoading(webView, str);
    }

    /**
     * Set this before loading, because the base class uses it to look up intercepted responses and
     * every load report is tagged with it.
     */
    public final void setUniqueId(String str) {
        this.mUniqueId = str;
    }

    public final ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    /**
     * clientConfig is dereferenced at once, so passing null throws NullPointerException; the
     * hybrid flag is copied only at this moment, so changing the config afterwards has no effect
     * on interception.
     */
    public final void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        setNeedHybridLoad(clientConfig.isHybridLoadEnabled());
    }
}
