/*
 * Keeps the app's settings in one process-wide object, most of them properties delegated to
 * PreferenceDelegate with a key and a default value given to the delegate when the object is
 * built. One property uses PreferenceValueDelegate instead. A few members are plain in-memory
 * fields or a constant, and lastUpdateTime forwards to RedPacketCache instead of a preference.
 * Private delegated values are reached through hand-written Java-style functions, and @JvmName
 * renames keep the generated property accessors from clashing with those functions on the JVM.
 * initialize hands a Context to PreferenceDelegate and ConfigStore once per process.
 */
package com.zenvafen.ice.ads

import android.content.Context

object AppSettings {
    private var initialized = false

    @JvmField
    var cachedCount: Int = 0

    @JvmField
    var cachedTime: Long = 0L

    @JvmStatic
    var guideShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var soundEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var refreshDelayMs: Long by PreferenceDelegate(StringDecoder.decode(""), 100L)

    @JvmStatic
    var firstLaunchTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var agreementAccepted: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var launchCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var permissionRequested: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    /**
     * The default is an empty array rather than null, so callers that iterate it need no null
     * check.
     */
    var blockedPackages: Array<String> by PreferenceDelegate(StringDecoder.decode(""), arrayOf<String>())

    @JvmStatic
    var notificationShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var shortcutCreated: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var widgetAdded: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var chargeAlertEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var lockScreenEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var userId: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var deviceToken: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var vipActive: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    // List values are stored with their element type
    @JvmStatic
    var enabledChannels: ArrayList<String> by PreferenceDelegate(
        StringDecoder.decode(""),
        arrayListOf(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        ),
        String::class.java
    )

    @JvmStatic
    var vibrateEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var lastBatteryLevel: Float by PreferenceDelegate(StringDecoder.decode(""), 0.0f)

    @JvmStatic
    var lastBatteryTemperature: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastChargeSpeed: Float by PreferenceDelegate(StringDecoder.decode(""), 0.0f)

    @JvmStatic
    var lastVoltage: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    /**
     * defaultLimit is a fixed value held in the object, not a preference, and being a val it
     * cannot be assigned from Kotlin or Java.
     */
    @JvmStatic
    val defaultLimit: Int = 10000

    @JvmStatic
    var lastChargeTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var sessionIndex: Long by PreferenceDelegate(StringDecoder.decode(""), 1L)

    /**
     * The default SettingsRecord() is constructed once, when AppSettings itself initializes and
     * the delegate is created, not on each read of record.
     */
    @JvmStatic
    var record: SettingsRecord by PreferenceDelegate(StringDecoder.decode(""), SettingsRecord())

    @JvmStatic
    var inviteCode: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var dailyRewardCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastRewardTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var selectedTabIndex: Int by PreferenceDelegate(StringDecoder.decode(""), -1)

    @JvmStatic
    var newUserRewardClaimed: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var signInDone: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var lastSignInTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lastSplashTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var splashEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var channelName: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var lastCleanTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var cleanGuideShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var boostGuideShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var cleanCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var boostCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastVersionName: String by PreferenceDelegate(StringDecoder.decode(""), "")

    var coolDownSeconds: Long by PreferenceDelegate(StringDecoder.decode(""), 110L)

    var pendingAction: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var lastAdSource: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var lastInterstitialTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lastRewardedTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var autoStartEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var interstitialCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var interstitialDay: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var bannerCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var rewardedCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var rewardedDay: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var nativeCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastPopupType: Int by PreferenceDelegate(StringDecoder.decode(""), -1)

    @JvmStatic
    var popupCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var preferredLanguage: String by PreferenceDelegate(StringDecoder.decode(""), StringDecoder.decode(""))

    @JvmStatic
    var coinBalance: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var pushEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var floatWindowEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var ratingShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var ratingPromptCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var shareCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var withdrawCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var taskCompletedCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var videoWatchCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var luckyDrawCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastLuckyDrawTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var redPacketCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastRedPacketTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lastTaskTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    /**
     * storedVersionCode is the only property in this object delegated to PreferenceValueDelegate
     * rather than PreferenceDelegate, so its reads and writes follow that class.
     */
    @JvmStatic
    var storedVersionCode: Int by PreferenceValueDelegate(StringDecoder.decode(""), 0)

    var unlockCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var lastUnlockTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var lastChargeStartTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var chargeSessionCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var fullChargeNotified: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var lastFullChargeTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lowBatteryAlertCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var riskChecked: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var riskDeviceFlagged: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var riskUserFlagged: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var lastRiskCheckTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var riskLevel: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var riskScore: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var riskToken: String by PreferenceDelegate(StringDecoder.decode(""), "")

