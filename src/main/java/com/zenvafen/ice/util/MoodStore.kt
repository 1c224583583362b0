/*
 * A lazily created singleton. Each access to moodData reads or writes the whole list, and the
 * getter parses the list afresh every time. Changes made to a returned list are therefore lost
 * until the list is assigned back.
 */
package com.zenvafen.ice.util

import android.content.Context
import com.dravitro.tool.mood.MoodBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvivel.superpower.app.SuperPowerApplication

/** The recorded moods, a JSON list in the app's preferences. */
class MoodStore private constructor() {

    private val prefs get() = SuperPowerApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var moodData: MutableList<MoodBean>
        get() = prefs.getString(KEY_MOODS, null)?.let {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds MoodBean objects and not maps.
            Gson().fromJson<MutableList<MoodBean>>(it, object : TypeToken<MutableList<MoodBean>>() {}.type)
        } ?: mutableListOf()
        set(value) = prefs.edit().putString(KEY_MOODS, Gson().toJson(value)).apply()

    companion object {
        private const val PREFS = "mood_data"
        private const val KEY_MOODS = "moods"
        private val shared by lazy { MoodStore() }

        @JvmStatic
        fun getInstance(): MoodStore = shared
    }
}
