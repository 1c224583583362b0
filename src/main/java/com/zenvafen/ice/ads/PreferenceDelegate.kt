package com.zenvafen.ice.ads

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.pelvivel.superpower.app.SuperPowerApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One persisted value of [AppSettings] (file "app_settings"); other values (lists, records) are kept as JSON.
 * An empty key (the hidden ones) is replaced by the property's own name, so values do not collide.
 */
open class PreferenceDelegate<T> @JvmOverloads constructor(
    private val key: String,
    private val default: T,
    private val elementClass: Class<*>? = null,
    private val file: String = FILE
) : ReadWriteProperty<Any?, T> {

    private fun prefs(): SharedPreferences = appContext().getSharedPreferences(file, Context.MODE_PRIVATE)

    private fun name(property: KProperty<*>) = key.ifEmpty { property.name }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val p = prefs()
        val k = name(property)
        return when (default) {
            is Boolean -> p.getBoolean(k, default)
            is Int -> p.getInt(k, default)
            is Long -> p.getLong(k, default)
            is Float -> p.getFloat(k, default)
            is String -> p.getString(k, default)
            else -> {
                val json = p.getString(k, null) ?: return default
                val type = if (elementClass != null && default is List<*>)
                    TypeToken.getParameterized(ArrayList::class.java, elementClass).type
                else default!!::class.java
                GsonProvider.GSON.fromJson<T>(json, type) ?: default
            }
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val e = prefs().edit()
        val k = name(property)
        when (value) {
            is Boolean -> e.putBoolean(k, value)
            is Int -> e.putInt(k, value)
            is Long -> e.putLong(k, value)
            is Float -> e.putFloat(k, value)
            is String -> e.putString(k, value)
            else -> e.putString(k, GsonProvider.GSON.toJson(value))
        }
        e.apply()
    }

    companion object {
        const val FILE = "app_settings"
        private var context: Context? = null

        /** The running application; the context given to [init] before it is set. */
        internal fun appContext(): Context =
            runCatching { SuperPowerApplication.getContext() }.getOrNull() ?: context!!

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext ?: context
        }
    }
}

typealias PreferenceValueDelegate<T> = PreferenceDelegate<T>

/** A value of [Prefs], kept in its own file "prefs". */
class PrefsDelegate<T>(key: String, default: T) : PreferenceDelegate<T>(key, default, null, "prefs")

/** A record kept whole as JSON by [AppSettings.record]. */
class SettingsRecord
