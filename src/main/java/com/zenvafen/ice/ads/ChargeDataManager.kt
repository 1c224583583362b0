/*
 * Keeps charge records as one JSON list and a reminder level in the preferences file charge_data,
 * reached through one lazily made instance.
 */
package com.zenvafen.ice.ads

import android.content.Context
import com.dravitro.tool.home.ChargeRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvivel.superpower.app.SuperPowerApplication

/** The stored charge records (JSON) and the low-battery reminder level (-1 = off). */
class ChargeDataManager private constructor() {

    private val prefs get() = SuperPowerApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Parses the stored list on every read; no stored value, or a JSON null, gives an empty list.
     */
    val chargeRecord: List<ChargeRecord>
        get() = prefs.getString(KEY_RECORDS, null)?.let {
            Gson().fromJson<List<ChargeRecord>>(it, object : TypeToken<List<ChargeRecord>>() {}.type)
        } ?: emptyList()

    val remindLevel: Int
        get() = prefs.getInt(KEY_REMIND_LEVEL, -1)

    fun addChargeRecord(record: ChargeRecord) {
        // Reads the whole list, appends the record and writes the list back, so records keep the
        // order they were added in.
        prefs.edit().putString(KEY_RECORDS, Gson().toJson(chargeRecord + record)).apply()
    }

    fun updateRemindLevel(level: Int) {
        prefs.edit().putInt(KEY_REMIND_LEVEL, level).apply()
    }

    companion object {
        private const val PREFS = "charge_data"
        private const val KEY_RECORDS = "charge_records"
        private const val KEY_REMIND_LEVEL = "remind_level"
        private val shared by lazy { ChargeDataManager() }

        @JvmStatic
        fun getInstance(): ChargeDataManager = shared
    }
}
