package com.zenvafen.ice.ads;

import android.content.Context;
import android.net.Uri;

/** Address of the reward server: a setting, pointing at this machine. */
public class UrlBuilder {
    public static String baseUrl = "http://127.0.0.1/";

    public static String buildUrl(StringBuilder sb, String path, Context context) {
        sb.append(baseUrl).append(path);
        String pkg = context != null ? context.getPackageName() : "";
        sb.append("?pkg=").append(Uri.encode(pkg)).append("&at=").append(Uri.encode(RewardSdk.getInstance().getAccessToken()));
        return sb.toString();
    }
}
