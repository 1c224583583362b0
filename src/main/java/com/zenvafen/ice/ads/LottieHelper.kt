/*
 * Plays short raw sounds through one SoundPool of four streams, loading each resource once and
 * caching its sound id. A play asked for before its load completes is queued and started by the
 * load listener; later plays start at once. FlipFeedback instead plays the system key-click
 * effect.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.SparseIntArray
import androidx.annotation.RawRes
import com.pelvivel.superpower.app.SuperPowerApplication

/** Short sounds of the dialogs (raw resources) through one SoundPool; a sound plays as soon as it is loaded. */
open class LottieHelper(context: Context) {
    private val appContext = context.applicationContext ?: context
    /**
     * Maps a resource id to its SoundPool id; 0, the lookup default, means not yet requested.
     */
    private val soundIds = SparseIntArray()
    private val loaded = HashSet<Int>()
    private val pending = HashSet<Int>()
    private val pool: SoundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
        .apply {
            setOnLoadCompleteListener { pool, soundId, status ->
                if (status == 0) {
                    loaded.add(soundId)
                    // The sound plays only if a call is waiting. Because pending is a set, three
                    // plays before the load ends give one sound.
                    if (pending.remove(soundId)) pool.play(soundId, 1f, 1f, 1, 0, 1f)
                }
            }
        }

    /** Loads the sound and plays it once it is ready. */
    fun load(@RawRes raw: Int) = play(raw)

    fun play(@RawRes raw: Int) {
        var soundId = soundIds.get(raw, 0)
        if (soundId == 0) {
            soundId = pool.load(appContext, raw, 1)
            soundIds.put(raw, soundId)
        }
        if (soundId in loaded) pool.play(soundId, 1f, 1f, 1, 0, 1f) else pending.add(soundId)
    }

    fun release() {
        // Clearing the queue means a load that completes late starts nothing.
        pending.clear()
        pool.release()
    }
}

typealias SoundPlayer = LottieHelper

/** The click of a card turning over. */
class FlipFeedback private constructor() {
    fun play() {
        // The click is heard only if the user has sound effects turned on.
        val audio = SuperPowerApplication.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    companion object {
        private val shared = FlipFeedback()

        @JvmStatic
        fun getInstance(): FlipFeedback = shared
    }
}
