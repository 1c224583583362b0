/*
 * Turns download-task callbacks into system notifications. Each listener method builds a
 * NotificationInfo snapshot from a DownloadTask or DownloadParams, fills a progress or plain
 * RemoteViews builder with it, and passes the built view to buildNotification. buildNotification
 * does not post directly; it queues a message on a main-looper handler that throttles, cancels or
 * drops updates per id before postNotification creates the channel and notifies. A lazily
 * registered broadcast receiver maps notification intents back to tasks by id.
 * DownloadCacheManager carries params across callbacks: onDownloadCompleted stores them under file
 * path and package name, and onFileCompleted and onInstallStarted look them up and remove them.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.DownloadListener;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.TaskManager;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadCacheManager;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.service.api.FileCacheService;
import com.kwad.sdk.utils.PendingIntentUtils;
import com.kwad.sdk.utils.ResourceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Instances hold no fields; the receiver, handler and bitmap cache are static, so every instance
 * posts through the same handler and shares one cache.
 */
public final class DownloadNotificationManager implements DownloadListener {

    /**
     * Bound to the main looper, so handleMessage and lastUpdateTimes are only touched on the main
     * thread. A message's what is the notification id (the task id), arg1 and arg2 are flags, and
     * obj is the Notification to post.
     */
    public static final class NotificationHandler extends Handler {
        /**
         * Time in milliseconds of the last post per notification id; written after each post and
         * not removed here.
         */
        private final SparseArray<Long> lastUpdateTimes = new SparseArray<>();

        public NotificationHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            // arg1 == 1: post without throttling; arg2 == 1: cancel before posting;
            // arg2 == 2: post even if the task is no longer known
            boolean immediate = message.arg1 == 1;
            boolean cancelFirst = message.arg2 == 1;
            boolean force = message.arg2 == 2;
            // Null when this id has not been posted yet, which skips the throttle below.
            Long lastUpdateTime = lastUpdateTimes.get(message.what);
            NotificationManager notificationService = (NotificationManager) TaskManager.getInstance()
                    .getContext().getSystemService(NotificationManager.class);

            if (null == notificationService) {
                return;
            }

            // A message for an id TaskManager no longer knows clears queued updates and the shown
            // notification, unless arg2 is 2; onInstallStarted and onFileCompleted pass 2 so their
            // notifications still appear after the task is gone.
            if (null == TaskManager.getInstance().getTask(message.what) && !force) {
                removeMessages(message.what);
                notificationService.cancel(message.what);
                return;
            }

            // Throttle updates of the same notification to one per 110 ms
            if (!immediate && lastUpdateTime != null
                    && System.currentTimeMillis() - lastUpdateTime < 110L) {
                // Message.obtain copies the message because the one being handled is recycled
                // after handleMessage returns. The delay lands exactly 110 ms after the last post:
                // last at 1000, now 1040 gives 110 + 1000 - 1040 = 70 ms, so it runs at 1110. A
                // newer update for the same id removes this copy in buildNotification.
                sendMessageDelayed(Message.obtain(message),
                        110L + lastUpdateTime - System.currentTimeMillis());
                return;
            }

            // arg2 1 is passed when the task is complete, so the finished notification replaces
            // the shown one instead of updating it in place.
            if (cancelFirst) {
                notificationService.cancel(message.what);
            }

