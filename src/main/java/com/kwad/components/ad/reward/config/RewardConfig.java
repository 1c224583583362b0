/*
 * Holds the reward-ad settings as static typed config items. Each item is built from a key
 * produced by StringDecoder and a default value. The items are public and not final, so any code
 * can read them or replace them, and init has an empty body.
 */
package com.kwad.components.ad.reward.config;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.ConfigBooleanItem;
import com.kwad.sdk.core.config.item.ConfigFloatItem;
import com.kwad.sdk.core.config.item.ConfigIntItem;
import com.kwad.sdk.core.config.item.ConfigStringItem;

public final class RewardConfig {

    public static ConfigIntItem couponShowStrategy = new ConfigIntItem(StringDecoder.decode(""), 0);
    /**
     * Only this item, rewardCloseDelayMillis (3000) and rewardCloseButtonType (1) have non-zero
     * defaults; every boolean item defaults to false, every string item to an empty string, and
     * the float item to 0.
     */
    public static ConfigIntItem rewardDurationSecond = new ConfigIntItem(StringDecoder.decode(""), 15);
    public static ConfigIntItem rewardCloseDelay = new ConfigIntItem(StringDecoder.decode(""), 0);
    public static ConfigBooleanItem couponDialogEnabled = new ConfigBooleanItem(StringDecoder.decode(""), false);
    public static ConfigStringItem rewardTitleText = new ConfigStringItem(StringDecoder.decode(""), "");
    public static ConfigStringItem rewardButtonText = new ConfigStringItem(StringDecoder.decode(""), "");
    public static ConfigIntItem playableEndCount = new ConfigIntItem(StringDecoder.decode(""), 0);
    public static ConfigIntItem endCardShowType = new ConfigIntItem(StringDecoder.decode(""), 0);
    public static ConfigIntItem landingPageType = new ConfigIntItem(StringDecoder.decode(""), 0);
    public static ConfigIntItem rewardCloseDelayMillis = new ConfigIntItem(StringDecoder.decode(""), 3000);
    public static ConfigIntItem rewardCloseButtonType = new ConfigIntItem(StringDecoder.decode(""), 1);
    public static ConfigFloatItem rewardVolumeRatio = new ConfigFloatItem(StringDecoder.decode(""), 0.0f);
    public static ConfigBooleanItem skipEnable = new ConfigBooleanItem(StringDecoder.decode(""), false);
    public static ConfigIntItem rewardPageStyle = new ConfigIntItem(StringDecoder.decode(""), 0);
    public static ConfigBooleanItem autoPlayEnable = new ConfigBooleanItem(StringDecoder.decode(""), false);
    public static ConfigIntItem rewardPageCount = new ConfigIntItem(StringDecoder.decode(""), 0);
    public static ConfigBooleanItem endCardEnable = new ConfigBooleanItem(StringDecoder.decode(""), false);
    public static ConfigBooleanItem splashBackgroundEnable = new ConfigBooleanItem(StringDecoder.decode(""), false);

    /**
     * Calling this empty method makes the JVM load the class, which runs the static initializers
     * and so creates every item above; the annotation names ConfigManager's initConfigList as its
     * caller.
     */
    @InvokeBy(
            invokerClass = ConfigManager.class,
            methodId = "initConfigList"
    )
    public static void init() {
    }
}
