/*
 * Keeps a download's fixed identity (id, request, tag) and its changing byte counts and flags.
 * setProgress is the only place completion is decided, so isCompleted reflects just the last
 * counts reported. No method here synchronizes, so callers that share a task across threads must
 * order their access themselves.
 */
package com.kwad.sdk;

import java.io.Serializable;

// One APK download: its request, progress and state.
public class DownloadTask {
    public static class DownloadRequest implements Serializable {
        public String downloadUrl;
        public String targetFilePath;

        public DownloadRequest(String downloadUrl, String targetFilePath) {
            this.downloadUrl = downloadUrl;
            this.targetFilePath = targetFilePath;
        }
    }

    /**
     * The id is the key TaskManager stores this task under.
     */
    private final int id;
    private final DownloadRequest request;
    private final Object tag;
    private long soFarBytes;
    private long totalBytes;
    private boolean paused;
    private boolean completed;
    private boolean notificationRemoved;
    public boolean downloadEnablePause;

    public DownloadTask(int id, DownloadRequest request, Object tag) {
        this.id = id;
        this.request = request;
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Reads through the request, so this throws NullPointerException when the task was built with
     * a null request.
     */
    public String getTargetFilePath() {
        return request.targetFilePath;
    }

    /**
     * Both counts are long, so files larger than 2 GB are held without overflow.
     */
    public long getSmallFileSoFarBytes() {
        return soFarBytes;
    }

    public long getSmallFileTotalBytes() {
        return totalBytes;
    }

    public void setProgress(long soFarBytes, long totalBytes) {
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        // Completion is recomputed on every call. For example, 100 of 100 gives true and 120 of
        // 100 gives true, but 0 of 0 gives false because an unknown total never counts as done. A
        // later 50 of 100 turns it back to false.
        this.completed = totalBytes > 0 && soFarBytes >= totalBytes;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isNotificationRemoved() {
        return notificationRemoved;
    }

    public void setNotificationRemoved(boolean notificationRemoved) {
        this.notificationRemoved = notificationRemoved;
    }
}
