package com.zenvafen.ice.ads

import kotlin.random.Random

/** The coin balance (units of 1/10000 yuan), one stored value under the names its callers use. */
object RedPacketAccount {
    @JvmStatic
    fun getTotal(): Long = RedPacketCache.getInstance().getCoinCount()
}

object CoinManager {
    @JvmStatic
    fun getCoins(): Long = RedPacketAccount.getTotal()
}

object CoinStore {
    @JvmStatic
    fun getCoins(): Long = RedPacketAccount.getTotal()

    @JvmStatic
    fun getCoinBalance(): Long = RedPacketAccount.getTotal()
}

object AmountProvider {
    @JvmStatic
    fun getAmountInCents(): Long = RedPacketAccount.getTotal()
}

object StatsProvider {
    @JvmStatic
    fun get(): Long = RedPacketAccount.getTotal()
}

/**
 * The (packet type, time) pair the red-packet dialogs are opened with: type 0 is the plain packet, 1 the other kind;
 * the time argument is 0 (the dialogs keep no countdown of their own).
 */
object PacketUtils {
    const val DEFAULT_TYPE = 0
    private const val TYPE_COUNT = 2

    @JvmStatic
    fun randomType(): Int = Random.nextInt(TYPE_COUNT)

    @JvmStatic
    fun randomType(index: Int): Int = index.coerceIn(0, TYPE_COUNT - 1)

    @JvmStatic
    fun rewardAmount(index: Int): Long = 0L
}

object RedPacketParams {
    @JvmStatic
    fun defaultScene(): Int = PacketUtils.DEFAULT_TYPE

    @JvmStatic
    fun countdown(index: Int): Long = PacketUtils.rewardAmount(index)
}

object RedPacketTypes {
    @JvmStatic
    fun defaultType(): Int = PacketUtils.DEFAULT_TYPE

    @JvmStatic
    fun typeAt(index: Int): Long = PacketUtils.rewardAmount(index)
}

object RedPacketConfig {
    @JvmStatic
    fun getCurrent(): Int = PacketUtils.DEFAULT_TYPE

    @JvmStatic
    fun getDefaultAmount(): Int = PacketUtils.DEFAULT_TYPE

    @JvmStatic
    fun getByIndex(index: Int): Long = PacketUtils.rewardAmount(index)
}

object RewardConfig {
    @JvmStatic
    fun rewardCoins(index: Int): Int = PacketUtils.randomType(index)

    @JvmStatic
    fun rewardMoney(index: Int): Long = PacketUtils.rewardAmount(index)
}

object DialogAmountProvider {
    @JvmStatic
    fun getAmount(): Int = PacketUtils.DEFAULT_TYPE
}

object TimeUtils {
    @JvmStatic
    fun getDuration(index: Int): Long = PacketUtils.rewardAmount(index)
}
