/*
 * Hands an APK file to the system installer and starts installed apps by package name. installApk
 * takes its Context from ServiceProvider and turns every error, whether a missing file or an unset
 * Context, into onFailure; launchApp returns false instead of throwing.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.Intent;

import com.kwad.sdk.service.ServiceProvider;

import java.io.File;

public final class AppLaunchHelper {
    public interface AppLaunchCallback {
        void onFailure(Throwable throwable);

        void onSuccess();
    }

    // Hands the APK to the system installer.
    public static void installApk(String path, AppLaunchCallback callback) {
        try {
            Context context = ServiceProvider.getContext();
            File file = new File(path);
            if (!file.exists()) {
                throw new IllegalStateException("no apk at " + path);
            }
            // onSuccess means only that the installer activity was started, not that the
            // installation finished.
            context.startActivity(PendingIntentUtils.installIntent(context, file));
            callback.onSuccess();
        } catch (Throwable e) {
            callback.onFailure(e);
        }
    }

    public static boolean launchApp(Context context, String pkg) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            if (intent == null) {
                return false;
            }
            // Lets the launch work from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
