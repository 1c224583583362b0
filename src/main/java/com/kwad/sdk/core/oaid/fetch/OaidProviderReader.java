/*
 * Queries a content provider URI with one selection argument and reads the OAID from the first row
 * of the returned cursor. The cursor is closed in the finally block through IoUtils.closeQuietly
 * on both success and failure. A throwable is printed and leaves the result empty.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;

public final class OaidProviderReader {
    private Context mContext;

    public OaidProviderReader(Context context) {
        this.mContext = context;
    }

    /**
     * A null or closed cursor gives an empty string. Only the identifier column feeds the result,
     * and only when getColumnIndex finds it (index 0 or above).
     */
    private static String readOaidFromCursor(Cursor cursor) {
        String str = "";
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
            if (columnIndex >= 0) {
                str = cursor.getString(columnIndex);
            }
            int columnIndex2 = cursor.getColumnIndex(StringDecoder.decode(""));
            if (columnIndex2 > 0) {
                cursor.getInt(columnIndex2);
            }
            int columnIndex3 = cursor.getColumnIndex(StringDecoder.decode(""));
            if (columnIndex3 > 0) {
                cursor.getLong(columnIndex3);
            }
        }
        return str;
    }

    public final String getOAID() {
        String str = "";
        Cursor cursor = null;
        try {
            // The projection is null, so all columns are requested; the selection is null while
            // selectionArgs carries a single value.
            cursor = mContext.getContentResolver().query(Uri.parse(StringDecoder.decode("")), null, null, new String[]{StringDecoder.decode("")}, null);
            str = readOaidFromCursor(cursor);
            new StringBuilder(StringDecoder.decode("")).append(str);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        finally {
            try {
                IoUtils.closeQuietly(cursor);
            } catch (Exception unused2) {
            }
        }
        return str;
    }
}
