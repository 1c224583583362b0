package com.zenvafen.ice.ads;

import android.app.Application;
import android.content.Context;

import com.pelvivel.superpower.app.SuperPowerApplication;

public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static Application getApp() {
        return SuperPowerApplication.getInstance();
    }

    public static Context getAppContext() {
        return SuperPowerApplication.getAppContext();
    }
}
