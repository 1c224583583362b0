/*
 * Declares callbacks for a download's progress, completion and status changes, plus install start,
 * notification cancel and app icon prefetch.
 */
package com.kwad.sdk;

import java.io.File;

public interface DownloadListener {
    void onInstallStarted(String packageName);

    void cancelNotification(int id);

    void onFileCompleted(File file);

    void prefetchAppIcon(DownloadTask task);

    void onDownloadProgress(DownloadTask task);

    void onDownloadCompleted(DownloadTask task);

    void onDownloadStatusChanged(DownloadTask task, boolean immediate);
}
