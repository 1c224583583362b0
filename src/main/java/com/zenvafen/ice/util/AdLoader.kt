/*
 * Passes the banner request on to AdHelper.showBanner and returns whatever it returns.
 */
package com.zenvafen.ice.util

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenvafen.ice.ads.AdHelper

object AdLoader {
    @JvmStatic
    fun load(activity: FragmentActivity, container: ViewGroup, reportTag: String) =
        AdHelper.showBanner(activity, container, reportTag)
}
