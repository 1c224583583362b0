package com.zenvafen.ice.ads

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

// Written on issue 8 while issue 7's ads layer (the fuller AdHelpers.kt over com.ad.FLAdLoader) is not merged:
// only the members the tool screens call; the banner container stays empty until then.
object AdHelper {
    @JvmStatic
    fun token(): String = ""

    @JvmStatic
    fun showBanner(activity: FragmentActivity, container: ViewGroup, reportTag: String) {
    }
}

object AdManager {
    @JvmStatic
    fun showAd(activity: FragmentActivity, container: ViewGroup, reportTag: String) =
        AdHelper.showBanner(activity, container, reportTag)
}
