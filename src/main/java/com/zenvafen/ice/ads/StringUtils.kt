/*
 * Gets string resources through the application context and passes amount formatting on to
 * AmountFormatter with the given divisor.
 */
package com.zenvafen.ice.ads

import androidx.annotation.StringRes
import com.pelvivel.superpower.app.SuperPowerApplication

object StringUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = SuperPowerApplication.getContext().getString(id)

    @JvmStatic
    fun formatAmount(value: Long, divisor: Long): String = AmountFormatter.format(value, divisor)
}
