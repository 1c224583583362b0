// Stand-in for the starter of the third-party SDKs AppInitializer runs (not available here): nothing to start.
package com.zenvafen.ice.ads;

public final class SdkStarter {
    public void start() {
    }
}
