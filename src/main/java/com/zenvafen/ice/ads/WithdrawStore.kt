/*
 * Keeps the ids as one comma-joined string in a preferences file of their own. saveId reads the
 * list, appends the id and writes the result back.
 */
package com.zenvafen.ice.ads

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** The ids of the withdrawals the app has asked for, newest last. */
object WithdrawStore {
    private const val FILE = "withdraw_store"
    private const val KEY_IDS = "ids"

    private fun prefs() = SuperPowerApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveId(id: String) {
        // Example: stored "a,b" and saving "c" gives "a,b,c".
        prefs().edit().putString(KEY_IDS, (getIds() + id).joinToString(",")).apply()
    }

    @JvmStatic
    fun getIds(): List<String> = prefs().getString(KEY_IDS, "").orEmpty().split(',').filter { it.isNotEmpty() }
}
