package com.zenvafen.ice.ads

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class FailedResult(@JvmField val exception: Throwable, handled: Boolean = false) {
    companion object {
        private val HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            FailedResult::class.java, "_handled")
    }

    @Volatile
    private var _handled = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0

    // Returns true only for the call that first marks this result as handled.
    fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = DebugStrings.simpleClassName(this) + "[" + exception + "]"
}
