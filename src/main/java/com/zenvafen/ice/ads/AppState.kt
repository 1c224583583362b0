package com.zenvafen.ice.ads

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication
import dgb.io.IdProvider

/** Tasks of the home page; listeners hear when one is finished. */
object TaskManager {
    fun interface Listener {
        fun notifyTaskFinished()
    }

    private val listeners = LinkedHashSet<Listener>()

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun finishTask() = listeners.toList().forEach { it.notifyTaskFinished() }
}

/** Whether the user took the reward of the answered question (kept across launches). */
object CacheManager {
    @JvmStatic
    fun isRewardChosen(): Boolean =
        SuperPowerApplication.getContext().getSharedPreferences("question_cache", Context.MODE_PRIVATE).getBoolean("rewardChosen", false)

    @JvmStatic
    fun setRewardChosen(chosen: Boolean) =
        SuperPowerApplication.getContext().getSharedPreferences("question_cache", Context.MODE_PRIVATE).edit().putBoolean("rewardChosen", chosen).apply()
}

object AppIdentity {
    @JvmStatic
    fun getId(): String = IdProvider.getId(SuperPowerApplication.getContext())
}

object TextSlicer {
    /** The first [length] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun slice(text: String, length: Int): String = text.take(length)
}
