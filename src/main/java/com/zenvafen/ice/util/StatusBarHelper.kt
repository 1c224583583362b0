/*
 * Sets a fragment's status bar for a light or dark background through StatusBarUtils.
 */
package com.zenvafen.ice.util

import androidx.fragment.app.Fragment
import com.zenvafen.ice.ads.StatusBarUtils

object StatusBarHelper {
    @JvmStatic
    fun refresh(fragment: Fragment, lightBackground: Boolean) = StatusBarUtils.setStatusBar(fragment, lightBackground)
}
