package com.zenvafen.ice.ads;

import android.os.HandlerThread;

/** The background thread a SurfaceDrawer draws on. */
public class DrawThread extends HandlerThread {
    public DrawThread() {
        super("DrawThread");
    }
}
