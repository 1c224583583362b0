package com.zenvafen.ice.ads

import androidx.annotation.StringRes
import java.math.BigDecimal
import java.math.RoundingMode

/** An amount kept in small units (e.g. 1/10000 yuan) shown as [value] / [divisor] with two decimals, cut, not rounded. */
object AmountFormatter {
    @JvmStatic
    fun format(value: Long, divisor: Long): String =
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).toPlainString()
}

object NumberFormatter {
    @JvmStatic
    fun format(value: Long, divisor: Long): String = AmountFormatter.format(value, divisor)
}

object TextFormatter {
    @JvmStatic
    fun getString(@StringRes id: Int): String = ResUtils.getString(id)

    @JvmStatic
    fun formatDivided(value: Long, divisor: Long): String = AmountFormatter.format(value, divisor)

    @JvmStatic
    fun format(value: Long, divisor: Int): String = AmountFormatter.format(value, divisor.toLong())
}
