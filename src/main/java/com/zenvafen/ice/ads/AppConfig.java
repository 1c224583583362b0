package com.zenvafen.ice.ads;

/** Settings the app hands RewardSdk.init. */
public class AppConfig {
    public boolean debug;
    public Runnable callback;
    public boolean rewardPrefetch;

    public static class Builder {
        private final AppConfig config = new AppConfig();

        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public Builder callback(Runnable callback) { config.callback = callback; return this; }
        public Builder rewardPrefetch(boolean prefetch) { config.rewardPrefetch = prefetch; return this; }

        public AppConfig build() {
            return config;
        }
    }
}
