/*
 * Two entry points to ClickUtils; both share its map, so a click seen through one counts as recent
 * for the other.
 */
package com.zenvafen.ice.ads

import android.view.View

object ClickGuard {
    @JvmStatic
    fun isFastClick(view: View): Boolean = ClickUtils.isFastClick(view)

    @JvmStatic
    fun reset() = ClickUtils.reset()
}

object ClickUtil {
    @JvmStatic
    fun isFastClick(view: View): Boolean = ClickUtils.isFastClick(view)

    @JvmStatic
    fun reset() = ClickUtils.reset()
}
