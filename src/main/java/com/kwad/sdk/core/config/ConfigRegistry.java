/*
 * Keeps a process-wide registry of ConfigItem objects grouped by key and moves their values
 * between one lazily opened SharedPreferences and a JSON object. Items enter through register;
 * save has every item write into a single editor and commits it, load and loadItem read values
 * back, and applyJsonToItems hands a JSON object to the items whose key it contains. The map and
 * its per-key sets are concurrent collections, so registration can overlap iteration; only save
 * and load are synchronized on the class.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.SharedPrefsProvider;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigRegistry {

    /**
     * A set per key lets several items share one key, while an item equal to one already in the
     * set is not added a second time.
     */
    public static final Map<String, Set<ConfigItem>> itemsByKey = new ConcurrentHashMap<>();
    /**
     * Filled by getPreferences on first use; while the provider returns null it stays null and the
     * lookup is retried on the next call.
     */
    private static SharedPreferences preferences = null;

    /**
     * Items whose key is null or empty are dropped without notice, so they are never saved, loaded
     * or given JSON.
     */
    public static <T> void register(@NonNull ConfigItem<T> item) {
        String key = item.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        Set<ConfigItem> items = getItems(key);

        if (items == null) {
            items = new CopyOnWriteArraySet<>();
            itemsByKey.put(key, items);
        }

        items.add(item);

    }



    /**
     * Returns the commit result, or false when no preferences object is available; the context
     * argument is not used, and commit writes synchronously, hence the worker-thread requirement.
     */
    @WorkerThread
    public static synchronized boolean save(Context context) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            fillEditor(editor);
            return editor.commit();
        }
        return false;
    }

    /**
     * Unlike save, a failure in one item is logged and skipped, so the remaining items still load.
     */
    @WorkerThread
    public static synchronized void load(Context context) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            loadAllFrom(preferences);
        }
    }

    @Nullable
    private static Set<ConfigItem> getItems(String key) {
        if (!TextUtils.isEmpty(key)) {
            return itemsByKey.get(key);
        }
        return null;
    }

    /**
     * Only the presence of the key is tested; each matching item receives the whole JSON object
     * and reads its own field, and exceptions from applyJson are not caught here.
     */
    public static void applyJsonToItems(final JSONObject json) {
        if (json == null) {
            return;
        }

        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> items = itemsByKey.get(key);
            if (items != null && !items.isEmpty()) {
                if (json.has(key)) {
                    for (ConfigItem item : items) {
                        if (item != null) {
                            item.applyJson(json);
                        }
                    }
                }
            }
        }

    }

    /**
     * Not synchronized itself; it is reached from the synchronized save and load and from the
     * unsynchronized loadItem.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = SharedPrefsProvider.getSharedPreferences(StringDecoder.decode(""));
        }
        return preferences;
    }

    /**
     * An exception from saveTo propagates out of save before commit, so none of the edits are
     * written.
     */
    private static void fillEditor(final SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }

        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> items = itemsByKey.get(key);
            if (items != null && !items.isEmpty()) {
                for (ConfigItem item : items) {
                    if (item != null) {
                        item.saveTo(editor);
                    }
                }
            }
        }
    }

    private static void loadAllFrom(final SharedPreferences preferences) {
        if (preferences == null) {
            return;
        }

        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> items = itemsByKey.get(key);
            if (items != null && !items.isEmpty()) {
                for (ConfigItem item : items) {
                    if (item != null) {
                        try {
                            item.loadFrom(preferences);
                        } catch (Exception e) {
                            Logger.printStackTraceOnly(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads one item whether or not it was registered, using the same logging of failures as
     * loadAllFrom.
     */
    public static void loadItem(final Context context, final ConfigItem<?> configItem) {
        if (configItem == null) {
            return;
        }

        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            try {
                configItem.loadFrom(preferences);
            } catch (Exception e) {
                Logger.printStackTraceOnly(e);
            }
        }
    }
}
