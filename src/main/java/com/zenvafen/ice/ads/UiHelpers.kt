/*
 * Shared helpers for the ad screens: reading the first element of a list, checking whether an
 * activity has a registered fragment on screen, posting delayed work to the main thread, and
 * hooking app foreground and background changes. The only state is the handler, built lazily, and
 * the observers added to the process lifecycle.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object ListUtils {
    /**
     * A null list and an empty list both give null.
     */
    @JvmStatic
    fun <T> elementOrNull(list: List<T>?): T? = list?.firstOrNull()
}

object DialogChecker {
    /** Whether a registered dialog is on screen in [activity]. */
    @JvmStatic
    fun isShowing(activity: Activity?): Boolean =
        activity != null && DialogRegistry.showingDialogs().keys.any { it.activity === activity && it.isAdded && !it.isRemoving }
}

class MainThreadHandler private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The handler is bound to the main looper, so this may be called from any thread and block
     * still runs on the main thread after delayMs.
     */
    fun postDelayed(delayMs: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMs)
    }

    companion object {
        private val shared by lazy { MainThreadHandler() }

        @JvmStatic
        fun getInstance(): MainThreadHandler = shared
    }
}

/** Runs [onForeground] each time the app comes to the foreground, [onBackground] each time it leaves. */
object StatusObserver {
    @JvmStatic
    fun observe(onForeground: () -> Unit, onBackground: () -> Unit) {
        // Each call adds another observer and none is ever removed, so calling observe twice runs
        // both pairs on every change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = onForeground()
            override fun onStop(owner: LifecycleOwner) = onBackground()
        })
    }
}
