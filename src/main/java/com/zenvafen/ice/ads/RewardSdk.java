/*
 * Provides a process-wide singleton that holds the application context, configuration and
 * readiness state of the reward SDK. init stores the config, restores forbidden ad platforms, and
 * waits up to 2000 ms for an OAID before calling onReady. It then registers a package-added
 * receiver and gives the ad SDK an environment supplier. onReady reconciles the pending-reward
 * flag with preferences, marks the SDK ready, runs the configured callback and may prefetch a
 * reward. Other methods wrap withdrawal HTTP calls and keep per-reason CSJ error counters in a
 * separate preferences file.
 */
package com.zenvafen.ice.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.RewardEnv;
import com.lorsalin.coin.sdk.RewardManager;
import com.lorsalin.coin.sdk.anotation.NoProguard;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Core SDK for lucky reward.
 */
@NoProguard
public class RewardSdk {

    /**
     * This is set by init or setContext; isAdbEnabled, isNetworkOk, isAllyApp and getSdkVendor
     * read it without a null check.
     */
    public Context context;

    /**
     * It is volatile so the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    public static volatile RewardSdk instance;
    public boolean ready = false;
    public boolean rewardPending = false;
    public boolean debug = false;
    public String oaid;
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public Map<String, Object> extras = null;
    public String sdkVendor;
    public AppConfig config;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This is the fallback that still makes the SDK ready if no OAID arrives within 2000 ms; the
     * OAID listener removes it when an OAID comes first.
     */
    public final Runnable oaidTimeoutTask = new Runnable() {
        @Override
        public void run() {
            onReady();
        }
    };

    public void login(String name, boolean flag, @NonNull ResultCallback<String> callback) {
        RewardApi.loginRequest(name, flag, new LoginCallback(callback));
    }

    public void clearAccessToken() {
        // Both the token and the uid are removed, so getAccessToken returns "" afterwards.
        SpHelper.getInstance().prefs.edit().remove("lck_acctk").apply();
        SpHelper.getInstance().prefs.edit().remove("lck_uid").apply();
    }

    /**
     * This only acts for keys starting with "csj". The reason is the second space-separated token,
     * so param "load 40021 timeout" records reason "40021". Each stored substring in
     * "lck_csjerrsnset" that occurs in param gets its counter raised; with set {"timeout"}, that
     * param increments "lck_csjerrsn_timeout".
     */
    public void reportCsjError(String key, String code, int index, String param) {
        if (key != null && key.startsWith("csj")) {
            Map<String, Object> map = new HashMap<>();
            map.put("aid", code);
            map.put("code", index);
            if (param != null) {
                String[] strings = param.split(" ");
                if (strings.length > 1) {
                    String reason = strings[1];
                    map.put("reason", reason);
                }
            }
            EventTracker.track("csj_load_err", map);
            SpHelper helper = SpHelper.getInstance();
            for (String s : helper.prefs.getStringSet("lck_csjerrsnset", Collections.<String>emptySet())) {
                if (param != null && param.contains(s)) {
                    increaseCsjErrorCount(s);
                }
            }
        }
    }

