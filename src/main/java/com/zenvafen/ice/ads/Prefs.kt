/*
 * Exposes persisted timestamps, counters, flags and identifiers as properties, each with its own
 * key and default value.
 */
package com.zenvafen.ice.ads

/** Persisted values, each read and written through a [PrefsDelegate]. */
internal object Prefs {
    @JvmStatic
    var lastUpdateTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    @JvmStatic
    var retryCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    @JvmStatic
    var lastReportTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    @JvmStatic
    var reportCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    @JvmStatic
    var sessionStartTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    @JvmStatic
    var sessionCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    private var lastPlayTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    private var playCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    @JvmStatic
    var bufferStartTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    @JvmStatic
    var bufferCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    @JvmStatic
    var totalWatchTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    @JvmStatic
    var totalSeekCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    @JvmStatic
    var lastErrorTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    @JvmStatic
    var errorCount: Int by PrefsDelegate(StringDecoder.decode(""), 0)
    @JvmStatic
    var lastCheckTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    
    /**
     * Each flag defaults to true, so an unset flag reads as enabled.
     */
    @JvmStatic
    var debugEnabled: Boolean by PrefsDelegate(StringDecoder.decode(""), true)
    @JvmStatic
    var autoPlayEnabled: Boolean by PrefsDelegate(StringDecoder.decode(""), true)
    @JvmStatic
    var muteEnabled: Boolean by PrefsDelegate(StringDecoder.decode(""), true)
    @JvmStatic
    var loopEnabled: Boolean by PrefsDelegate(StringDecoder.decode(""), true)
    
    /**
     * The default is itself a decoded string, produced the same way as the key.
     */
    @JvmStatic
    var deviceId: String by PrefsDelegate(StringDecoder.decode(""), StringDecoder.decode(""))
    /**
     * Reads as 0L until it is first written.
     */
    @JvmStatic
    var installTime: Long by PrefsDelegate(StringDecoder.decode(""), 0L)
    /**
     * Reads as 0 until it is first written.
     */
    @JvmStatic
    var versionCode: Int by PrefsDelegate(StringDecoder.decode(""), 0)
}
