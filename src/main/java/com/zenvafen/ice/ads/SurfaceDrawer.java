package com.zenvafen.ice.ads;

/** A surface that draws one frame per call (driven by DrawHandler). */
public interface SurfaceDrawer {
    void draw();

    void stop();
}
