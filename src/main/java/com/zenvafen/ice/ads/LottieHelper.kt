package com.zenvafen.ice.ads

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/** Short sounds of `R.raw` (despite the name): [load] plays the sound once it is loaded, [play] plays it again. */
open class LottieHelper(context: Context) {
    private val context = context.applicationContext ?: context
    private val pool = SoundPool.Builder().setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    private val loaded = HashMap<Int, Int>()
    private val ready = HashSet<Int>()

    init {
        pool.setOnLoadCompleteListener { p, soundId, status ->
            if (status == 0) {
                ready.add(soundId)
                p.play(soundId, 1f, 1f, 1, 0, 1f)
            }
        }
    }

    fun load(raw: Int) {
        if (!loaded.containsKey(raw)) loaded[raw] = pool.load(context, raw, 1) else play(raw)
    }

    fun play(raw: Int) {
        val id = loaded[raw]
        if (id == null) load(raw) else if (id in ready) pool.play(id, 1f, 1f, 1, 0, 1f)
    }

    fun release() {
        loaded.clear()
        ready.clear()
        pool.release()
    }
}

class SoundPlayer(context: Context) : LottieHelper(context)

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
