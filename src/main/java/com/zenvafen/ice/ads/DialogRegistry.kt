package com.zenvafen.ice.ads

import androidx.fragment.app.DialogFragment
import java.util.WeakHashMap

/** The dialogs on screen; a dialog that is no longer added leaves the registry on the next show or dismiss. */
object DialogRegistry {
    private val showing: MutableMap<DialogFragment, Boolean> = WeakHashMap()

    @JvmStatic
    fun showingDialogs(): MutableMap<DialogFragment, Boolean> = showing

    @JvmStatic
    fun notifyShow() = prune()

    @JvmStatic
    fun notifyDismiss() = prune()

    private fun prune() {
        showing.keys.removeAll { it.isRemoving || it.isDetached }
    }
}
