/*
 * Exposes typed read accessors over the static settings held by SdkConfig, plus a lazily built
 * SdkConfigData snapshot restored from JSON kept in preferences. Most getters read one SdkConfig
 * item directly, turning integer flags into booleans by comparing against 1, 2 or 0. The generic
 * getConfigValue path checks whether initialize has finished. If it has not, it loads just the
 * requested item synchronously through ConfigRegistry.loadItem, schedules a full initialize on
 * TaskExecutor, and falls back to the item's default when the value is null. Initialization runs
 * SdkConfig.init, the ad-module init calls, ConfigRegistry.load and getSdkConfig in that order,
 * and sets the loaded flag only at the end.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.components.ad.common.CommonAdConfig;
import com.kwad.components.ad.feed.config.FeedConfig;
import com.kwad.components.ad.fullscreen.config.FullScreenConfig;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.splashscreen.config.SplashScreenConfig;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.item.ConfigBooleanItem;
import com.kwad.sdk.core.config.item.ConfigDoubleItem;
import com.kwad.sdk.core.config.item.ConfigIntItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.ConfigJsonItem;
import com.kwad.sdk.core.config.item.ConfigLongItem;
import com.kwad.sdk.core.config.item.ConfigStringItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.idc.model.IdcConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 配置管理器
 * 负责SDK配置项的统一管理和访问
 */
public class ConfigManager {

    /**
     * Null until getSdkConfig builds it or setSdkConfig assigns it. It is volatile so that a value
     * assigned under the class lock is visible to readers outside the lock, such as
     * getGoodIdcThresholdMs.
     */
    private static volatile SdkConfigData sdkConfig;

    /**
     * Set to true only as the last step of initialize, so isLoaded stays false while
     * initialization is still running and getConfigValue keeps taking its on-demand loading path
     * until then.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static boolean isFeatureEnabled() {
        return SdkConfig.intSetting75.getInt() == 1;
    }

    public static boolean isLoggingEnabled() {
        return SdkConfig.boolSetting76.getBoolean();
    }

    /**
     * 取值不在 (0, 1] 范围内时返回默认值 0.3
     */
    public static float getRatioThreshold() {
        final float threshold = SdkConfig.floatSetting77.getFloat();
        // The upper bound is inclusive, so a stored 1.0 is returned as is, while a stored 0 or 1.5
        // fails the check and yields 0.3f.
        return (threshold > 0f && threshold <= 1f) ? threshold : 0.3f;
    }

    public static float getSampleRatio() {
        return SdkConfig.floatSetting78.getFloat();
    }

    public static boolean isCacheEnabled() {
        return SdkConfig.boolSetting80.getBoolean();
    }

    public static boolean hasCountLimit() {
        // Any positive stored value returns true; zero or a negative value returns false.
        return SdkConfig.intSetting84.getInt() > 0;
    }

    public static boolean isPreloadEnabled() {
        return SdkConfig.intSetting90.getInt() == 1;
    }

    public static long getTimeoutMs() {
        return SdkConfig.longSetting89.getLong();
    }

    public static boolean isWebViewCacheEnabled() {
        return SdkConfig.intSetting94.isEnabled();
    }

    /**
     * 获取 IDC（数据中心）配置
     */
    public static IdcConfig getIdcConfig() {
        return SdkConfig.settingItem96.getValue();
    }

    public static int getRetryCount() {
        return SdkConfig.intSetting97.getInt();
    }

    public static long getDelayMs() {
        return SdkConfig.longSetting98.getLong();
    }

    public static int getMaxCount() {
        return SdkConfig.intSetting99.getInt();
    }

    public static boolean isFullScaleEnabled() {
        // Uses exact float equality, so only a stored value of exactly 1.0 returns true; 0.99
        // returns false.
        return SdkConfig.floatSetting100.getFloat() == 1.0f;
    }

    public static boolean isNetworkProbeEnabled() {
        return SdkConfig.intSetting101.isEnabled();
    }

    public static boolean isTraceEnabled() {
        return SdkConfig.intSetting103.isEnabled();
    }

    public static String getApiHost() {
        return SdkConfig.stringSetting104.getValue();
    }

    public static String getCdnUrl() {
        return SdkConfig.stringSetting105.getValue();
    }

    public static String getBaseUrl() {
        return SdkConfig.stringSetting106.getValue();
    }

    public static int getTimeoutSeconds() {
        return SdkConfig.intSetting109.getInt();
    }

    public static boolean isAutoPlayEnabled() {
        return SdkConfig.boolSetting112.getBoolean();
    }

