/*
 * Wraps one RemoteViews built from the completed-download layout. Each setter writes one view in
 * it, and build hands back that same instance, so setters called after build still change it.
 */
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.kwad.sdk.R;

// The content of a finished-download or installed-app notification.
public final class NotificationBuilder {
    private final RemoteViews views;

    private NotificationBuilder(Context context) {
        views = new RemoteViews(context.getPackageName(), R.layout.ksad_notification_download_completed);
    }

    public static NotificationBuilder create(Context context) {
        // Returns null for a null context, so callers must check the result before calling
        // setters.
        return context == null ? null : new NotificationBuilder(context);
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

    public void setInstallText(String text) {
        views.setTextViewText(R.id.ksad_download_install, text);
    }

    public RemoteViews build() {
        return views;
    }
}
