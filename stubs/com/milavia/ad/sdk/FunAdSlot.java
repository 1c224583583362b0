// Stand-in for the ad mediation SDK's ad request (com.milavia.ad.sdk.FunAdSlot): the size in dp.
package com.milavia.ad.sdk;

public class FunAdSlot {
    final int width, height;

    public FunAdSlot(int expressWidth, int expressHeight) {
        width = expressWidth;
        height = expressHeight;
    }

    public int getExpressWidth() { return width; }
    public int getExpressHeight() { return height; }
}
