package com.zenvafen.ice.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

/** Named maps kept as JSON objects (file "storage_util"); saving merges the given entries into the stored map. */
public final class StorageUtil {

    public static void saveMap(Context context, String name, Map<String, String> values) throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("storage_util", Context.MODE_PRIVATE);
        JSONObject map = new JSONObject(prefs.getString(name, "{}"));
        for (Map.Entry<String, String> e : values.entrySet()) {
            map.put(e.getKey(), e.getValue());
        }
        prefs.edit().putString(name, map.toString()).apply();
    }
}
