/*
 * Starts the download of an ApkPackage and passes the outcome to a DownloadCallback and to
 * LoadReporter. The current time is stored in the package through setFileSize before the start
 * report, so every later LoadReporter report on this package measures elapsed time from that
 * moment.
 */
package com.kwad.sdk.core.webview.offline.download;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.app.ContextProvider;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.allowlist.LoadReporter;
import com.kwad.sdk.apk.ApkPackage;

public final class PackageDownloader {

    public interface DownloadCallback {
        void onDownloadEnd(ApkPackage apkPackage);

        void onDownloadSkipped(ApkPackage apkPackage);

        void onDownloadStart(ApkPackage apkPackage);
    }

    public static void startDownload(final ApkPackage apkPackage, @NonNull final DownloadCallback downloadCallback) {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + apkPackage.packageUrl);
        // onDownloadStart fires on the caller's thread before the download task is built.
        downloadCallback.onDownloadStart(apkPackage);
        apkPackage.setFileSize(System.currentTimeMillis());
        LoadReporter.reportLoadState(apkPackage, 1);
        r.ap(ContextProvider.getContext());
        r.uv();
        r.aS(apkPackage.packageUrl).e(apkPackage).aP(apkPackage.patchMd5).aW(true).a(new m() {
            @Override
            public final void c(a_2 task) {
                super.c(task);
                // A status of -3 only notifies skipped and sends no report. Any other status ends
                // the download and is reported with failState 1 and the status number in the
                // reason.
                if (task.tw() == -3) {
                    downloadCallback.onDownloadSkipped(apkPackage);
                    return;
                }
                downloadCallback.onDownloadEnd(apkPackage);
                LoadReporter.reportLoadFailure(apkPackage, 0, 1, StringDecoder.decode("") + task.tw());
            }

            @Override
            public final void a(a_2 task, Throwable error) {
                super.a(task, error);
                // Reports the error message with failState 1 before notifying the callback.
                LoadReporter.reportLoadFailure(apkPackage, 0, 1, error.getMessage());
                downloadCallback.onDownloadEnd((ApkPackage) task.getTag());
            }
        }).start();
    }
}