    public static int getBufferSize() {
        return SdkConfig.intSetting113.getInt();
    }

    public static String getWebUrl() {
        return SdkConfig.stringSetting25.getValue();
    }

    public static String getH5Url() {
        return SdkConfig.stringSetting26.getValue();
    }

    public static boolean isSplashEnabled() {
        return SdkConfig.intSetting06.getInt() == 1;
    }

    public static int getSplashInterval() {
        return SdkConfig.intSetting07.getInt();
    }

    public static boolean isPlayerReuse() {
        return SdkConfig.intSetting08.getInt() == 1;
    }

    public static int getRewardOffset() {
        return SdkConfig.intSetting38.getInt();
    }

    public static int getRewardCount() {
        return SdkConfig.intSetting39.getInt();
    }

    public static int getRewardLimit() {
        return SdkConfig.intSetting40.getInt();
    }

    /**
     * 配置值为分钟，换算为毫秒
     */
    public static long getIntervalMs() {
        // Multiplying by a long literal widens the product to long, so a large minute count cannot
        // overflow int; for example 30 minutes gives 1,800,000 ms.
        return SdkConfig.intSetting41.getInt() * 60_000L;
    }

    public static boolean isNotifyEnabled() {
        return SdkConfig.intSetting50.getInt() == 1;
    }

    public static boolean isPrefetchEnabled() {
        return SdkConfig.intSetting51.getInt() == 1;
    }

    public static int getFeedCount() {
        return SdkConfig.intSetting58.getInt();
    }

    public static boolean isAdMuted() {
        return SdkConfig.boolSetting59.getBoolean();
    }

    public static boolean isTemplateEnabled() {
        // Goes through getBooleanConfig rather than reading the item directly. Before
        // initialization finishes, the item is therefore loaded on demand, and a null value falls
        // back to the item default.
        return getBooleanConfig(SdkConfig.boolSetting62);
    }

    public static boolean isNotPersonalized() {
        // Inverts the stored flag: a stored true returns false here.
        return !SdkConfig.boolSetting64.getBoolean();
    }

    public static boolean isPreloadOnStart() {
        return getBooleanConfig(SdkConfig.boolSetting63);
    }

    public static boolean isDownloadConfirm() {
        return SdkConfig.intSetting66.getInt() == 1;
    }

    public static int getMinInterval() {
        return SdkConfig.intSetting67.getInt();
    }

