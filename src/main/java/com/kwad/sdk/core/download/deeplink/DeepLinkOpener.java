/*
 * Opens a url through whatever installed activity claims it. The package manager is asked first,
 * so startActivity is only tried when at least one matching activity exists.
 */
package com.kwad.sdk.core.download.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;

import java.util.List;

public final class DeepLinkOpener {
    /**
     * Returns 1 if an activity was started, 0 if nothing could handle the link, -1 on error.
     */
    public static int openDeepLink(Context context, String url) {
        // An empty url or a null context returns 0, the same value as finding no handler.
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(""));
                intent.setData(uri);
                intent.setFlags(268435456);
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                if (queryIntentActivities == null || queryIntentActivities.size() <= 0) {
                    return 0;
                }
                context.startActivity(intent);
                return 1;
            } catch (Exception e) {
                Logger.printStackTrace(e);
                return -1;
            }
        } else {
            return 0;
        }
    }
}
