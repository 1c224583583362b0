/*
 * Thin wrapper holding a DiskLruCache and its directory. put writes value 0 of an entry through
 * the caller's writer and then commits or aborts it. getFile maps a present key to that value's
 * file, and remove and delete pass straight through.
 */
package com.kwad.sdk.core.diskcache.store;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

// The journal-backed file store of the disk cache, over DiskLruCache.
public final class DiskCacheStore {
    private final DiskLruCache cache;
    private final File directory;

    private DiskCacheStore(DiskLruCache cache, File directory) {
        this.cache = cache;
        this.directory = directory;
    }

    public static DiskCacheStore open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskCacheStore(DiskLruCache.open(directory, appVersion, valueCount, maxSize), directory);
    }

    public void delete() throws IOException {
        cache.delete();
    }

    public boolean remove(String key) throws IOException {
        return cache.remove(key);
    }

    // Writes one entry from what the writer puts into the stream; nothing is kept when it fails.
    public boolean put(String key, StreamWriter writer) throws IOException {
        // DiskLruCache returns null while another edit of the same key is open, so a concurrent
        // put returns false without writing.
        DiskLruCache.Editor editor = cache.edit(key);
        if (editor == null) {
            return false;
        }
        OutputStream out = editor.newOutputStream(0);
        boolean ok = false;
        try {
            ok = writer.write(out);
        } finally {
            // The stream is closed before commit or abort, and flush then writes the journal. If
            // the writer throws, ok stays false, so the entry is aborted and the exception still
            // leaves this method.
            out.close();
            if (ok) {
                editor.commit();
            } else {
                editor.abort();
            }
            cache.flush();
        }
        return ok;
    }

    public File getFile(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = cache.get(key);
        if (snapshot == null) {
            return null;
        }
        // The snapshot serves only as a presence check and is closed at once; the path follows
        // DiskLruCache's naming of a clean value file, the key plus ".0".
        snapshot.close();
        return new File(directory, key + ".0");
    }

    public interface StreamWriter {
        boolean write(OutputStream out) throws IOException;
    }
}
