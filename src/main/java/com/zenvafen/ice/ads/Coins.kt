package com.zenvafen.ice.ads

/** The coin balance (1/10000 units): the total [AppSettings.lastUpdateTime] keeps, under the names the screens use. */
object RedPacketAccount {
    @JvmStatic fun getTotal(): Long = AppSettings.lastUpdateTime
}

object CoinManager {
    @JvmStatic fun getCoins(): Long = AppSettings.lastUpdateTime
}

object CoinStore {
    @JvmStatic fun getCoins(): Long = AppSettings.lastUpdateTime
    @JvmStatic fun getCoinBalance(): Long = AppSettings.lastUpdateTime
}

object AmountProvider {
    @JvmStatic fun getAmountInCents(): Long = AppSettings.lastUpdateTime
}

object StatsProvider {
    @JvmStatic fun get(): Long = AppSettings.lastUpdateTime
}