    /**
     * defaultText is a plain field read once, when the delegate for region is constructed during
     * object initialization. Assigning defaultText later changes neither region's default nor any
     * stored value. It is declared above region, so it is already set when that delegate is built.
     */
    var defaultText: String = StringDecoder.decode("")

    @JvmStatic
    var region: String by PreferenceDelegate(StringDecoder.decode(""), defaultText)

    @JvmStatic
    var adsEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var lastConfigFetchTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lastReportTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lastHeartbeatTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var lastActiveTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    // Members the screens use (keys hidden: each is stored under its property's name)
    var batchSize: Int by PreferenceDelegate("", 0)
    var pollInterval: Int by PreferenceDelegate("", -1)
    var debugMode: Boolean by PreferenceDelegate("", false)
    var lastBackupTime: Long by PreferenceDelegate("", 0L)
    var serverUrl: String by PreferenceDelegate("", "")
    var sessionCount: Int by PreferenceDelegate("", 0)
    var sessionTime: Long by PreferenceDelegate("", 0L)
    var skipPermissionGuide: Boolean by PreferenceDelegate("", false)
    var pendingBytes: Long by PreferenceDelegate("", 0L)
    var pendingCount: Int by PreferenceDelegate("", 0)
    /**
     * The private ...Value properties are used only through the functions further down, which give
     * them Java-style names. The names do not always match: getSpinCount and setThreadCount share
     * spinCountValue, and getRetryCount and setRetryLimit share retryCountValue.
     */
    private var loginTokenValue: String by PreferenceDelegate("", "")
    private var nicknameValue: String by PreferenceDelegate("", "")
    private var avatarUrlValue: String by PreferenceDelegate("", "")
    private var accountIdValue: String by PreferenceDelegate("", "")
    private var bufferSizeValue: Int by PreferenceDelegate("", 0)
    private var idleTimeoutValue: Long by PreferenceDelegate("", 0L)
    private var firstRunValue: Boolean by PreferenceDelegate("", true)
    private var logEnabledValue: Boolean by PreferenceDelegate("", false)
    private var retryCountValue: Int by PreferenceDelegate("", 0)
    private var autoSyncValue: Boolean by PreferenceDelegate("", false)
    private var autoUploadValue: Boolean by PreferenceDelegate("", false)
    private var migratedValue: Boolean by PreferenceDelegate("", false)
    private var queueSizeValue: Int by PreferenceDelegate("", 0)
    private var spinCountValue: Int by PreferenceDelegate("", 0)
    private var maxConnectionsValue: Int by PreferenceDelegate("", -1)

    /** The coin total (1/10000 units) the ErrorEvent carries: the red-packet cache's coin count. */
    @JvmStatic
    var lastUpdateTime: Long
        /**
         * lastUpdateTime has no backing field. Each read calls
         * RedPacketCache.getInstance().getCoinCount(), and each write passes the value to
         * setCoinCount, so the value lives in that cache and not in the preferences here.
         */
        @JvmName("lastUpdateTimeProp") get() = RedPacketCache.getInstance().getCoinCount()
        @JvmName("lastUpdateTimeProp") set(value) = RedPacketCache.getInstance().setCoinCount(value)

    /**
     * The property accessors above are renamed lastUpdateTimeProp because the default getter name
     * getLastUpdateTime would clash with this function's JVM signature. getCurrent returns the
     * same value.
     */
    @JvmStatic
    fun getLastUpdateTime(): Long = lastUpdateTime

    @JvmStatic
    fun getCurrent(): Long = lastUpdateTime

    /**
     * The accessors are renamed uploadIntervalProp so that they do not collide with the explicit
     * getUploadInterval and setUploadInterval below, which Java callers use.
     */
    @JvmStatic
    @get:JvmName("uploadIntervalProp")
    @set:JvmName("uploadIntervalProp")
    var uploadInterval: Long by PreferenceDelegate("", 0L)

    @JvmStatic
    fun getUploadInterval(): Long = uploadInterval

    @JvmStatic
    fun setUploadInterval(value: Long) {
        uploadInterval = value
    }

    /**
     * The generated setter would be setSyncPending(boolean), which is the same signature as the
     * function below, so both accessors are renamed. There is no hand-written getter, so Java
     * reads this value through isSyncPendingProp.
     */
    @JvmStatic
    @get:JvmName("isSyncPendingProp")
    @set:JvmName("isSyncPendingProp")
    var isSyncPending: Boolean by PreferenceDelegate("", false)

