/*
 * Reads an identifier from a content provider: it queries a fixed URI, takes the named column of
 * the first row and closes the cursor in finally. A null cursor, an empty result or any exception
 * leaves the empty-string default.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;

public final class ProviderOaidFetcher {
    private Context mContext;

    public ProviderOaidFetcher(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String ret = "";

        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decode(""));
            cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                ret = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                new StringBuilder(StringDecoder.decode("")).append(ret);
            }
        } catch (Exception ignored) {

        } finally {
            IoUtils.closeQuietly(cursor);
        }

        return ret;
    }
}
