/*
 * Gives static access to greenrobot's default bus and to the application held by
 * SuperPowerApplication; the private constructor keeps the class from being instantiated.
 */
package com.zenvafen.ice.ads;

import android.app.Application;
import android.content.Context;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.greenrobot.eventbus.EventBus;

/** The app's bus and the application it runs in. */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static Application getApp() {
        return SuperPowerApplication.getInstance();
    }

    public static Context getAppContext() {
        return SuperPowerApplication.getAppContext();
    }
}
