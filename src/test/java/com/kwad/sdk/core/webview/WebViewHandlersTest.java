/*
 * Exercises web-view helpers under Robolectric: unzipping an offline package into its package
 * directory, downloading a package from a URL to a file path through a callback, and JS-call
 * handlers that reply with device info or with errors. The tests share only the application
 * context. The device-info test first registers a ContextService with ServiceProvider, and the
 * handler's reply carries that service's app id.
 */
package com.kwad.sdk.core.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.kwad.components.ad.reward.RewardJsBridgeTest;
import com.kwad.sdk.apk.ApkPackage;
import com.kwad.sdk.core.webview.allowlist.OfflinePaths;
import com.kwad.sdk.core.webview.handler.CardDataHandler;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.core.webview.offline.download.PackageDownloader;
import com.kwad.sdk.core.webview.response.UnsupportedHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewHandlersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void offlinePackageUnzipsAndStopsAtAnEscapingEntry() throws Exception {
        // The archive holds three entries in this order: a nested file, an entry whose path climbs
        // out of the target with "../", and a plain file after it.
        File zip = new File(app.getCacheDir(), "pkg.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("js/app.js"));
            out.write("ok".getBytes());
            out.putNextEntry(new ZipEntry("../evil.js"));
            out.write("x".getBytes());
            out.putNextEntry(new ZipEntry("late.js"));
            out.write("y".getBytes());
        }
        // The target directory is derived from the package md5 string, so each package unpacks
        // into its own directory.
        String target = OfflinePaths.getPackageDir(app, "md5");
        OfflinePaths.unzipFile(app, zip.getPath(), target);
        // The nested entry is written under the target. The climbing entry is not written beside
        // the target. The entry after it is missing too, so extraction stops at the escaping entry
        // rather than skipping it.
        assertTrue(new File(target, "js/app.js").exists());
        assertFalse(new File(new File(target).getParentFile(), "evil.js").exists());
        assertFalse(new File(target, "late.js").exists());
    }

    // A package is downloaded from its URL to its path; a bad URL ends the download with nothing stored.
    @Test
    public void packageDownloadEndsWithTheFileOrAnError() throws Exception {
        // The served file holds the three bytes "zip", checked against the download at the end.
        File served = new File(app.getCacheDir(), "served.zip");
        Files.write(served.toPath(), "zip".getBytes());
        BlockingQueue<ApkPackage> ended = new LinkedBlockingQueue<>();
        PackageDownloader.DownloadCallback callback = new PackageDownloader.DownloadCallback() {
            @Override public void onDownloadEnd(ApkPackage apkPackage) { ended.add(apkPackage); }
            @Override public void onDownloadSkipped(ApkPackage apkPackage) { }
            @Override public void onDownloadStart(ApkPackage apkPackage) { }
        };
        // Two rounds, both using file: URIs from toURI: one whose source exists and one whose
        // source does not.
        for (File source : new File[]{served, new File(app.getCacheDir(), "missing.zip")}) {
            ApkPackage pkg = new ApkPackage();
            pkg.packageUrl = source.toURI().toString();
            // The destination path goes into patchMd5, and the later existence check on that path
            // shows startDownload writes the download there.
            pkg.patchMd5 = new File(app.getCacheDir(), "got-" + source.getName()).getPath();
            PackageDownloader.startDownload(pkg, callback);
            // The queue and its five-second poll let the test wait whether onDownloadEnd runs on
            // another thread or before startDownload returns. Success and failure must both end
            // with the same package instance.
            assertSame(pkg, ended.poll(5, TimeUnit.SECONDS));
            // A destination file exists exactly when its source did: served.zip leaves a file, and
            // missing.zip leaves none.
            assertEquals(source.exists(), new File(pkg.patchMd5).exists());
        }
        // The stored file must match the source byte for byte.
        assertEquals("zip", new String(Files.readAllBytes(new File(app.getCacheDir(), "got-served.zip").toPath())));
    }

    @Test
    public void deviceInfoAndErrorReplies() throws Exception {
        // The handler takes its context and app id from this registered service: the reply's appId
        // is "id" from getAppId.
        ServiceProvider.put(ContextService.class, new ContextService() {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public boolean getIsExternal() {
                return false;
            }

            @Override
            public String getApiVersion() {
                return "1";
            }

            @Override
            public int getApiVersionCode() {
                return 1;
            }

            @Override
            public String getAppName() {
                return "app";
            }

            @Override
            public String getAppId() {
                return "id";
            }
        });
        // The Replies collector keeps successful payloads in ok and counts error replies in
        // errors.
        RewardJsBridgeTest.Replies replies = new RewardJsBridgeTest.Replies();
        new DeviceInfoHandler().handleJsCall("", replies);
        DeviceInfoHandler.DeviceInfo info = (DeviceInfoHandler.DeviceInfo) replies.ok.get(0);
        // sdkVersionCode is fixed at 3035300 and does not follow the service's api version code of
        // 1.
        assertEquals(3035300, info.sdkVersionCode);
        assertEquals("id", info.appId);
        // Screen width comes from the Robolectric display, which must report a positive size.
        assertTrue(info.screenWidth > 0);
        assertTrue(info.toJson().has(""));
        DeviceInfoHandler.DeviceInfo parsed = new DeviceInfoHandler.DeviceInfo();
        parsed.parseJson(new JSONObject().put("", "id"));
        assertEquals("id", parsed.appId);

        // The non-JSON card payload and the call to the handler that supports nothing must
        // together add exactly two errors.
        new CardDataHandler().handleJsCall("not json", replies);
        new UnsupportedHandler().handleJsCall("", replies);
        assertEquals(2, replies.errors);
    }
}
