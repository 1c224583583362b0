/*
 * Wraps one RemoteViews from the progress layout, holding a name, icon, status, size, percent
 * text, progress bar and control button. build returns that same instance, so later setter calls
 * still change it.
 */
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.kwad.sdk.R;

// The content of a download-in-progress notification.
public final class ProgressNotificationBuilder {
    private final RemoteViews views;

    private ProgressNotificationBuilder(Context context, boolean enablePause) {
        views = new RemoteViews(context.getPackageName(), R.layout.ksad_notification_download_progress);
        // setBoolean calls setEnabled on the control button by method name, so when enablePause is
        // false the button starts out disabled.
        views.setBoolean(R.id.ksad_download_control_btn, "setEnabled", enablePause);
    }

    public static ProgressNotificationBuilder create(Context context, int taskId, boolean enablePause) {
        // A null context gives null instead of a builder, so callers must check the result before
        // calling setters.
        return context == null ? null : new ProgressNotificationBuilder(context, enablePause);
    }

    public void setName(String name) {
        views.setTextViewText(R.id.ksad_download_name, name);
    }

    public void setIcon(Bitmap icon) {
        views.setImageViewBitmap(R.id.ksad_download_icon, icon);
    }

    public void setStatus(String status) {
        views.setTextViewText(R.id.ksad_download_status, status);
    }

    public void setSize(String size) {
        views.setTextViewText(R.id.ksad_download_size, size);
    }

    public void setPercentNum(String percent) {
        views.setTextViewText(R.id.ksad_download_percent_num, percent);
    }

    public void setProgress(int max, int progress, boolean indeterminate) {
        // With indeterminate true, the bar ignores max and progress; otherwise, for example, max
        // 100 and progress 42 fill 42 percent of it.
        views.setProgressBar(R.id.ksad_download_progress, max, progress, indeterminate);
    }

    public void setControlBtnPaused(boolean paused) {
        // The paused state is set through the button's activated flag, applied by method name in
        // the same way as the enabled flag.
        views.setBoolean(R.id.ksad_download_control_btn, "setActivated", paused);
    }

    public RemoteViews build() {
        return views;
    }
}
