/*
 * Sets up process-wide state and the start-up order. From attachBaseContext on, the instance sits
 * in the companion's app field, which every static accessor reads. onCreate registers activity
 * tracking and then initialises the SDKs in sequence. The reward SDK config's callback starts
 * loadRemoteConfig. When that request ends, whether it succeeds or not, start-up is marked done
 * and the actions queued by whenStarted run. The organ, primary and interstitial flags live in the
 * app_mode SharedPreferences file, and only the organ flag is written here, from the server
 * config.
 */
package com.pelvivel.superpower.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.milavia.ad.sdk.internal.api.adclkevent.ResumeActivityCacheManager
import com.zenvafen.ice.ads.AdBidInfo
import com.zenvafen.ice.ads.AdInitializer
import com.zenvafen.ice.ads.ApiCallback
import com.zenvafen.ice.ads.AppConfig
import com.zenvafen.ice.ads.AppConfig2
import com.zenvafen.ice.ads.AppInitializer
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.ConfigStore
import com.zenvafen.ice.ads.ConfigType
import com.zenvafen.ice.ads.HttpRequest
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.RewardSdk
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.UrlBuilder
import org.json.JSONObject
import java.lang.ref.WeakReference

class SuperPowerApplication : Application() {

    lateinit var wxApi: IWXAPI

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here, before onCreate, so the static accessors already work for code that runs
        // between the two callbacks; onCreate then sets it again to the same object.
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(ActivityTracker)
        val appId = StringDecoder.decode("")
        wxApi = WXAPIFactory.createWXAPI(this, appId, true)
        wxApi.registerApp(appId)
        AppSettings.initialize(this)
        // This config's callback is the only place loadRemoteConfig is started from. Queued
        // whenStarted actions therefore wait until that callback runs and the request ends.
        RewardSdk.getInstance().init(this, AppConfig.Builder().build().apply { callback = Runnable { loadRemoteConfig() } })
        AppInitializer.getInstance().setConfig(AppConfig2()).init()
        AdInitializer.initAds(this)
    }

    private var started = false
    private val waiting = ArrayList<Runnable>()

    /** Runs [action] once the start-up has stored the server's config and the mode (at once after that). */
    fun whenStarted(action: Runnable) {
        // After start-up the action runs at once on the caller's thread. Before that it is only
        // queued, and it later runs on whatever thread calls startDone.
        if (started) action.run() else waiting.add(action)
    }

    /** Once the reward SDK is ready: the remote config from the server, each key's object stored, the mode from it. */
    private fun loadRemoteConfig() {
        val url = UrlBuilder.buildUrl(StringBuilder(), "api/v1/config", this)
        HttpRequest(url, JSONObject(), object : ApiCallback<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                result.keys().forEach { ConfigStore.save(it, result.getJSONObject(it).toString()) }
                setOrganMode(ConfigManager.getConfig(ConfigType.Key.CHAONENG_CONFIG).organMode)
                startDone()
            }

            // Errors and failures still end start-up, so queued actions are not left waiting. The
            // stored mode then keeps its earlier value, which is false on a first run.
            override fun onError(info: AdBidInfo) = startDone()
            override fun onFailure(message: String) = startDone()
        }).execute()
    }

    private fun startDone() {
        // The flag is set before the queue runs, so an action that itself calls whenStarted runs
        // at once instead of adding to the list while it is being iterated.
        started = true
        waiting.forEach { it.run() }
        waiting.clear()
    }

    /** Clears the app's cached files (the tool settings' clear-cache row). */
    fun refresh() {
        // Deletes every entry of the cache directory, folders together with their contents, but
        // keeps the directory itself. A null listing deletes nothing.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** The user's balance changed on the server (a withdrawal went through): the home page redraws it. */
    fun refreshUser() = com.zenvafen.ice.ads.EventBus.getDefault().post(com.zenvafen.ice.ads.RedPkgUpdateEvent())

    /** Keeps the activity the user sees as the current and the top one. */
    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
        override fun onActivityResumed(activity: Activity) {
            track(activity)
            ResumeActivityCacheManager.getInstance().updateCurrentActivity(activity)
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) = ResumeActivityCacheManager.getInstance().release(activity)

        private fun track(activity: Activity) {
            // One weak reference is shared by both fields, so tracking never keeps a finished
            // activity in memory; get() returns null once the activity is collected.
            val ref = WeakReference(activity)
            currentActivityRef = ref
            topActivityRef = ref
        }
    }

    companion object {
        /** The check-in week as last loaded (CheckInHelper.refreshCheckInInfo); null before. */
        @JvmStatic
        var checkInInfo: com.zenvafen.ice.ads.CheckInInfo? = null

        private const val MODE_PREFS = "app_mode"
        private const val KEY_ORGAN_MODE = "organ_mode"
        private const val KEY_PRIMARY_MODE = "primary_mode"
        private const val KEY_INTERSTITIAL = "interstitial_enabled"

        /**
         * Filled from attachBaseContext. Every accessor below throws
         * UninitializedPropertyAccessException if it is called before that.
         */
        private lateinit var app: SuperPowerApplication

        @JvmStatic
        fun getInstance(): SuperPowerApplication = app

        @get:JvmName("instance")
        val instance: SuperPowerApplication
            get() = app

        @JvmStatic
        fun getContext(): Context = app

        @JvmStatic
        fun getAppContext(): Context = app

        @JvmStatic
        var currentActivityRef: WeakReference<Activity>? = null

        /**
         * Starts as an empty reference rather than null, so callers can call get() without a null
         * check and simply receive null.
         */
        @JvmStatic
        var topActivityRef: WeakReference<Activity> = WeakReference(null)

        @JvmStatic
        var isThirdTabSelected: Boolean = false

        private fun modePrefs() = app.getSharedPreferences(MODE_PREFS, Context.MODE_PRIVATE)

        /** The tool UI (true) or the red-packet main UI (false); stored, the red-packet UI until set. */
        @JvmStatic
        fun isOrganMode(): Boolean = modePrefs().getBoolean(KEY_ORGAN_MODE, false)

        /**
         * apply writes to disk in the background, but reads in this process see the new value at
         * once.
         */
        @JvmStatic
        fun setOrganMode(organ: Boolean) = modePrefs().edit().putBoolean(KEY_ORGAN_MODE, organ).apply()

        @JvmStatic
        fun isPrimaryMode(): Boolean = modePrefs().getBoolean(KEY_PRIMARY_MODE, true)

        @JvmStatic
        fun isInterstitialEnabled(): Boolean = modePrefs().getBoolean(KEY_INTERSTITIAL, false)

        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            // With no connectivity service, or a null capabilities result as happens with no
            // active network, the answer is false.
            val manager = app.getSystemService(ConnectivityManager::class.java) ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic
        fun isPrivacyAgreed(): Boolean = RedPacketCache.getInstance().isPrivacyAgreed
    }
}
