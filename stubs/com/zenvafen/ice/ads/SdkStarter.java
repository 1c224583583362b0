// Stand-in for the third-party SDK starter run by AppInitializer (SdkStarter): there is no SDK to start here.
package com.zenvafen.ice.ads;

public class SdkStarter {
    public void start() {
        Logger.log("sdk start");
    }
}
