/*
 * Every reporter object here funnels into record, which joins its parts into one pipe-separated
 * line, logs it at debug level and keeps it in a list capped at 500 lines. The many report, track
 * and log methods differ only in the tag they put first, and several share a tag, such as click.
 * The helper objects further down add their own fixed tags, while StatTracker and UsageRecorder
 * keep one instance each.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * The app's event recorder: every report, track and log call lands here as one line (logcat and a bounded
 * in-memory list). No analytics server is reachable, so nothing is sent; [flush] hands the lines to logcat.
 */
object EventReporter2 {
    private const val TAG = "EventReporter"
    private const val MAX = 500
    private val events = ArrayList<String>()
    private var initialized = false

    /**
     * Null parts become empty text, so record("event", "x", null) gives "event|x|".
     */
    internal fun record(vararg parts: Any?) {
        val line = parts.joinToString("|") { it?.toString() ?: "" }
        synchronized(events) {
            // At 500 lines the oldest is dropped before adding, so the list never holds more than
            // 500.
            if (events.size >= MAX) events.removeAt(0)
            events.add(line)
        }
        // Logcat output happens outside the lock, so lines from two threads may reach logcat in a
        // different order than the list holds them.
        Log.d(TAG, line)
    }

    /**
     * Only sets a flag; record works whether or not init has run.
     */
    @JvmStatic fun init() { initialized = true }
    /**
     * The context is ignored, and every caller gets this same object.
     */
    @JvmStatic fun getInstance(context: Context?): EventReporter2 = this
    fun logEvent(name: String, value: String?) = record("log", name, value)
    fun logJsonEvent(name: String, json: JSONObject?) = record("log", name, json)
    fun reportActive() = record("active")
    /**
     * Holds the lock while writing each kept line at info level, then empties the list. Lines
     * recorded meanwhile wait for the lock and are added after the clear, so the next flush writes
     * them.
     */
    fun flush() = synchronized(events) {
        events.forEach { Log.i(TAG, it) }
        events.clear()
    }

    @JvmStatic fun reportShow(page: String?) = record("show", page)
    @JvmStatic fun reportClick(name: String?) = record("click", name)
    @JvmStatic fun reportClick(a: String?, b: String?, c: String?) = record("click", a, b, c)
    @JvmStatic fun reportConfirm(name: String?) = record("confirm", name)
    @JvmStatic fun reportView(name: String?) = record("view", name)
    @JvmStatic fun reportClickEvent(name: String?) = record("click", name)
    @JvmStatic fun reportEvent(name: String?) = record("event", name)
    @JvmStatic fun reportEvent(name: String?, value: String?) = record("event", name, value)
    @JvmStatic fun reportEvent(name: String?, a: String?, b: String?) = record("event", name, a, b)
    @JvmStatic fun report(name: String?, value: String?) = record("report", name, value)
    @JvmStatic fun report(name: String?, value: String?, extra: String?) = record("report", name, value, extra)
    /** Time spent ([elapsedMs]) in a dialog ([tag]) and how it ended ([kind]). */
    @JvmStatic fun report(elapsedMs: Long, kind: String?, tag: String?) = record("duration", elapsedMs, kind, tag)
    @JvmStatic fun reportLoginCount(count: Int) = record("login", count)
    @JvmStatic fun reportAdShow(id: String?) = record("ad_show", id)
    @JvmStatic fun reportAdClick(id: String?) = record("ad_click", id)
    @JvmStatic fun reportAdRequest(id: String?) = record("ad_request", id)
    @JvmStatic fun trackAdShow(id: String?) = record("ad_show", id)
    @JvmStatic fun trackAdClick(id: String?) = record("ad_click", id)
    @JvmStatic fun track(name: String?, a: String?, b: String?) = record("track", name, a, b)
    @JvmStatic fun trackShow(name: String?) = record("show", name)
    @JvmStatic fun trackShow(name: String?, value: String?) = record("show", name, value)
    @JvmStatic fun trackClick(name: String?) = record("click", name)
    @JvmStatic fun trackClick(a: String?, b: String?, c: String?) = record("click", a, b, c)
    @JvmStatic fun logShow(name: String?) = record("show", name)
    @JvmStatic fun log(text: String?) = record("log", text)
    @JvmStatic fun logPageShow(page: String?, a: String?, b: String?) = record("page", page, a, b)
    @JvmStatic fun onEvent(name: String?) = record("event", name)
}

object StatisticsTracker {
    /**
     * Returns the object itself, for callers that ask for an instance.
     */
    val instance get() = this
    /**
     * Arguments left at their defaults pass null, which record writes as an empty field:
     * track("a", "b") gives "track|a|b|".
     */
    fun track(event: String, action: String, value: Any? = null) = EventReporter2.record("track", event, action, value)
    fun onEvent(event: String, category: String? = null, action: String? = null) =
        EventReporter2.record("event", event, category, action)
    fun reportEvent(event: String, value: String? = null) = EventReporter2.record("event", event, value)
    /**
     * Writes under the tag event, the same as reportEvent, so the list cannot tell the two apart.
     */
    fun trackEvent(gift: String, type: String? = null) = EventReporter2.record("event", gift, type)
    fun record(page: String, event: String, extra: Any?) = EventReporter2.record("page", page, event, extra)
    fun uploadLog(text: String) = EventReporter2.record("log", text)
    fun trackWallpaperRequest() = EventReporter2.record("wallpaper_request")
}

class StatTracker {
    fun track(name: String) = EventReporter2.record("track", name)

    companion object {
        private val instance = StatTracker()
        @JvmStatic fun getInstance() = instance
    }
}

object StatsReporter {
    fun reportPageShow() = EventReporter2.record("price_result_show")
    fun reportRewardClick() = EventReporter2.record("price_result_reward_click")
}


object PageTracker {
    /**
     * Records the fragment's simple class name, so fragment classes with the same simple name in
     * different packages record alike.
     */
    @JvmStatic fun track(fragment: Fragment) = EventReporter2.record("page", fragment.javaClass.simpleName)
    @JvmStatic fun onPageResume(fragment: Fragment) = EventReporter2.record("page_resume", fragment.javaClass.simpleName)
}

object NewUserStats {
    fun onShow() = EventReporter2.record("new_user_result_show")
    fun onRewardClick() = EventReporter2.record("new_user_result_reward")
    fun onGiveUpClick() = EventReporter2.record("new_user_result_give_up")
}

object PrizeFlowTracker {
    @JvmStatic fun onShow() = EventReporter2.record("new_user_prize_show")
    @JvmStatic fun onClaim() = EventReporter2.record("new_user_prize_claim")
}

object RedPacketReporter {
    fun report() = EventReporter2.record("large_red_packet")
}

class UsageRecorder {
    fun record(name: String) = EventReporter2.record("usage", name)

    companion object {
        private val instance = UsageRecorder()
        @JvmStatic fun getInstance() = instance
    }
}

object AdLogger {
    private var context: Context? = null
    @JvmStatic fun setContext(context: Context?) { this.context = context }
}

object IdLogger {
    @JvmStatic fun log(id: String?) = EventReporter2.record("device_id", id)
}
