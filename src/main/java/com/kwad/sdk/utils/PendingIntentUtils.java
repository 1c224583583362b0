/*
 * Builds PendingIntents that launch an app, install an APK or send an app-local broadcast, all
 * with one flag set. installIntent, which AppLaunchHelper also calls directly, shapes the install
 * request.
 */
package com.kwad.sdk.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class PendingIntentUtils {
    /**
     * UPDATE_CURRENT refreshes an existing PendingIntent with the same id; IMMUTABLE stops
     * receivers from altering it.
     */
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    public static PendingIntent createLaunchIntent(Context context, String pkg, int id) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, id, intent, FLAGS);
    }

    public static PendingIntent createInstallIntent(Context context, File file, int id, boolean requestInstallPermission) {
        return PendingIntent.getActivity(context, id, installIntent(context, file), FLAGS);
    }

    public static PendingIntent createBroadcastIntent(Context context, int id, Intent intent) {
        // Limits delivery to receivers in this app's package.
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, id, intent, FLAGS);
    }

    public static Intent installIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The grant lets the installer read that URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
