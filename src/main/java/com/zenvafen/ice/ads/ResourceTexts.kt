/*
 * Looks up a string resource by id through the application context, with no format arguments.
 */
package com.zenvafen.ice.ads

import androidx.annotation.StringRes
import com.pelvivel.superpower.app.SuperPowerApplication

object ResourceTexts {
    @JvmStatic
    fun getString(@StringRes id: Int): String = SuperPowerApplication.getContext().getString(id)
}
