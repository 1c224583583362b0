package com.kwad.sdk.core.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;
import com.kwad.sdk.SdkTestSupport;
import com.kwad.sdk.apk.ApkPackage;
import com.kwad.sdk.core.webview.allowlist.LoadReporter;
import com.kwad.sdk.core.webview.client.AdWebClient;
import com.kwad.sdk.core.webview.client.HybridWebClient;
import com.kwad.sdk.core.webview.offline.PageLoadTimer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The URL schemes, the offline manifest name and the allowed MIME types are hidden (empty).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdWebClientTest {
    private static final String URL = "http://127.0.0.1/page.html";
    private final Context app = RuntimeEnvironment.getApplication();
    private WebView web;

    @Before
    public void setUp() {
        SdkTestSupport.start();
        web = new WebView(app);
    }

    // No config or a closed load window keeps the URL out; page events reach the listener and the load record.
    @Test
    public void urlPolicyAndPageEvents() {
        List<String> events = new ArrayList<>();
        AdWebClient client = new AdWebClient();
        assertTrue(client.shouldOverrideUrlLoading(web, URL));

        AdWebClient.ClientConfig config = new AdWebClient.ClientConfig(app).enableTimeLimit(true)
                .setPageListener(new KsAdWebView.OnPageListener() {
                    @Override public void onPageStart() { events.add("start"); }
                    @Override public void onPageFinished() { events.add("finish"); }
                    @Override public void onReceivedHttpError(int code, String d, String url) { events.add("error " + code); }
                });
        client.setClientConfig(config);
        client.setUniqueId("page-1");
        config.setLoadStartMillis(System.currentTimeMillis() - 1000);
        assertTrue(client.shouldOverrideUrlLoading(web, URL));
        config.setLoadStartMillis(System.currentTimeMillis());
        assertFalse(client.shouldOverrideUrlLoading(web, URL));
        assertTrue(new AdWebClient.ClientConfig(app).enableTimeLimit(false).isLoadWindowOpen());

        client.onPageStarted(web, URL, null);
        client.onPageFinished(web, URL);
        client.onReceivedError(web, -2, "offline", URL);
        assertEquals(List.of("start", "finish", "error -2"), events);
        assertTrue(LoadReporter.loadInfoMap.containsKey("page-1"));
    }

    // With hybrid load on, a request of a page with an offline package goes to the offline loader; with no
    // servable file (the manifest name and MIME allowlist are hidden) the WebView fetches it itself.
    @Test
    public void offlinePackageIsAskedOnlyWithHybridLoad() {
        ApkPackage pkg = new ApkPackage();
        pkg.packageName = "scene";
        pkg.apkMd5 = "md5";
        PageLoadTimer.getInstance().startPage("page-2", pkg);
        HybridWebClient client = new HybridWebClient();
        client.mUniqueId = "page-2";

        client.setNeedHybridLoad(false);
        assertNull(client.shouldInterceptRequest(web, URL));
        assertFalse(SdkTestSupport.logged(URL));
        client.setNeedHybridLoad(true);
        assertNull(client.shouldInterceptRequest(web, URL));
        assertTrue(SdkTestSupport.logged(URL));
    }
}
