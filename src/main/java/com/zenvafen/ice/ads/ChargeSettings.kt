package com.zenvafen.ice.ads

/** The low-battery alert level that ChargeService checks: the reminder level the user picked (-1 = off). */
class ChargeSettings private constructor() {

    fun getLowBatteryPercent(): Int = ChargeDataManager.getInstance().remindLevel

    companion object {
        private val shared by lazy { ChargeSettings() }

        @JvmStatic
        fun getInstance(): ChargeSettings = shared
    }
}
