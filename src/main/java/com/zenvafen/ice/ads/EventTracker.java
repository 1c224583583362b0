package com.zenvafen.ice.ads;


import java.util.Map;

/** Records an event of the reward SDK with the app's recorder. */
public class EventTracker {
    public static void track(String action, Map<String, Object> extra) {
        EventReporter2.report(action, String.valueOf(extra));
    }
}
