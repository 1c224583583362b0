package com.zenvafen.ice.ads

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** The questions kept on the device (the page being answered and the next one), and the question-tab sources. */
object TextUtils2 {
    const val QUESTION_SOURCE = "question"
    private const val KEY_PRIMARY = "primary"
    private const val KEY_SECONDARY = "secondary"

    private fun prefs() =
        SuperPowerApplication.getContext().getSharedPreferences("question_cache", Context.MODE_PRIVATE)

    /** Red packets opened from the question screens, where the raffle progress is not shown. */
    @JvmStatic
    fun isSpecialPosition(source: String): Boolean = source.startsWith(QUESTION_SOURCE)

    /** The page being answered; once it is used up the page fetched ahead takes its place. */
    @JvmStatic
    fun getQuestionCache(): String {
        val primary = prefs().getString(KEY_PRIMARY, "").orEmpty()
        if (primary.isNotEmpty()) return primary
        val secondary = prefs().getString(KEY_SECONDARY, "").orEmpty()
        prefs().edit().putString(KEY_PRIMARY, secondary).putString(KEY_SECONDARY, "").apply()
        return secondary
    }

    @JvmStatic
    fun setPrimaryQuestionCache(json: String) {
        prefs().edit().putString(KEY_PRIMARY, json).apply()
    }

    @JvmStatic
    fun setSecondaryQuestionCache(json: String) {
        prefs().edit().putString(KEY_SECONDARY, json).apply()
    }

    /** Why new questions cannot be fetched now; empty when they can. */
    @JvmStatic
    fun blockReason(): String =
        if (NetworkChecker.isNetworkAvailable(SuperPowerApplication.getContext())) "" else "offline"
}
