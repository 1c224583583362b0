package com.zenvafen.ice.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventReporter {

    /** Reports an event through the app's recorder. */
    public static void report(String category, String action, String label) {
        EventReporter2.report(category, action, label);
    }

    /**
     * store encrypted value
     *
     * @param context Context
     * @param key     key
     * @param child   child
     * @param value   value
     */
    public static synchronized void storeEncryptedValue(Context context, String key, String child, String value) {

        // An empty key or child, or a null context, stores nothing.
        if (StringUtil.isEmpty(key) || StringUtil.isEmpty(child) || context == null) {
            return;
        }
        try {
            value = CryptoUtil.encrypt(CryptoUtil.getKey(), value);

            Map<String, String> updateChildValue = new HashMap<>();
            updateChildValue.put(child, value);
            StorageUtil.saveMap(context, key, updateChildValue);
        } catch (Throwable t) {

        }
    }
}