            postNotification(message.what, (Notification) message.obj);
            // Recorded after posting, so the next non-immediate update for this id waits 110 ms
            // from now.
            lastUpdateTimes.put(message.what, System.currentTimeMillis());
        }
    }

    /**
     * Snapshot of what a notification shows, built by fromTask for a live task or fromParams for
     * cached params; fields a factory does not set stay null, 0 or false.
     */
    public static final class NotificationInfo {
        /**
         * Resource name of the fallback icon that fillBuilder and fillProgressBuilder load when no
         * cached icon file can be used.
         */
        private static String defaultText = StringDecoder.decode("");
        /**
         * Set only when the file cache already holds the icon and it exists on disk; null sends
         * the fill methods to the resource icon.
         */
        private File icon = null;
        private int progress;
        private boolean paused = false;
        private String name;
        private String status;
        private String sizeText;
        private String totalSizeText;
        private String installText;

        private NotificationInfo() {
        }

        public static String getDefaultText() {
            return defaultText;
        }

        /**
         * str becomes the status and str2 the install text. Name and icon come from the tag only
         * when it is DownloadParams; any other tag leaves name null, which getName turns into "",
         * and icon null.
         */
        private static NotificationInfo fromTask(final DownloadTask task, final String str,
                                                 final String str2) {
            NotificationInfo info = new NotificationInfo();
            Object tag = task.getTag();
            if (tag instanceof DownloadParams) {
                DownloadParams params = (DownloadParams) tag;

                File file = ServiceProvider.get(FileCacheService.class).getCachedFile(
                        params.mAppIcon);
                if (file != null && file.exists()) {
                    info.icon = file;
                }

                info.name = params.mAppName;
            }

            info.paused = task.isPaused();
            info.status = str;
            info.installText = str2;
            // The size line is the so-far size, a separator and the total size, each formatted by
            // formatSize.
            info.sizeText = DownloadNotificationManager.formatSize(task.getSmallFileSoFarBytes())
                    + StringDecoder.decode("") + DownloadNotificationManager
                    .formatSize(task.getSmallFileTotalBytes());
            info.totalSizeText = DownloadNotificationManager
                    .formatSize(task.getSmallFileTotalBytes());
            // Computed in float and truncated: 3,000,000 of 8,000,000 bytes gives 37.5, stored as
            // 37. With both counts 0 the division is NaN, which casts to 0.
            info.progress =
                    (int) (((float) task.getSmallFileSoFarBytes()) * 100.0f / (float) task
                            .getSmallFileTotalBytes());


            return info;
        }

        public static NotificationInfo ofTask(final DownloadTask task, final String str,
                                              final String str2) {
            return fromTask(task, str, str2);
        }

        public final String getSizeText() {
            return sizeText;
        }

        public final String getTotalSizeText() {
            return totalSizeText;
        }

        public final String getStatus() {
            return status;
        }

        public final File getIcon() {
            return icon;
        }

        /**
         * Wraps the truncated percent from fromTask, or 0 for params-based info, between two
         * decoded strings.
         */
        public final String getPercentText() {
            return StringDecoder.decode("") + progress + StringDecoder.decode("");
        }

        public final String getInstallText() {
            return installText;
        }

        /**
         * Maps a missing name to an empty string so builders never receive null for it.
         */
        public final String getName() {
            return null == name ? "" : name;
        }

        public final int getProgress() {
            return progress;
        }

        public final boolean isPaused() {
            return paused;
        }

        public static NotificationInfo ofParams(final DownloadParams downloadParams,
                                                final String str, final String str2) {
            return fromParams(downloadParams, str, str2);
        }

        /**
         * Used once no live task is involved: only name, icon, status, total size and install text
         * are set, so progress stays 0 and sizeText stays null. fillBuilder reads only total size,
         * so this info suits it.
         */
        private static NotificationInfo fromParams(final DownloadParams downloadParams,
                                                   final String str,
                                                   final String str2) {
            final NotificationInfo info = new NotificationInfo();
            info.name = downloadParams.mAppName;
            // The icon lookup is skipped for an empty url; fromTask passes mAppIcon to the cache
            // without this check.
            if (!TextUtils.isEmpty(downloadParams.mAppIcon)) {

                File file = ServiceProvider.get(FileCacheService.class)
                        .getCachedFile(downloadParams.mAppIcon);
                if (file != null && file.exists()) {
                    info.icon = file;
                }

            }
            info.status = str;
            info.totalSizeText = DownloadNotificationManager.formatSize(downloadParams.mAppSize);
            info.installText = str2;

            return info;
        }

    }

    /**
     * Registered by ensureReceiverRegistered for two actions and turns matching broadcasts into
     * task actions.
     */
    public static final class NotificationReceiver extends BroadcastReceiver {
        /**
         * Cancels the task through TaskManager by id; an id that resolves to no task is ignored.
         */
        private static void handleCancelIntent(@NonNull final Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task != null) {
                TaskManager.getInstance().cancelTask(task.getId());
            }
        }

        /**
         * Marks the task so onDownloadProgress and onDownloadStatusChanged stop rebuilding its
         * notification.
         */
        private static void handleRemovedIntent(@NonNull final Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task != null) {
                task.setNotificationRemoved(true);
            }
        }

        @Nullable
        private static DownloadTask getTaskFromIntent(final Intent intent) {
            // The id extra defaults to 0, and 0 counts as no task, so an intent without the extra
            // does nothing. getExtras is non-null here because onReceive checks it before
            // dispatching.
            final int intExtra = intent.getExtras().getInt(StringDecoder.decode(""), 0);
            return intExtra == 0 ? null : TaskManager.getInstance().getTask(intExtra);
        }

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // Intents without extras are dropped, and an action matching neither value is ignored.
            if (intent != null && intent.getExtras() != null) {
                final String action = intent.getAction();

                if (StringDecoder.decode("").equals(action)) {
                    handleCancelIntent(intent);
                } else if (StringDecoder.decode("").equals(action)) {
                    handleRemovedIntent(intent);
                }
            }
        }
    }


    /**
     * Created and registered on the first post; not unregistered in this class.
     */
    private static NotificationReceiver receiver;
    private static final Handler handler = new NotificationHandler();
    /**
     * Keyed by resource name or absolute file path and held weakly, so the collector may reclaim
     * bitmaps and the loaders then decode them again.
     */
    private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    /**
     * The null check makes only the first call register. On API 33 and later the flagged overload
     * registers the receiver as not exported, so other apps cannot send broadcasts to it.
     */
    private static void ensureReceiverRegistered() {
        if (receiver != null) {
            return;
        }

        receiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ServiceProvider.getAppContext().registerReceiver(receiver, intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            ServiceProvider.getAppContext().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Returns the cached bitmap while its weak reference holds an unrecycled one; otherwise
     * decodes the drawable named str from the SDK resources and caches it. A decode that yields
     * null is cached as null and retried on the next call.
     */
    private static Bitmap loadResourceBitmap(final Context context, final String str) {
        Bitmap bitmap = null;
        final WeakReference<Bitmap> weakReference = bitmapCache.get(str);
        if (weakReference != null) {
            bitmap = weakReference.get();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            final Resources resources = ResourceUtils.getResources(context);
            bitmap = BitmapFactory.decodeResource(resources, ResourceUtils.getDrawableId(context, str));
            bitmapCache.put(str, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    /**
     * Same cache rule as loadResourceBitmap, keyed by absolute path, so two File objects for one
     * path share an entry.
     */
    private static Bitmap loadFileBitmap(final File file) {
        Bitmap bitmap = null;
        final String absolutePath = file.getAbsolutePath();
        final WeakReference<Bitmap> weakReference = bitmapCache.get(absolutePath);
        if (weakReference != null) {
            bitmap = weakReference.get();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(absolutePath);
            bitmapCache.put(absolutePath, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    /**
     * Converts bytes to decimal megabytes before formatting: 1,500,000 bytes becomes 1.5. The
     * pattern is a decoded string and the default locale applies.
     */
    @SuppressLint("DefaultLocale")
    private static String formatMegabytes(final long n) {
        return String.format(StringDecoder.decode(""), n / 1000.0f / 1000.0f);
    }

    public static String formatSize(final long n) {
        return formatMegabytes(n);
    }

    /**
     * Registers the receiver before any post so broadcasts from the notification can be received.
     */
    private static void showNotification(final int n, final Notification notification) {
        ensureReceiverRegistered();

        final Context context = ServiceProvider.getAppContext();
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        try {
            // On API 26 and later a notification needs a channel; it is created on every call with
            // lights, vibration, sound and badge off, and creating an existing id again does not
            // change its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelId = StringDecoder.decode("");
                final NotificationChannel notificationChannel = new NotificationChannel(channelId, StringDecoder.decode(""), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(n, notification);
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    public static void postNotification(final int n, final Notification notification) {
        showNotification(n, notification);
    }

    /**
     * Reuses the task's own DownloadParams when it is the tag, writing size, task id and file path
     * into that shared object; otherwise a fresh instance gets only those three fields. Returns
     * null only for a null task.
     */
    private static DownloadParams toDownloadParams(final DownloadTask downloadTask) {
        if (downloadTask == null) {
            return null;
        }
        final Object tag = downloadTask.getTag();
        DownloadParams downloadParams;
        if (tag instanceof DownloadParams) {
            downloadParams = (DownloadParams) tag;
        } else {
            downloadParams = new DownloadParams();
        }
        downloadParams.mAppSize = downloadTask.getSmallFileTotalBytes();
        downloadParams.mTaskId = downloadTask.getId();
        downloadParams.filePath = downloadTask.getTargetFilePath();
        return downloadParams;
    }

    public DownloadNotificationManager() {
    }

    /**
     * The params are looked up under s, then removed under both s and their file path, clearing
     * both entries onDownloadCompleted stores.
     */
    @Override
    public final void onInstallStarted(final String s) {
        final Context context = ServiceProvider.get(ContextService.class).getContext();
        final DownloadParams downloadParams = DownloadCacheManager.getInstance().getParams(s);
        // Removed before the null checks so the entry is cleared even when no notification is
        // shown.
        DownloadCacheManager.getInstance().removeParams(s);
        if (context == null || downloadParams == null) {
            return;
        }
        DownloadCacheManager.getInstance().removeParams(downloadParams.filePath);

        NotificationInfo info = NotificationInfo.ofParams(downloadParams, StringDecoder.decode(""),
                StringDecoder.decode(""));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }

        fillBuilder(context, builder, info);
        PendingIntent pendingIntent = PendingIntentUtils.createLaunchIntent(context, downloadParams.mPkgname,
                downloadParams.mTaskId);
        // arg1 1 posts without throttling and arg2 2 posts even if TaskManager has dropped the
        // task; the content intent comes from createLaunchIntent for the package name and task id.
        buildNotification(context, builder.build(), false, false, pendingIntent,
                downloadParams.mTaskId, 1, 2);
    }

    /**
     * Cancels straight through NotificationManager without touching the handler's queue.
     */
    @Override
    public final void cancelNotification(final int n) {
        final Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }
        ((NotificationManager) context.getSystemService(NotificationManager.class))
                .cancel(n);
    }

    @Override
    public final void onFileCompleted(final File file) {
        final Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }

        // Looked up by the file's absolute path, the key onDownloadCompleted writes from
        // getTargetFilePath; the removal runs whether or not an entry exists.
        final DownloadParams downloadParams = DownloadCacheManager.getInstance().getParams(
                file.getAbsolutePath());
        DownloadCacheManager.getInstance().removeParams(file.getAbsolutePath());

        if (downloadParams == null) {
            return;
        }

        final AdTemplate adTemplate = DownloadCacheManager.getInstance()
                .getAdTemplate(downloadParams.mDownloadid);
        if (adTemplate != null) {
            // The ad template found by download id gets a decoded installFrom value before the
            // notification is built.
            adTemplate.installFrom = StringDecoder.decode("");
        }

        NotificationInfo info = NotificationInfo.ofParams(downloadParams, StringDecoder.decode(""),
                StringDecoder.decode(""));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }

        fillBuilder(context, builder, info);
        // The content intent targets the completed file and carries requestInstallPermission;
        // posting uses arg1 1 and arg2 2 like onInstallStarted.
        PendingIntent pendingIntent = PendingIntentUtils.createInstallIntent(context, file, downloadParams.mTaskId, downloadParams.requestInstallPermission);
        buildNotification(context, builder.build(), false, false, pendingIntent,
                downloadParams.mTaskId, 1, 2);
    }

    /**
     * Starts a cache download of the icon only for a non-empty url with no existing cached file,
     * so fromTask and fromParams can find it later; other tags do nothing.
     */
    @Override
    public final void prefetchAppIcon(final DownloadTask task) {
        final Object tag = task.getTag();
        if (tag instanceof DownloadParams) {
            DownloadParams params = (DownloadParams) tag;
            final String mAppIcon = params.mAppIcon;
            if (!TextUtils.isEmpty(mAppIcon)) {
                final File iconFile = ServiceProvider.get(FileCacheService.class).getCachedFile(mAppIcon);
                if (iconFile == null || !iconFile.exists()) {
                    ServiceProvider.get(FileCacheService.class).download(true, mAppIcon, "", "");
                }
            }
        }
    }

    @Override
    public final void onDownloadProgress(final DownloadTask downloadTask) {
        final Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }

        // Once the notification was removed, progress updates stop for this task.
        if (downloadTask.isNotificationRemoved()) {
            return;
        }

        // The status depends on whether both byte counts are positive, so a task with nothing
        // downloaded or no known total shows a different status.
        NotificationInfo info = NotificationInfo.ofTask(downloadTask, StringDecoder.decode((
                        downloadTask.getSmallFileSoFarBytes() > 0 && downloadTask.getSmallFileTotalBytes() > 0)
                        ? ""
                        : ""),
                null);
        // Gets the task id and whether pausing is enabled; a null builder means nothing is posted.
        ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context,
                downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        fillProgressBuilder(context, builder, info);
        boolean completed = downloadTask.isCompleted();
        // arg1 1 skips the throttle, while the removeMessages in buildNotification still collapses
        // a backlog to the newest update. When the task is complete, arg2 1 cancels the shown
        // notification before posting.
        buildNotification(context, builder.build(), false, true, null,
                downloadTask.getId(), 1, completed ? 1 : 0);
    }

    @Override
    public final void onDownloadCompleted(final DownloadTask downloadTask) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }

        // Also writes size, task id and path into the task's params object.
        DownloadParams downloadParams = toDownloadParams(downloadTask);
        if (downloadParams == null) {
            return;
        }

        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        NotificationInfo info = NotificationInfo.ofTask(downloadTask, StringDecoder.decode(""),
                StringDecoder.decode(""));
        fillBuilder(context, builder, info);

        // Stored under the target file path and the package name so onFileCompleted and
        // onInstallStarted can find the params after the task ends.
        DownloadCacheManager.getInstance()
                .putParams(downloadTask.getTargetFilePath(), downloadParams);
        DownloadCacheManager.getInstance()
                .putParams(downloadParams.mPkgname, downloadParams);

        PendingIntent pendingIntent = PendingIntentUtils.createInstallIntent(context, new File(downloadTask.getTargetFilePath()), downloadParams.mTaskId, downloadParams.requestInstallPermission);
        // Posted without throttling after cancelling the progress notification of the same id. It
        // is not forced, so it is dropped if TaskManager no longer has the task when the handler
        // runs it.
        buildNotification(context, builder.build(), false, false, pendingIntent,
                downloadTask.getId(), 1, 1);
    }

    /**
     * b selects immediate posting: true skips the 110 ms throttle, false lets the handler delay
     * the update.
     */
    @Override
    public final void onDownloadStatusChanged(final DownloadTask downloadTask,
                                       final boolean b) {
        final Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }

        if (downloadTask.isNotificationRemoved()) {
            return;
        }

        final ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context,
                downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        NotificationInfo info = NotificationInfo.ofTask(downloadTask, StringDecoder.decode(""), null);
        fillProgressBuilder(context, builder, info);
        boolean completed = downloadTask.isCompleted();
        buildNotification(context, builder.build(), false, true, null,
                downloadTask.getId(), b ? 1 : 0, completed ? 1 : 0);
    }

    /**
     * Wraps the RemoteViews in a notification that is not ongoing, not auto-cancelled, alerts once
     * and has low priority, then queues it. id is both notification id and message what; newRender
     * and priority become arg1 and arg2, read as the immediate and cancel/force flags.
     */
    private static void buildNotification(Context context, RemoteViews remoteViews, boolean render, boolean progress,
                                   @Nullable PendingIntent pendingIntent, int id, int newRender, int priority) {
        final KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context,
                StringDecoder.decode(""));
        builder.setContent(remoteViews)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(-1)
                .setContentIntent(pendingIntent)
                .setSmallIcon(ResourceUtils.getDrawableId(context, StringDecoder.decode("")));

        // Only progress notifications get a delete intent; the broadcast carries the id as an int
        // extra so NotificationReceiver can find the task.
        if (progress) {
            final Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), id);
            builder.setDeleteIntent(PendingIntentUtils.createBroadcastIntent(context, id, intent));
        }

        // Removing pending messages for this id first means a throttled older notification is
        // replaced by this one instead of posting after it.
        handler.removeMessages(id);
        handler.obtainMessage(id, newRender, priority, builder.build()).sendToTarget();
    }

    /**
     * Sets name, icon, status, so-far and total size, percent text, a 0 to 100 progress bar and
     * the pause-button state.
     */
    private void fillProgressBuilder(final Context context,
                                     final ProgressNotificationBuilder progressNotificationBuilder,
                                     final NotificationInfo notificationInfo) {
        ProgressNotificationBuilder builder = progressNotificationBuilder;
        final String name = notificationInfo.getName();
        builder.setName(name);
        File icon = notificationInfo.getIcon();
        boolean applyDefaultIcon = true;
        if (icon != null && icon.exists()) {
            // A file icon whose loading throws falls back to the default resource icon.
            applyDefaultIcon = !applyFileIcon(progressNotificationBuilder, icon);
        }
        if (applyDefaultIcon) {
            applyResourceIcon(context, progressNotificationBuilder, NotificationInfo.getDefaultText());
        }
        builder.setStatus(notificationInfo.getStatus());
        builder.setSize(notificationInfo.getSizeText());
        builder.setPercentNum(notificationInfo.getPercentText());
        // Max is fixed at 100 to match the percent from fromTask; params-based info would show 0.
        builder.setProgress(100, notificationInfo.getProgress(), false);
        builder.setControlBtnPaused(notificationInfo.isPaused());
    }

    /**
     * Returns false after logging and reporting when loading or setting the icon throws, which
     * tells the caller to use the default icon. The four apply methods differ only in builder type
     * and bitmap source.
     */
    private boolean applyFileIcon(ProgressNotificationBuilder progrss, File file) {
        try {
            progrss.setIcon(loadFileBitmap(file));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Callers ignore the result; a failure here leaves the builder without an icon, only logged
     * and reported.
     */
    private boolean applyResourceIcon(Context context, ProgressNotificationBuilder progrss, String iconName) {
        try {
            progrss.setIcon(loadResourceBitmap(context, iconName));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    private boolean applyFileIcon(NotificationBuilder builder, File file) {
        try {
            builder.setIcon(loadFileBitmap(file));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    private boolean applyResourceIcon(Context context, NotificationBuilder builder, String iconName) {
        try {
            builder.setIcon(loadResourceBitmap(context, iconName));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Uses total size instead of the progress line because params-based info has no so-far count,
     * and adds the install text.
     */
    private void fillBuilder(final Context context, final NotificationBuilder builder,
                             final NotificationInfo notificationInfo) {
        builder.setName(notificationInfo.getName());
        File icon = notificationInfo.getIcon();
        boolean applyDefaultIcon = true;
        if (icon != null && icon.exists()) {
            applyDefaultIcon = !applyFileIcon(builder, icon);
        }
        if (applyDefaultIcon) {
            applyResourceIcon(context, builder, NotificationInfo.getDefaultText());
        }
        builder.setStatus(notificationInfo.getStatus());
        builder.setSize(notificationInfo.getTotalSizeText());
        builder.setInstallText(notificationInfo.getInstallText());
    }
}