    /**
     * 获取 SDK 配置数据
     */
    @NonNull
    public static SdkConfigData getSdkConfig() {
        // Uses double-checked locking on the class. The outer check skips the lock once the
        // snapshot exists, and the inner check stops two threads from both building it. On first
        // use it creates a default SdkConfigData and fills it from the JSON string kept in
        // preferences. An empty string leaves the defaults in place. A parse error is logged, and
        // the object created before parsing is still kept and returned, so the result is not null.
        if (sdkConfig == null) {
            synchronized (ConfigManager.class) {
                if (sdkConfig == null) {
                    sdkConfig = new SdkConfigData();
                    final String jsonString = PrefsUtils.loadSdkConfigJson(ServiceProvider.getAppContext());
                    if (!TextUtils.isEmpty(jsonString)) {
                        try {
                            final JSONObject jsonObject = new JSONObject(jsonString);
                            sdkConfig.parseJson(jsonObject);
                        } catch (Exception e) {
                            Logger.printStackTrace(e);
                        }
                    } else {
                        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        }
        return sdkConfig;
    }

    public static boolean isVideoAutoReplay() {
        return SdkConfig.intSetting15.getInt() == 1;
    }

    public static boolean isBannerEnabled() {
        return SdkConfig.intSetting16.getInt() == 1;
    }

    public static boolean isInstallHint() {
        return SdkConfig.boolSetting19.getBoolean();
    }

    public static boolean isAutoClose() {
        return SdkConfig.intSetting91.getInt() == 1;
    }

    public static int getCacheTtl() {
        return SdkConfig.intSetting17.getInt();
    }

    public static int getRequestTimeout() {
        return SdkConfig.intSetting74.getInt();
    }

    public static int getConnectTimeout() {
        return SdkConfig.intSetting73.getInt();
    }

    /**
     * 检查指定标志位是否已设置
     */
    public static boolean isFlagSet(long flag) {
        // Bitwise test against the stored mask: with mask 0b0110, flag 0b0010 returns true and
        // flag 0b1000 returns false. A flag made of several bits returns true if any one of them
        // is present in the mask.
        return (flag & SdkConfig.longSetting20.getLong()) != 0;
    }

    /**
     * 获取JSON配置项值
     */
    public static JSONObject getJsonConfig(ConfigJsonItem configItem) {
        JSONObject result = getConfigValue(configItem);
        if (result != null) {
            return result;
        }
        return configItem.getDefault();
    }

    @WorkerThread
    public static synchronized void initialize(Context context) {
        // The method is synchronized, so a second caller blocks until the first finishes and then
        // returns here without repeating the work.
        if (initialized.get()) {
            return;
        }

        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        // The steps run in this order, with the module init calls between SdkConfig.init and
        // ConfigRegistry.load. An exception from any step propagates and leaves the flag false, so
        // a later call runs the whole sequence again.
        SdkConfig.init();
        initAdModules();
        ConfigRegistry.load(context);
        getSdkConfig();

        initialized.set(true);
    }

    /**
     * 获取配置项值
     */
    public static <T> T getConfigValue(@NonNull ConfigItem<T> configItem) {
        // Before initialization completes, only the requested item is loaded synchronously, so
        // this call can still return a stored value, and a full initialize is queued on a
        // background task. Each such call queues another task, but initialize returns early once
        // the flag is set.
        if (!isLoaded()) {
            Context context = ServiceProvider.getAppContext();
            ConfigRegistry.loadItem(context, configItem);
            TaskExecutor.execute(new SimpleTask() {
                @Override
                public void doTask() {
                    initialize(context);
                }
            });
        }
        T result = configItem.getValue();
        if (result != null) {
            return result;
        }
        return configItem.getDefault();
    }

    /**
     * 设置 SDK 配置
     */
    public static void setSdkConfig(@NonNull SdkConfigData sdkConfigData) {
        // Takes the same class lock as the lazy build in getSdkConfig, so this assignment cannot
        // interleave with that build. Any later getSdkConfig returns this object instead of
        // reading preferences.
        synchronized (ConfigManager.class) {
            sdkConfig = sdkConfigData;
        }
    }

    /**
     * 获取LogObiwanData
     */
    public static String getLogObiwanData() {
        return SdkConfig.objectSetting88.getValue();
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return SdkConfig.listSetting130.getList();
    }

    /**
     * 获取 UserAgent
     */
    public static String getUserAgent() {
        return SdkConfig.stringSetting71.getValue();
    }

    public static boolean isAdRequestEnabled() {
        return SdkConfig.boolSetting83.getBoolean();
    }

    /**
     * 配置是否已加载
     */
    public static boolean isLoaded() {
        // Reflects only the flag set at the end of initialize, not whether getSdkConfig has built
        // its snapshot.
        return initialized.get();
    }

    public static boolean isOfflineEnabled() {
        return SdkConfig.boolSetting107.getBoolean();
    }

    public static int getMaxPreloadCount() {
        return SdkConfig.intSetting01.getInt();
    }

    public static boolean isDebugDisabled() {
        return false;
    }

    public static boolean isDevelopModeEnabled() {
        ComponentRegistry.get(DevelopMangerComponents.class);
        return SdkConfig.intSetting05.getInt() == 1;
    }

    public static boolean isShakeEnabled() {
        return SdkConfig.intSetting47.getInt() == 1;
    }

    public static boolean isTouchEnabled() {
        return SdkConfig.intSetting48.getInt() == 1;
    }

    public static boolean isSkipEnabled() {
        return SdkConfig.intSetting46.getInt() == 1;
    }

    /**
     * 获取设备IMEI
     */
    public static String getDeviceImei() {
        return SdkConfig.floatSetting60.getImei();
    }

    /**
     * 获取设备OAID
     */
    public static String getDeviceOaid() {
        return SdkConfig.floatSetting60.getOaid();
    }

    public static List<String> getBlockedList() {
        return SdkConfig.listSetting29.getList();
    }

    public static boolean isCleanupEnabled() {
        return SdkConfig.intSetting70.getInt() == 1;
    }

    public static boolean isOfflinePackageEnabled() {
        return SdkConfig.intSetting72.getInt() == 1;
    }

    public static boolean isFloatWindowEnabled() {
        return SdkConfig.boolSetting92.getBoolean();
    }

    public static boolean isAppListEnabled() {
        return SdkConfig.boolSetting93.getBoolean();
    }

    /**
     * 获取好的IDC阈值
     */
    public static int getGoodIdcThresholdMs() {
        // Reads the cached field directly instead of calling getSdkConfig, so it never triggers
        // loading from preferences; before a snapshot exists it returns 200.
        if (sdkConfig != null) {
            return sdkConfig.goodIdcThresholdMs;
        }
        return 200;
    }

    public static int getRequestInterval() {
        return SdkConfig.intSetting95.getInt();
    }

    public static double getPlayRatio() {
        return SdkConfig.floatSetting79.getFloat();
    }

    public static boolean isBackgroundPlay() {
        return SdkConfig.boolSetting111.getBoolean();
    }

    public static boolean isPersonalizedAdEnabled() {
        return SdkConfig.boolSetting122.getBoolean();
    }

    @Deprecated
    public static int getLegacyValue() {
        return SdkConfig.intSetting18.getInt();
    }

    public static boolean isTrimEnabled() {
        return SdkConfig.intSetting126.isEnabled();
    }

    public static boolean isDrawEnabled() {
        return SdkConfig.intSetting09.getInt() == 1;
    }

    public static int getRetryLimit() {
        return SdkConfig.intSetting10.getInt();
    }

    public static int getPlayMode() {
        return SdkConfig.intSetting11.getInt();
    }

    public static boolean hasMultiEntry() {
        return SdkConfig.intSetting13.getInt() > 0;
    }

    public static boolean isDoubleEntryMode() {
        // Shares intSetting11 with getPlayMode and returns true only when that value is exactly 2.
        return SdkConfig.intSetting11.getInt() == 2;
    }

    public static int getEntryType() {
        return SdkConfig.intSetting12.getInt();
    }

    /**
     * Three accessors read intSetting14: hasAdSlot tests for any positive value, isSlotTwoMode
     * tests for exactly 2, and getSlotCount returns the raw number.
     */
    public static boolean hasAdSlot() {
        return SdkConfig.intSetting14.getInt() > 0;
    }

    public static boolean isSlotTwoMode() {
        return SdkConfig.intSetting14.getInt() == 2;
    }

    public static int getSlotCount() {
        return SdkConfig.intSetting14.getInt();
    }

    /**
     * Carries the ForInvoker annotation with method id initConfigList. The body calls each ad
     * module's config init in a fixed sequence, and within this class it is called only from
     * initialize.
     */
    @ForInvoker(methodId = "initConfigList")
    private static void initAdModules() {
        CommonAdConfig.init();
        FeedConfig.init();
        FullScreenConfig.init();
        InterstitialConfig.init();
        RewardConfig.init();
        SplashScreenConfig.init();
    }

    public static List<String> getTemplateList() {
        return SdkConfig.listSetting31.getList();
    }

    public static String getSplashUrl() {
        return SdkConfig.objectSetting28.getValue();
    }

    @NonNull
    public static List<String> getSystemTemplates() {
        return SdkConfig.listSetting30.getList();
    }

    public static int getMaxCacheSize() {
        return SdkConfig.intSetting102.getInt();
    }

    /**
     * 获取配置项值
     */
    public static int getIntConfig(ConfigIntItem configItem) {
        // Unboxing a null Integer throws, so the null check must come before the implicit unboxing
        // in the return.
        Integer result = getConfigValue(configItem);
        if (result == null) {
            return configItem.getDefault();
        }
        return result;
    }

    /**
     * 获取配置项值
     */
    public static long getLongConfig(ConfigLongItem configItem) {
        // Uses the same null guard as getIntConfig before unboxing the Long.
        Long result = getConfigValue(configItem);
        if (result == null) {
            return configItem.getDefault();
        }
        return result;
    }

    /**
     * 检查配置项值
     */
    public static boolean hasPositiveIntConfig(ConfigIntItem configItem) {
        // Compares against zero on both paths: a stored 3 returns true, a stored 0 or negative
        // value returns false, and a null value defers to whether the default is positive.
        Integer result = getConfigValue(configItem);
        if (result != null) {
            return result > 0;
        }
        return configItem.getDefault() > 0;
    }

    /**
     * 获取配置项值
     */
    public static double getDoubleConfig(ConfigDoubleItem configItem) {
        // Uses the same null guard before unboxing the Double.
        Double result = getConfigValue(configItem);
        if (result == null) {
            return configItem.getDefault();
        }
        return result;
    }

    /**
     * 获取配置项值
     */
    public static boolean getBooleanConfig(ConfigBooleanItem configItem) {
        // Uses the same null guard before unboxing the Boolean; isTemplateEnabled and
        // isPreloadOnStart rely on this.
        Boolean result = getConfigValue(configItem);
        if (result == null) {
            return configItem.getDefault();
        }
        return result;
    }

    /**
     * 获取配置项值
     */
    public static String getStringConfig(ConfigStringItem configItem) {
        // A String needs no unboxing, but a null value still falls back to the item default.
        String result = getConfigValue(configItem);
        if (result != null) {
            return result;
        }
        return configItem.getDefault();
    }

}