    @JvmStatic
    fun setSyncPending(value: Boolean) {
        isSyncPending = value
    }

    /**
     * getConfig returns the object itself, the same reference as AppSettings.INSTANCE, for callers
     * that expect an instance.
     */
    @JvmStatic
    fun getConfig(): AppSettings = this

    @JvmStatic
    fun getAccountId(): String = accountIdValue

    @JvmStatic
    fun getAvatarUrl(): String = avatarUrlValue

    @JvmStatic
    fun getNickname(): String = nicknameValue

    /**
     * hasAvatar is true for any non-empty string; the URL's form is not checked.
     */
    @JvmStatic
    fun hasAvatar(): Boolean = avatarUrlValue.isNotEmpty()

    /**
     * isLoggedIn only tests the stored token for emptiness. After setLoginToken("abc") it is true,
     * and after setApiKey("") it is false. isAccountBound always gives the same answer.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = loginTokenValue.isNotEmpty()

    @JvmStatic
    fun isAccountBound(): Boolean = isLoggedIn()

    /** The login token; "" logs out. */
    @JvmStatic
    fun setApiKey(token: String) {
        loginTokenValue = token
    }

    /**
     * setLoginToken forwards to setApiKey, so both write the one private token that isLoggedIn
     * reads.
     */
    @JvmStatic
    fun setLoginToken(token: String) = setApiKey(token)

    /**
     * isRedPkgRisk reads the RED_PKG_RISK feature flag through isRedPkgRiskEnabled, not the
     * persisted riskUserFlagged or riskDeviceFlagged values.
     */
    @JvmStatic
    fun isRedPkgRisk(): Boolean = isRedPkgRiskEnabled()

    @JvmStatic
    fun getBufferSize(): Int = bufferSizeValue

    @JvmStatic
    fun setBufferSize(value: Int) {
        bufferSizeValue = value
    }

    @JvmStatic
    fun getIdleTimeout(): Long = idleTimeoutValue

    @JvmStatic
    fun setIdleTimeout(value: Long) {
        idleTimeoutValue = value
    }

    /**
     * isAdEnabled and setAdEnabled wrap the public adsEnabled property, so the Kotlin property and
     * these Java-style calls share one stored value with default true.
     */
    @JvmStatic
    fun isAdEnabled(): Boolean = adsEnabled

    @JvmStatic
    fun setAdEnabled(value: Boolean) {
        adsEnabled = value
    }

    @JvmStatic
    fun isFirstRun(): Boolean = firstRunValue

    @JvmStatic
    fun setFirstRun(value: Boolean) {
        firstRunValue = value
    }

    @JvmStatic
    fun isLogEnabled(): Boolean = logEnabledValue

    @JvmStatic
    fun getRetryCount(): Int = retryCountValue

    @JvmStatic
    fun setRetryLimit(value: Int) {
        retryCountValue = value
    }

    @JvmStatic
    fun setAutoSync(value: Boolean) {
        autoSyncValue = value
    }

    @JvmStatic
    fun setAutoUpload(value: Boolean) {
        autoUploadValue = value
    }

    @JvmStatic
    fun setMigrated(value: Boolean) {
        migratedValue = value
    }

    @JvmStatic
    fun getQueueSize(): Int = queueSizeValue

    @JvmStatic
    fun setQueueSize(value: Int) {
        queueSizeValue = value
    }

    @JvmStatic
    fun getSpinCount(): Int = spinCountValue

    /** The raffle spin count, as [getSpinCount] reads it. */
    @JvmStatic
    fun setThreadCount(value: Int) {
        spinCountValue = value
    }

    @JvmStatic
    fun getMaxConnections(): Int = maxConnectionsValue

    /**
     * maxConnectionsValue starts at -1, unlike the other private counters, which start at 0, until
     * this setter writes it.
     */
    @JvmStatic
    fun setMaxConnections(value: Int) {
        maxConnectionsValue = value
    }

    fun isRedPkgRiskEnabled(): Boolean {
        return FeatureFlags.get(FeatureKeys.Key.RED_PKG_RISK).enabled
    }

    // Sets up the backing stores once per process
    fun initialize(context: Context) {
        // initialized is set before the two init calls, so any later call returns at once. If the
        // first call throws partway, later calls still skip both init calls, because the flag is
        // already true.
        if (!initialized) {
            initialized = true
            PreferenceDelegate.init(context)
            ConfigStore.init(context)
        }
    }
}
