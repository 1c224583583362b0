package com.zenvafen.ice.ads

import com.ad.FLAdLoader

/**
 * The app's ad placements. Their ids come from the ad platform's console and are not in this
 * tree; each placement is named here by its role, which is all the loader needs to tell them apart.
 */
object AdPlacement {
    enum class ConfigKey { RED_PKG_RISK, CHAONENG_CONFIG }

    const val NATIVE = "native"
    const val USER_CENTER = "native_user_center"
    const val FEED = "native_feed"

    @JvmStatic fun getNativeAdId(): String = NATIVE
    @JvmStatic fun getNativePid(): String = NATIVE
    @JvmStatic fun nativeId(): String = NATIVE
    @JvmStatic fun getPlacementId(): String = FEED
    @JvmStatic fun getUserCenterAdId(): String = USER_CENTER
    @JvmStatic fun current(): String = NATIVE
    @JvmStatic fun currentName(): String = ConfigKey.RED_PKG_RISK.name
    @JvmStatic fun getNativeStyle(): Int = AdStyles.NATIVE
}

object AdIds {
    @JvmStatic fun nativeId(): String = AdPlacement.nativeId()
}

object AdSettings {
    enum class Key { RED_PKG_RISK, CHAONENG_CONFIG }

    @JvmStatic fun getNativeStyle(): Int = AdPlacement.getNativeStyle()
}

object PlacementIdProvider {
    @JvmStatic fun get(): String = AdPlacement.nativeId()
}

/** Placements whose cached ad is dropped and loaded anew once it is older than [REFRESH_MS]. */
object PlacementRules {
    const val REFRESH_MS = 30 * 60 * 1000L
    private val lastRefresh = HashMap<String, Long>()

    @JvmStatic fun isRefreshPlacement(placement: String): Boolean = placement.startsWith(AdPlacement.NATIVE)

    @JvmStatic
    fun isRefreshDue(placement: String): Boolean {
        val now = System.currentTimeMillis()
        val last = lastRefresh[placement]
        if (last != null && now - last < REFRESH_MS) return false
        lastRefresh[placement] = now
        return true
    }
}

/** The alternate load path is for the feed placement, which shows several ads. */
object AdPolicy {
    @JvmStatic fun useAlternateLoad(id: String): Boolean = id == AdPlacement.FEED
}

/** Whether a loaded native ad waits in the loader's cache for this placement. */
object AdCache {
    @JvmStatic fun isCached(id: String): Boolean = FLAdLoader.isCached(id)
    @JvmStatic fun hasCache(id: String): Boolean = isCached(id)
    @JvmStatic fun hasCachedAd(id: String): Boolean = isCached(id)
    @JvmStatic fun isReady(id: String): Boolean = isCached(id)
}

object AdChecker {
    @JvmStatic fun isAdReady(id: String): Boolean = AdCache.isCached(id)
}

object AdAvailability {
    @JvmStatic fun isAvailable(id: String): Boolean = AdCache.isCached(id)
}

object AdSwitch {
    @JvmStatic fun isEnabled(id: String): Boolean = AdCache.isCached(id)
}

object AdTypeChecker {
    @JvmStatic fun isNativeEnabled(id: String): Boolean = AdCache.isCached(id)
}

object AdStyles {
    const val NATIVE = 1
    const val EXPRESS = 2

    @JvmStatic fun isNativeStyle(style: Int): Boolean = style == NATIVE
}

object AdStyleChecker {
    @JvmStatic fun isExpress(style: Int): Boolean = style == AdStyles.EXPRESS
}
