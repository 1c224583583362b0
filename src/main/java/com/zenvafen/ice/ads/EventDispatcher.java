/*
 * Holds one shared instance, reached through the field or either accessor. post hands events to
 * the default bus, which is where EventBusUtils registers subscribers.
 */
package com.zenvafen.ice.ads;

import org.greenrobot.eventbus.EventBus;

/** Posts to the app's one bus (greenrobot's default). */
public final class EventDispatcher {

    public static final EventDispatcher instance = new EventDispatcher();

    public static EventDispatcher instance() {
        return instance;
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
