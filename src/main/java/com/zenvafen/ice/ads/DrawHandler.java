package com.zenvafen.ice.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Frame loop of a SurfaceDrawer: 1 draws a frame (the drawer posts the next), 2 restarts the loop. */
public class DrawHandler extends Handler {
    private final SurfaceDrawer drawer;

    public DrawHandler(Looper looper, SurfaceDrawer drawer) {
        super(looper);
        this.drawer = drawer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            drawer.draw();
        } else if (msg.what == 2) {
            drawer.stop();
            sendEmptyMessage(1);
        }
    }
}
