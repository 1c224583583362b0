/*
 * Stores CacheInfo records (URL, length, file path) in a SQLite table through SQLiteOpenHelper and
 * reads them back by URL. save first asks findByUrl whether a row for the URL exists, then either
 * updates that row or inserts a new one, building the row with toContentValues. findByUrl returns
 * only the first matching row, turned into a CacheInfo by readCacheInfo. The table is created in
 * onCreate at schema version 1, and onUpgrade throws, so any version change fails when the
 * database opens.
 */
package com.kwad.sdk.core.videocache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.videocache.CacheInfo;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.Preconditions;

public final class CacheDatabase extends SQLiteOpenHelper implements CacheStore {
    /**
     * Column list passed to the query in findByUrl. readCacheInfo looks up its three columns by
     * name with getColumnIndexOrThrow, so a column absent from this projection makes it throw
     * IllegalArgumentException.
     */
    private static final String[] projection = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    public CacheDatabase(Context context) {
        // Passing a null cursor factory uses the default cursors, and version 1 is the only schema
        // version this helper accepts.
        super(context, StringDecoder.decode(""), null, 1);
        // The check runs after super because a constructor must call super first.
        Preconditions.checkNotNull(context);
    }

    private static CacheInfo readCacheInfo(Cursor cursor) {
        return new CacheInfo(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))), cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))), cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
    }

    @Override
    public final void save(String str, CacheInfo cacheInfo) {
        Preconditions.checkAllNotNull(str, cacheInfo);
        // Whether to update or insert is decided by a separate query before the write, so save
        // makes two database calls.
        boolean z = findByUrl(str) != null;
        ContentValues contentValues = toContentValues(cacheInfo);
        if (z) {
            getWritableDatabase().update(StringDecoder.decode(""), contentValues, StringDecoder.decode(""), new String[]{str});
        } else {
            getWritableDatabase().insert(StringDecoder.decode(""), null, contentValues);
        }
    }

    @Override
    public final CacheInfo findByUrl(String str) {
        Preconditions.checkNotEmpty(str);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(StringDecoder.decode(""), projection, StringDecoder.decode(""), new String[]{str}, null, null, null);
            // A null cursor or an empty result gives null, and the finally block still closes
            // whatever cursor was opened.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return readCacheInfo(cursor);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        Preconditions.checkNotNull(sQLiteDatabase);
        sQLiteDatabase.execSQL(StringDecoder.decode(""));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Any change from version 1 throws here, so the helper never migrates an existing table.
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    private static ContentValues toContentValues(CacheInfo cacheInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), cacheInfo.url);
        contentValues.put(StringDecoder.decode(""), Long.valueOf(cacheInfo.length));
        contentValues.put(StringDecoder.decode(""), cacheInfo.filePath);
        return contentValues;
    }
}
