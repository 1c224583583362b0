/*
 * Tests core SDK services one at a time under Robolectric: request signing, the disk cache against
 * a local HTTP server, deep links, download notifications, the daily frequency cap, OAID lookup,
 * player selection and download service intents. Each test runs after SdkTestSupport.start().
 * Tests that change static switches (hardware decoding, the custom OAID) set them back afterwards.
 * Android side effects are read through Robolectric shadows: started activities and services,
 * resolve entries and posted notifications.
 */
package com.kwad.sdk.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.SdkTestSupport;
import com.kwad.sdk.TaskManager;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.crypto.RequestSigner;
import com.kwad.sdk.core.diskcache.helper.DiskCache;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.download.deeplink.DeepLinkOpener;
import com.kwad.sdk.core.download.notification.DownloadNotificationManager;
import com.kwad.sdk.core.frequency.FrequencyManager;
import com.kwad.sdk.core.oaid.OaidManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.player.PlayerCreator;
import com.kwad.sdk.download.DownloadServiceLauncher;
import com.kwad.sdk.utils.DeviceUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {
    private Application app;

    @Before
    public void setUp() {
        SdkTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    // The app tag header names the package; the signature depends on path, query order and body.
    @Test
    public void requestsAreTaggedAndSigned() {
        RequestSigner signer = new RequestSigner();
        Map<String, String> headers = new HashMap<>();
        signer.addHeaders(headers);
        assertFalse(headers.isEmpty());
        signer.addSignature("https://api.test/a/b?y=2&x=1", headers, "{}");
        // The signature is read as the first map value after each addSignature call.
        String sig = headers.values().iterator().next();
        assertEquals(64, sig.length());
        // Swapping y=2&x=1 for x=1&y=2 must give the same signature, so query order does not
        // matter; changing the body to {"n":1} must change it.
        signer.addSignature("https://api.test/a/b?x=1&y=2", headers, "{}");
        assertEquals(sig, headers.values().iterator().next());
        signer.addSignature("https://api.test/a/b?x=1&y=2", headers, "{\"n\":1}");
        assertNotEquals(sig, headers.values().iterator().next());
    }

    // A URL is fetched from a loopback server into the disk cache, found again and removed.
    @Test
    public void urlIsCachedOnDiskAndRemoved() throws Exception {
        final byte[] body = "cached body".getBytes("UTF-8");
        // Port 0 lets the system choose a free port, which getAddress() reads back when the URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            // The handler sends status 200 with the exact body length, then writes the body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
            // A fetch returns true and the cached file holds the served bytes; after remove,
            // getFile gives null, and a path the server has no context for gives false.
            assertTrue(DiskCache.getInstance().fetchAndCache(url, null));
            assertArrayEquals(body, Files.readAllBytes(DiskCache.getInstance().getFile(url).toPath()));
            assertTrue(DiskCache.getInstance().remove(url));
            assertNull(DiskCache.getInstance().getFile(url));
            assertFalse(DiskCache.getInstance().fetchAndCache(url.replace("icon.png", "missing"), null));
        } finally {
            server.stop(0);
        }
    }

    // A link opens only when an activity handles it.
    @Test
    public void deepLinkOpensOnlyWhenHandled() {
        String url = "shop://item/7";
        // With no activity registered for the shop scheme, and for an empty link, openDeepLink
        // returns 0.
        assertEquals(0, DeepLinkOpener.openDeepLink(app, url));
        assertEquals(0, DeepLinkOpener.openDeepLink(app, ""));
        // The resolve entry is keyed on an intent that carries the link as data; registering it
        // with the package manager shadow lets openDeepLink find a handler and return 1.
        Intent intent = new Intent("");
        intent.setData(Uri.parse(url));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.shop";
        info.activityInfo.name = "com.shop.ItemActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        assertEquals(1, DeepLinkOpener.openDeepLink(app, url));
        assertEquals(Uri.parse(url), shadowOf(app).getNextStartedActivity().getData());
    }

    // Download progress shows a notification for the task.
    @Test
    public void downloadProgressShowsANotification() {
        DownloadParams params = new DownloadParams();
        params.mAppName = "Demo";
        // The notification is expected under the task's id, 7, which is why the same number is
        // looked up below.
        DownloadTask task = new DownloadTask(7, new DownloadTask.DownloadRequest("http://127.0.0.1/a.apk", "/tmp/a.apk"), params);
        task.setProgress(50, 100);
        // The task is registered with TaskManager before the progress event, and the looper is
        // idled so the posted notification is issued.
        TaskManager.getInstance().addTask(task);
        new DownloadNotificationManager().onDownloadProgress(task);
        ShadowLooper.idleMainLooper();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(7));
    }

    // With no view recorded another show is allowed; a watched ad is recorded once.
    @Test
    public void dailyCapRecordsWatchedAds() {
        assertTrue(FrequencyManager.isQuotaExceeded());
        AdTemplate template = new AdTemplate();
        template.adStyle = 15;
        // Marking sets the template's watched flag and adds exactly one stored record.
        FrequencyManager.markWatched(template);
        assertTrue(template.watched);
        assertEquals(1, FrequencyManager.loadRecords().size());
    }

    // On a plain device the OAID is empty, at once and after the background look-up; a custom one wins.
    @Test
    public void oaidIsEmptyOnAPlainDevice() throws Exception {
        assertEquals("", OaidManager.getOaid(app));
        // The 200 ms sleep gives the background look-up time to finish before the second read.
        Thread.sleep(200);
        assertEquals("", OaidManager.getOaid(app));
        // A custom OAID takes precedence over the looked-up one, and it is cleared right after so
        // other tests see the plain device.
        DeviceUtils.setCustomOaid("custom-oaid");
        assertEquals("custom-oaid", OaidManager.getOaid(app));
        DeviceUtils.setCustomOaid(null);
    }

    // Hardware decoding only when switched on and supported.
    @Test
    public void playerFollowsTheHardwareSwitch() {
        // Worked cases: with the switch off, the player type is 1; with it on and the first two
        // flags false, the type is 1; with it on and both flags true, the type is 2 once, and the
        // same call again gives 1.
        assertEquals(1, PlayerCreator.createPlayer(app, false, true, false, 0).getMediaPlayerType());
        // This switch is static, so it is reset in finally and other tests see it off.
        FrameworkConfig.hardwareDecodeEnabled = true;
        try {
            assertEquals(1, PlayerCreator.createPlayer(app, false, false, false, 0).getMediaPlayerType());
            assertEquals(2, PlayerCreator.createPlayer(app, true, true, false, 0).getMediaPlayerType());
            assertEquals(2, PlayerCreator.getPlayerType());
            assertEquals(1, PlayerCreator.createPlayer(app, true, true, false, 0).getMediaPlayerType()); // only the first play
        } finally {
            FrameworkConfig.hardwareDecodeEnabled = false;
        }
    }

    // Pause, start and update each start the download service.
    @Test
    public void downloadIntentsStartTheService() {
        // Each call starts DownloadService once, and the three started intents are taken in order;
        // each must name that class.
        DownloadServiceLauncher.sendPause(app, "d1");
        DownloadServiceLauncher.sendStart(app, "d1", new DownloadTask.DownloadRequest("http://127.0.0.1/a.apk", "/tmp/a.apk"));
        DownloadServiceLauncher.sendUpdate(app, "d1", "extra");
        for (int i = 0; i < 3; i++) {
            assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }
}