    /**
     * This sends an empty JSON body through execute, while requestWithdrawal posts to the same
     * path through submit.
     */
    public void withdraw(@NonNull ResultCallback<WithdrawResult> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), "api/v1/task/withdrawal", RewardSdk.getInstance().getContext());
        HttpRequest request = new HttpRequest(url, new JSONObject(), new WithdrawCallback(callback));
        request.execute();
    }

    public void withdrawRecords(@NonNull ResultCallback<List<WithdrawRecord>> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), "api/v1/task/withdrawal/record", RewardSdk.getInstance().getContext());
        HttpRequest request = new HttpRequest(url, new JSONObject(), new WithdrawRecordCallback(callback));
        request.execute();
    }

    public void requestWithdrawal(String code, int channel, @NonNull ResultCallback<Boolean> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("channel", channel);
            // Only channel 1 gets identityType; a JSONException is printed and the request is
            // still sent with whatever fields were added.
            if (channel == 1) {
                body.put("identityType", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlBuilder.buildUrl(new StringBuilder(), "api/v1/task/withdrawal", RewardSdk.getInstance().getContext());
        HttpRequest request = new HttpRequest(url, body, new WithdrawRequestCallback(callback));
        request.submit();
    }

    public static void sendRequest(@Nullable Map<String, Object> map, @Nullable ResultCallback<String> callback) {
        RewardApi.request(1, true, map, callback);
    }

    public void onReady() {
        RewardManager manager = RewardManager.d();
        long lastGetCoinTime = manager.a.a.getLong("k_last_reward_ts", 0L);
        // With no reward timestamp stored (default 0), the "k_case_DIRECT_VIEW" flag is set to 1
        // in the manager's store.
        if (lastGetCoinTime <= 0) {
            manager.a.f("k_case_" + "DIRECT_VIEW", 1);
        }
        if(SpHelper.getInstance().prefs.contains("lck_lpecpm")) {
            Double lastEcpm = Double.longBitsToDouble(SpHelper.getInstance().prefs.getLong("lck_lpecpm", 0L));
        }

        // A pending flag already true in memory is persisted; otherwise it is restored from
        // preferences, so a stored true survives restarts.
        if (rewardPending) {
            SpHelper.getInstance().prefs.edit().putBoolean("lck_isrvpcl", true).apply();
        } else {
            rewardPending = SpHelper.getInstance().prefs.getBoolean("lck_isrvpcl", false);
        }

        // ready is set before the config callback runs, so that callback sees isRewardReady() as
        // true.
        ready = true;

        if (getConfig().callback != null) getConfig().callback.run();

        if (getConfig().rewardPrefetch) {
            RewardApi.requestRewardPrefetch(1);
        }
        RewardApi.notifyReady(true);
    }

    // Intentionally left empty.
    public void setEcpm(double credit) {
    }

    /**
     * The config must be stored before onReady can run, because onReady reads getConfig().callback
     * and rewardPrefetch.
     */
    public void init(Application application, AppConfig config) {
        context = application;
        this.config = config;
        debug = config.debug;

        applyForbiddenPlatforms();

        // An OAID cached in memory or preferences makes the SDK ready at once; otherwise the 2000
        // ms timeout is posted before the fetch starts.
        if (TextUtils.isEmpty(getOaid())) {
            mainHandler.postDelayed(oaidTimeoutTask, 2000);
            OaidHelper.fetchOaid(context, new OaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    String message = "oaid=" + oaid;
                    setOaid(oaid);
                    mainHandler.removeCallbacks(oaidTimeoutTask);
                    // If the timeout already fired, ready is true and onReady is not run a second
                    // time.
                    if (!ready) {
                        onReady();
                    }
                }
            });
        } else {
            onReady();
        }

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            // A failure to register the receiver is swallowed and does not stop init.
            application.registerReceiver(new PackageAddedReceiver(), filter);
        } catch (Exception e) {
        }

        try {
            // Each getEnv call builds a fresh object from the current token and four device
            // checks, encoded as 1 or 0; a JSON error yields a partial object.
            FunAdSdk.setRewardEnv(new RewardEnv() {
                @Override
                public JSONObject getEnv() {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("at", getAccessToken());
                        object.put("s_ab", isAdbEnabled()? 1 : 0);
                        object.put("s_vn", isNetworkOk()? 1 : 0);
                        object.put("s_ally", isAllyApp()? 1 : 0);
                        object.put("s_rt", isRooted()? 1 : 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return object;
                }
            });
        } catch (Throwable throwable) {
        }
    }

    public boolean isAdbEnabled() {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public boolean isRooted() {
        return DeviceUtil.checkRoot();
    }

    public boolean isNetworkOk() {
        return DeviceUtil.checkNetwork(context);
    }

    public boolean isAllyApp() {
        return DeviceUtil.checkAlly(context);
    }

    public boolean isRewardReady() {
        return ready;
    }

    public boolean isRewardPending() {
        return rewardPending;
    }

    public boolean isDebug() {
        return debug;
    }

    public void clearErrorPrefs() {
        SpHelper spHelper = getErrorSpHelper();
        spHelper.prefs.edit().clear().apply();
    }

    /**
     * The first caller creates the instance under the class lock; later callers skip the lock once
     * the volatile field is set.
     */
    public static RewardSdk getInstance() {
        if (instance == null) {
            synchronized (RewardSdk.class) {
                if (instance == null) {
                    instance = new RewardSdk();
                }
            }
        }
        return instance;
    }

    public String getAccessToken() {
        // This returns "" when no token is stored, and applyForbiddenPlatforms uses that to detect
        // a logged-out state.
        return SpHelper.getInstance().prefs.getString("lck_acctk", "");
    }

    @NonNull
    public ApkType getApkType() {
        // The stored int is an ordinal into ApkType.values(); an out-of-range value would throw
        // ArrayIndexOutOfBoundsException. The default is UNKNOWN.
        int type = SpHelper.getInstance().prefs.getInt("lck_apkgtp", ApkType.UNKNOWN.ordinal());
        ApkType apkType = ApkType.values()[type];
        if (getConfig().debug) {
            String message = "get a type " + apkType;
        }
        return apkType;
    }

    @NonNull
    public ApkBuyType getApkBuyType() {
        // This uses the same ordinal lookup as getApkType, over ApkBuyType and its own preference
        // key.
        int type = SpHelper.getInstance().prefs.getInt("lck_apkgbuytp", ApkBuyType.UNKNOWN.ordinal());
        ApkBuyType apkType = ApkBuyType.values()[type];
        if (getConfig().debug) {
            String message = "get b type " + apkType;
        }
        return apkType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        // The value is persisted so getOaid can recover it after a restart, before a new fetch.
        SpHelper.getInstance().prefs.edit().putString("lck_oaid", oaid).apply();
    }

    public String getOaid() {
        // An empty in-memory value is refilled from preferences on every call until one is found.
        if (TextUtils.isEmpty(oaid)) {
            oaid = SpHelper.getInstance().prefs.getString("lck_oaid", "");
        }
        return oaid;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void logEvent(@NonNull String action, @Nullable Map<String, Object> extra) {
        EventTracker.track(action, extra);
    }

    public void putExtra(String key, Object value) {
        // The map is created lazily, so getExtras returns null until the first putExtra.
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
    }

    public SpHelper getErrorSpHelper() {
        // Error counters live in their own "csj_err_reason" file, so clearErrorPrefs can wipe them
        // all without touching the main preferences.
        SpHelper errorHelper = SpHelper.getNamed("csj_err_reason", Context.MODE_PRIVATE);
        return errorHelper;
    }

    public long getCsjErrorCount(String errorReason) {
        return getErrorSpHelper().getLong("lck_csjerrsn_" + errorReason);
    }

    @Nullable
    public AdBidInfo getAdBidInfo() {
        // Absent or malformed JSON both give null; a parse error is only printed.
        String adId = SpHelper.getInstance().prefs.getString("lck_adfbidall", "");
        if (!TextUtils.isEmpty(adId)) {
            try {
                return AdBidInfo.fromJson(new JSONObject(adId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public AppConfig getConfig() {
        // The fallback default is not stored, so each call before init builds a new AppConfig.
        return config != null ? config : new AppConfig.Builder().build();
    }

    public long getServerTime() {
        return SpHelper.getInstance().prefs.getLong("lck_sevtim", 0L);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    /**
     * 停止向某些广告平台商进行请求
     */
    public final void applyForbiddenPlatforms() {
        // A saved list takes priority. With no saved list but a stored token, an empty list is
        // applied; with neither, nothing is set. Parse errors are ignored.
        String jsonText = SpHelper.getInstance().prefs.getString("lck_forbiddplfom", "");
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONArray jsonArray = new JSONArray(jsonText);
                RewardApi.setForbiddenPlatforms(jsonArray);
            } catch (Exception e) {
            }
        } else if (!TextUtils.isEmpty(getAccessToken())) {
            RewardApi.setForbiddenPlatforms(new JSONArray());
        }

    }

    public String getSdkVendor() {
        // The vendor is read from the "sdk.coin.vn" manifest meta-data once it is found. If it is
        // absent, the lookup repeats on every call. This needs context to be set.
        if (TextUtils.isEmpty(sdkVendor)) {
            PackageManager manager = context.getPackageManager();
            try {
                String pkgName = context.getPackageName();
                ApplicationInfo applicationInfo = manager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    sdkVendor = applicationInfo.metaData.getString("sdk.coin.vn");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return sdkVendor;
    }

    public final void increaseCsjErrorCount(String key) {
        String countKey = "lck_csjerrsn_" + key;
        // The counter is read, incremented and written back, so a stored 2 for "timeout" becomes 3
        // under "lck_csjerrsn_timeout".
        long count = getErrorSpHelper().getLong(countKey);
        count++;
        getErrorSpHelper().putLong(countKey, count);
        if (debug) {
            String message = "increase csj error reason = " + key + " , count = " + count;
        }
    }
}
