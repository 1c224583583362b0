package com.zenvafen.ice.ads;

/** Settings the app hands RewardSdk.init. */
public class AppConfig {
    public boolean debug;
    public Runnable callback;
    public boolean rewardPrefetch;

    /** The settings RewardSdk was started with, handed on to the ad SDK. */
    public static AppConfig getConfigValue() {
        return RewardSdk.getInstance().getConfig();
    }

    public static class Builder {
        private final AppConfig config = new AppConfig();


        public AppConfig build() {
            return config;
        }
    }
}
