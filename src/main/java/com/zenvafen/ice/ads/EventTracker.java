package com.zenvafen.ice.ads;

import android.util.Log;

import java.util.Map;

/** Records an event of the reward SDK in the log. */
public class EventTracker {
    public static void track(String action, Map<String, Object> extra) {
        Log.i("EventTracker", action + " " + extra);
    }
}
