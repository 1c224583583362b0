/*
 * Reads the OAID by calling a method on a content provider and taking the value from the returned
 * Bundle. Above API 17 it acquires a ContentProviderClient, calls it and then frees it; on older
 * levels it uses ContentResolver.call directly. The identifier is taken only when the Bundle's
 * status int is 0, and any exception yields an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.zenvafen.ice.ads.StringDecoder;

public final class OaidBundleReader {
    private Context mContext;

    public OaidBundleReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Uri parse = Uri.parse(StringDecoder.decode(""));
            Bundle bundle = null;
            if (Build.VERSION.SDK_INT > 17) {
                ContentProviderClient acquireContentProviderClient = mContext.getContentResolver().acquireContentProviderClient(parse);
                bundle = acquireContentProviderClient.call(StringDecoder.decode(""), null, null);
                // ContentProviderClient.close() exists from API 24; earlier levels free the client
                // with release().
                if (Build.VERSION.SDK_INT >= 24) {
                    acquireContentProviderClient.close();
                } else {
                    acquireContentProviderClient.release();
                }
            } else {
                bundle = mContext.getContentResolver().call(parse, StringDecoder.decode(""), null, null);
            }
            if (bundle != null) {
                // A missing status key reads as -1, which yields an empty result just like any
                // non-zero status.
                str = bundle.getInt(StringDecoder.decode(""), -1) == 0 ? bundle.getString(StringDecoder.decode("")) : "";
                String message = bundle.getString(StringDecoder.decode(""));
                new StringBuilder(StringDecoder.decode("")).append(str).append(StringDecoder.decode("")).append(message);
            }
        } catch (Exception unused) {
        }
        return str;
    }
}
