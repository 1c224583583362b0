package com.zenvafen.ice.ads;

/** Settings the app hands RewardSdk.init. */
public class AppConfig {
    public boolean debug;
    public Runnable callback;
    public boolean rewardPrefetch;

    /** The remote config the ad SDK is handed (the stored CHAONENG_CONFIG, null before one is stored). */
    public static Object getConfigValue() {
        return ConfigStore.read(ConfigType.Key.CHAONENG_CONFIG.name());
    }

    /** The CHAONENG_CONFIG switch. */
    public static boolean isSwitchOn() {
        return FeatureFlags.get(ConfigType.Key.CHAONENG_CONFIG).enabled;
    }

    public static class Builder {
        private final AppConfig config = new AppConfig();


        public AppConfig build() {
            return config;
        }
    }
}
