/*
 * Stores each remote config as JSON text under the key's name and parses it into a Config whose
 * fields default to false or zero, except v1, which is 1. Lookups go by the enum constant's name
 * alone, so the same-named constants of the four key enums all read the same stored entry.
 * FeatureFlags adds the notification check and state flags changed through its setters.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat

/** The remote config kept on the device: one JSON object per config key (file "config_store"). */
object ConfigStore {
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("config_store", Context.MODE_PRIVATE)
    }

    /**
     * Before init runs, reads and writes fall back to the same file through PreferenceDelegate's
     * app context, so data written before and after init stays the same.
     */
    private fun store(): SharedPreferences = prefs
        ?: PreferenceDelegate.appContext().getSharedPreferences("config_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun read(name: String): String? = store().getString(name, null)

    @JvmStatic
    fun save(name: String, json: String) = store().edit().putString(name, json).apply()
}

/** Config values by key ([FeatureKeys.Key], [ConfigConstants.ConfigKey], ... name one key set); defaults when none stored. */
object ConfigManager {
    class Config {
        @JvmField var enabled: Boolean = false
        @JvmField var countdownSeconds: Long = 0
        @JvmField var countdownEnabled: Boolean = false
        @JvmField var showLoading: Boolean = false
        @JvmField var closeDelayEnabled: Boolean = false
        @JvmField var closeDelaySeconds: Long = 0
        @JvmField var durationSeconds: Int = 0
        @JvmField var totalSeconds: Int = 0
        @JvmField var timeoutSeconds: Int = 0
        @JvmField var riskIntervalMinutes: Int = 0
        @JvmField var riskMinutes: Long = 0
        @JvmField var showDelaySeconds: Int = 0
        @JvmField var maxBufferSize: Int = 0
        @JvmField var adDisabled: Boolean = false
        @JvmField var firstRun: Boolean = false
        @JvmField var baseValue: Int = 0
        @JvmField var increment: Int = 0
        @JvmField var v1: Int = 1
        @JvmField var enableStapler: Boolean = false
        /** The UI the server gives this install (CHAONENG_CONFIG): the tool UI when true. */
        @JvmField var organMode: Boolean = false
    }

    /**
     * A missing entry, unparseable JSON or a JSON null yields a fresh Config with default values.
     * Each call parses anew, so changing a returned object does not affect later results.
     */
    @JvmStatic
    fun getConfig(key: Enum<*>): Config =
        ConfigStore.read(key.name)?.let { runCatching { GsonProvider.GSON.fromJson(it, Config::class.java) }.getOrNull() }
            ?: Config()

    @JvmStatic
    fun get(key: Enum<*>): Config = getConfig(key)
}

object FeatureKeys {
    enum class Key { RED_PKG_RISK, CHAONENG_CONFIG }
}

object ConfigConstants {
    enum class ConfigKey { RED_PKG_RISK, CHAONENG_CONFIG }
}

object ConfigType {
    enum class Key { RED_PKG_RISK, CHAONENG_CONFIG }
}

object AdConfig {
    enum class ConfigKey { RED_PKG_RISK, CHAONENG_CONFIG }
}

/** Switches read from the config, and the app's own state flags (home screen active, a dialog showing). */
object FeatureFlags {
    /**
     * Volatile, so a value set on one thread is seen by others.
     */
    @Volatile
    private var active = false
    @Volatile
    private var dialogShowing = false
    private var started = false

    /**
     * Clears active and dialogShowing but leaves started as it was.
     */
    @JvmStatic
    fun init() {
        active = false
        dialogShowing = false
    }

    @JvmStatic
    fun get(key: Enum<*>): ConfigManager.Config = ConfigManager.getConfig(key)

    /** Notifications are allowed for the app. */
    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(PreferenceDelegate.appContext()).areNotificationsEnabled()

    @JvmStatic
    fun isEnabled(): Boolean = isNotificationEnabled()

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    @JvmStatic
    fun start() {
        started = true
    }

    @JvmStatic
    fun stop() {
        started = false
    }

    @JvmStatic
    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }
}
