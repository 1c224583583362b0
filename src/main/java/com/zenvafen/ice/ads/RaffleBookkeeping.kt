package com.zenvafen.ice.ads

/** Bookkeeping of raffle claims: the claim request ends, a reward is counted and kept. */
object RequestTracker {
    @JvmStatic fun finish() = EventReporter2.reportEvent("raffle_claim_finished")
}

object RewardRecorder {
    private var pending = 0

    @JvmStatic fun record() { pending++ }

    @JvmStatic
    fun commit() {
        if (pending == 0) return
        AppSettings.luckyDrawCount += pending
        AppSettings.lastLuckyDrawTime = System.currentTimeMillis()
        pending = 0
    }
}

/** Tells the home page to redraw its raffle progress. */
object RaffleRefresher {
    @JvmStatic fun refresh() = EventBus.getDefault().post(RefreshBottomTaskEvent())
}
